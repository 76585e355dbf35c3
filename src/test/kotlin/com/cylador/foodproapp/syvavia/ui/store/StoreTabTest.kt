package com.cylador.foodproapp.syvavia.ui.store

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.address.LocationRepository
import app.di.ApplicationComponent
import app.store.view.StoreCategoryFragment
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Finding a store on the main screen's store tab (StoreFragment with StoreFragmentBinding), from the
 * started app: the device stands at 삼성역, the tab lists the back end's stores nearest first from
 * there, and a store picked through its detail sheet is chosen and its menus open.
 */
@RunWith(RobolectricTestRunner::class)
class StoreTabTest {
    private var opened: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** The main screen closed as the user leaves it (its tabs stop their timers). */
    @org.junit.After
    fun close() {
        opened?.pause()?.stop()?.destroy()
    }

    @Test
    fun theStoreTabListsTheStoresNearestFirstAndAPickedStoreOpensItsMenus() = withStandInApp { _, intro ->
        val app = intro.application as SyvaviaApplication
        val location = (app.generatedComponent() as ApplicationComponent).printerManager.get() as LocationRepository
        location.lastLocationState.value = Location("gps").apply { latitude = 37.508800; longitude = 127.063000 }

        val (main, tab) = openTheStoreTab(intro)

        // the stores page lists the stores, nearest first from where the device stands
        idleUntil { tab.childFragmentManager.fragments.any { it is StoreCategoryFragment && it.view != null } }
        val page = tab.childFragmentManager.fragments.filterIsInstance<StoreCategoryFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler)
        fun row(position: Int): View {
            list.scrollToPosition(position)
            idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        idleUntil { tab.storeViewModel.position.value.available && list.adapter!!.itemCount >= 5 && (page.adapter?.itemCount ?: 0) >= 5 }
        idleUntil { row(list.adapter!!.itemCount - 5).findViewById<TextView>(R.id.text_store_name)?.text.toString() == "삼성점" }
        val first = list.adapter!!.itemCount - 5
        val names = (first until first + 5).map { row(it).findViewById<TextView>(R.id.text_store_name).text.toString() }
        assertEquals(listOf("삼성점", "선릉점", "역삼점", "강남역점", "해운대점"), names)

        // a row opens the store's detail; choosing it there picks the store and opens its menus
        (row(first + 1).findViewById<TextView>(R.id.text_store_name).parent as View).performClick()
        idleUntil { tab.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") != null }
        val sheet = tab.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as StoreDetailFragment
        idleUntil { sheet.viewModel.store.value != null }
        assertEquals(1003, sheet.viewModel.store.value!!.fcode)
        (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Navigator.MENU_ACTIVITY, opened.component!!.className)
        assertEquals("Basic", opened.getStringExtra("ORDER_TYPE"))
        assertEquals(1003, intro.appRepository.configFlow.value.fcode)
    }

    /** The tab's search: the word searched on the word screen finds the stores, counted; its cancel brings the pages back. */
    @Test
    fun aWordSearchedOnTheTabFindsTheStoresAndItsCancelLeavesTheSearch() = withStandInApp { _, intro ->
        val (main, tab) = openTheStoreTab(intro)
        val binding = tab.binding
        binding.bottomView.performClick()
        val search = shadowOf(main).nextStartedActivityForResult
        assertEquals(StoreSearchWordActivity::class.java.name, search.intent.component!!.className)
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("WORD", "ㅌㅎㄹ"))

        val found = binding.list
        idleUntil { found.adapter!!.itemCount == 2 && binding.pager.visibility == View.GONE }
        assertEquals("'ㅌㅎㄹ' 검색 결과 2개", binding.resultText.text.toString())
        assertEquals("ㅌㅎㄹ", binding.titleText.text.toString())

        // the cancel leaves the search: the pages show again
        binding.topView.performClick()
        idleUntil { binding.pager.visibility == View.VISIBLE }
        assertEquals("", tab.storeViewModel.searchWord.value)
    }

    /** The app's main screen opened from the started app, on its store tab. */
    private fun openTheStoreTab(intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity): Pair<MainActivity, StoreFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(intro, MainActivity::class.java)).setup().also { opened = it }.get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.tab_store).performClick()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? StoreFragment)?.view != null }
        return main to host.childFragmentManager.primaryNavigationFragment as StoreFragment
    }
}
