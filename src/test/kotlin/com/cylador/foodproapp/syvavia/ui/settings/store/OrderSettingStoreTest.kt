package com.cylador.foodproapp.syvavia.ui.settings.store

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.address.LocationRepository
import app.di.ApplicationComponent
import app.store.view.StoreCategoryFragment
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.moreBinding
import com.cylador.foodproapp.syvavia.ui.more.withMoreTab
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import navigation.Navigator
import navigation.OrderSettingIntents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The order settings' store page (OrderSettingStoreFragment, the screen's start tab) from the started
 * app: the device stands at 삼성역, the page lists the back end's stores nearest first from there, and a
 * store chosen through its detail sheet becomes the order's store and its menus open.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSettingStoreTest {
    private var opened: ActivityController<OrderSettingActivity>? = null

    @After
    fun close() {
        opened?.pause()?.stop()?.destroy()
    }

    private fun openThePage(intro: IntroActivity): Pair<OrderSettingActivity, OrderSettingStoreFragment> {
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro)).setup().also { opened = it }.get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? OrderSettingStoreFragment)?.view != null }
        return screen to host.childFragmentManager.primaryNavigationFragment as OrderSettingStoreFragment
    }

    /**
     * From the app's start: the more tab's order button opens the page. The device's last fixes, as the
     * system's location manager keeps them (Google's fused locations are not there under Robolectric): an
     * old one by gps in Busan, a fresh one by the network at 삼성역, which the app takes as the better one.
     */
    @Test
    fun aStoreChosenOnThePageBecomesTheOrdersStoreAndOpensItsMenus() = withMoreTab { _, more ->
        val device = shadowOf(more.requireContext().getSystemService(LocationManager::class.java))
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location("gps").apply { latitude = 35.1796; longitude = 129.0756; time = System.currentTimeMillis() - 600_000 })
        device.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location("network").apply { latitude = 37.508800; longitude = 127.063000; time = System.currentTimeMillis() })
        more.moreBinding.orderButtonBinding.actionView.performClick()
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, shadowOf(more.requireActivity()).nextStartedActivity).setup().also { opened = it }.get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? OrderSettingStoreFragment)?.view != null }
        val page = host.childFragmentManager.primaryNavigationFragment as OrderSettingStoreFragment
        val location = (more.requireActivity().application as SyvaviaApplication).let { (it.generatedComponent() as ApplicationComponent).printerManager.get() as LocationRepository }
        assertEquals("network", (location.lastLocation.value as Location).provider)

        idleUntil { page.childFragmentManager.fragments.any { it is StoreCategoryFragment && it.view != null } }
        val stores = page.childFragmentManager.fragments.filterIsInstance<StoreCategoryFragment>().single()
        val list = stores.requireView().findViewById<RecyclerView>(R.id.recycler)
        fun row(position: Int): View {
            list.scrollToPosition(position)
            idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        idleUntil { page.storeViewModel.position.value.available && list.adapter!!.itemCount >= 5 && (stores.adapter?.itemCount ?: 0) >= 5 }
        val first = list.adapter!!.itemCount - 5
        idleUntil { row(first).findViewById<TextView>(R.id.text_store_name)?.text.toString() == "삼성점" }

        // the second nearest store's detail sheet; ordering there picks it and opens its menus
        (row(first + 1).findViewById<TextView>(R.id.text_store_name).parent as View).performClick()
        idleUntil { page.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") != null }
        val sheet = page.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as StoreDetailFragment
        idleUntil { sheet.viewModel.store.value != null }
        assertEquals(1003, sheet.viewModel.store.value!!.fcode)
        (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
        val menus = shadowOf(screen).nextStartedActivity
        assertEquals(Navigator.MENU_ACTIVITY, menus.component!!.className)
        assertEquals("Basic", menus.getStringExtra("ORDER_TYPE"))
        assertEquals(1003, more.mainViewModel.appRepository.configFlow.value.fcode)
    }

    /**
     * The page's search (its decompiled binding StoreSearchBinding3): the search key opens the word screen; the word
     * searched shows the search header and the stores found with their count in place of the pages; a store picked on
     * the word screen, opened again from the word, opens its menus.
     */
    @Test
    fun aSearchedWordShowsTheStoresFoundAndAStorePickedThereOpensItsMenus() = withStandInApp { _, intro ->
        val (screen, page) = openThePage(intro)
        val binding = page.binding as app.databinding.StoreSearchBinding3
        assertEquals(View.GONE, binding.searchResultLayout.visibility)
        // the page's bar: the words of its tabs and of the order settings' tab row read on it (a contrast of 4.5:1 at
        // least), and the search key shows its magnifier (not a bare dark dot) on a fingertip's (48dp) square, tapped where it shows
        val bar = page.requireView().findViewById<View>(R.id.app_bar_layout).background
        val barColour = (bar as? android.graphics.drawable.ColorDrawable)?.color ?: (bar as com.google.android.material.shape.MaterialShapeDrawable).fillColor!!.defaultColor
        val tabRow = page.requireView().findViewById<android.view.ViewGroup>(R.id.card_tab)
        for (tab in listOf(binding.firstTab, binding.secondTab) + (0 until tabRow.childCount).map { tabRow.getChildAt(it) as TextView })
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(tab.currentTextColor, barColour) >= 4.5)
        assertTrue(page.requireView().findViewById<android.widget.ImageView>(R.id.icon_search).drawable !is android.graphics.drawable.GradientDrawable)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(binding.searchButton)
        assertTrue(binding.searchButton.height >= 48 * screen.resources.displayMetrics.density)
        val search = shadowOf(screen).nextStartedActivityForResult
        assertEquals(StoreSearchWordActivity::class.java.name, search.intent.component!!.className)
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("WORD", "ㅌㅎㄹ"))
        idleUntil { binding.searchResultLayout.visibility == View.VISIBLE && page.binding.sectionList.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, page.binding.storeList.visibility)
        assertEquals(View.GONE, binding.tabHeader.visibility)
        assertEquals("ㅌㅎㄹ", binding.searchText.text.toString())
        idleUntil { binding.searchResultText.text.toString() == "'ㅌㅎㄹ' 검색 결과 ${page.storeViewModel.searchResults.value!!.size}개" }

        page.binding.searchText.performClick()
        val again = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(again.intent, 1, Intent().putExtra("FCODE", 1002))
        assertEquals(Navigator.MENU_ACTIVITY, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(1002, intro.appRepository.configFlow.value.fcode)
    }

    /**
     * Back on the page while it shows a word's search (the word screen, opened over it, paused it) closes the
     * search and the page shows its stores again; the screen stays.
     */
    @Test
    fun backClosesTheSearchShownAfterTheWordScreen() = withStandInApp { _, intro ->
        val (screen, page) = openThePage(intro)
        val binding = page.binding as app.databinding.StoreSearchBinding3
        binding.searchButton.performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        opened!!.pause().stop()
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("WORD", "ㅌㅎㄹ"))
        opened!!.start().resume()
        idleUntil { binding.searchResultLayout.visibility == View.VISIBLE }

        screen.onBackPressedDispatcher.onBackPressed()
        idleUntil { binding.searchResultLayout.visibility == View.GONE }
        assertEquals(false, screen.isFinishing)
    }

    /** Opened for the member's own stores ("MY_STORE"), the page shows their page with its tab checked; otherwise the stores'. */
    @Test
    fun theScreenOpenedForTheMembersStoresShowsThem() = withStandInApp { _, intro ->
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro).putExtra("MY_STORE", true))
            .setup().also { opened = it }.get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? OrderSettingStoreFragment)?.view != null }
        val page = host.childFragmentManager.primaryNavigationFragment as OrderSettingStoreFragment
        val binding = page.binding as app.databinding.StoreSearchBinding3
        idleUntil { page.binding.storeList.currentItem == 1 && binding.secondTab.isChecked && !binding.firstTab.isChecked }

        opened!!.newIntent(OrderSettingIntents.intent(intro).putExtra("MY_STORE", false))
        idleUntil { page.binding.storeList.currentItem == 0 && binding.firstTab.isChecked }
        // the tab keys move the pages
        binding.secondTab.performClick()
        idleUntil { page.binding.storeList.currentItem == 1 && binding.secondTab.isChecked }
    }
}
