package com.cylador.foodproapp.syvavia.ui.store.result.normal

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MenuActivityBinding
import com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked
import com.cylador.foodproapp.syvavia.ui.store.searchOnTheWordScreen
import app.databinding.NormalStoreResultBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Finding a store on the store result screen, from the started app (the menu screen's store button
 * opens it): its page lists the stores, the second tab the member's own; a word searched on the word
 * screen finds stores by it, and a store picked from them through its detail is the screen's result,
 * which becomes the menu screen's store.
 */
@RunWith(RobolectricTestRunner::class)
class NormalStoreResultTest {
    @Test
    fun aStoreIsFoundByWordAndChosen() = withStandInApp { server, intro ->
        // the menu screen of a store picked on the main screen's store tab; its store button opens the screen
        val (main, menus) = menusOfAStorePicked(server, intro, "강남역점")
        val card = DataBindingUtil.getBinding<MenuActivityBinding>(menus.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        idleUntil { card.firstText.text.toString() == "강남역점" }
        card.choiceButton.performClick()
        val opened = shadowOf(menus).nextStartedActivityForResult.intent
        assertEquals(StoreResultActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(StoreResultActivity::class.java, opened).setup().get()
        idleUntil { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() is NormalStoreResultFragment }
        val page = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as NormalStoreResultFragment
        val binding = page.binding as NormalStoreResultBinding

        // the stores' tab, then the member's own stores
        idleUntil { page.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(binding.filterCheckA.isChecked)
        binding.filterCheckB.performClick()
        idleUntil { binding.pager.currentItem == 1 && binding.filterCheckB.isChecked }
        // the search list's refresh layout is hidden with it, not left over the pages taking their taps
        assertFalse(binding.refreshLayout.isShown)

        // its map button, a tap at least 48dp high, opens the store map
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(binding.bottomView)
        assertTrue(binding.bottomView.height >= 48 * activity.resources.displayMetrics.density)
        assertEquals(com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        // the search box opens the word search; its word comes back and finds the stores
        binding.dividerView.performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StoreSearchWordActivity::class.java.name, search.intent.component!!.className)
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, searchOnTheWordScreen(search.intent, "ㅌㅎㄹ"))
        val found = binding.listView
        idleUntil { found.adapter!!.itemCount == 2 && found.findViewHolderForAdapterPosition(0) != null }
        assertEquals("'ㅌㅎㄹ' 검색 결과 2개", binding.resultCountText.text.toString())
        val names = (0 until 2).map { position ->
            found.scrollToPosition(position)
            idleUntil { found.findViewHolderForAdapterPosition(position) != null }
            found.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.text_store_name).text.toString()
        }
        assertEquals(setOf("선릉점", "역삼점"), names.toSet())

        // a store's row opens its detail; choosing it there is the screen's result
        found.scrollToPosition(0)
        idleUntil { found.findViewHolderForAdapterPosition(0) != null }
        val row = found.findViewHolderForAdapterPosition(0)!!.itemView
        (row.findViewById<TextView>(R.id.text_store_name).parent as android.view.View).performClick()
        idleUntil { page.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") != null }
        val sheet = page.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as StoreDetailFragment
        idleUntil { sheet.viewModel.store.value != null }
        val chosen = sheet.viewModel.store.value!!.fcode
        (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(chosen, shadowOf(activity).resultIntent.getIntExtra("FCODE", 0))

        // handed back to the menu screen, the store picked is the menu's store
        shadowOf(menus).receiveResult(opened, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        val name = sheet.viewModel.store.value!!.name
        idleUntil { card.firstText.text.toString() == name }
        assertEquals(chosen, intro.appRepository.configFlow.value.fcode)
        main.pause().stop().destroy()
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun backLeavesTheSearchBeforeTheScreen() = withStandInApp { _, intro ->
        val activity = Robolectric.buildActivity(StoreResultActivity::class.java, Intent(intro, StoreResultActivity::class.java)).setup().get()
        idleUntil { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() is NormalStoreResultFragment }
        val page = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as NormalStoreResultFragment
        val binding = page.binding as NormalStoreResultBinding
        // the tabs and the search box are taps of 48dp: the member's stores' tab turns the page, the box opens the word screen
        idleUntil { page.childFragmentManager.fragments.isNotEmpty() }
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(binding.filterCheckB)
        idleUntil { binding.pager.currentItem == 1 }
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(binding.dividerView)
        assertEquals(StoreSearchWordActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        page.viewModel.setSearchWord("강남역")
        idleUntil { binding.emptyLayout.visibility == android.view.View.VISIBLE && binding.listView.adapter!!.itemCount == 1 }
        assertEquals(android.view.View.GONE, binding.pager.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { binding.pager.visibility == android.view.View.VISIBLE }
        assertEquals("", page.viewModel.searchWordFlow.value)
        assertTrue(!activity.isFinishing)

        // so does the search's cancel
        page.viewModel.setSearchWord("강남역")
        idleUntil { binding.pager.visibility == android.view.View.GONE }
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(page.requireView().findViewById(R.id.view_search_cancel))
        idleUntil { binding.pager.visibility == android.view.View.VISIBLE }
    }
}
