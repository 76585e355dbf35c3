package com.cylador.foodproapp.syvavia.ui.store

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    fun theStoreTabListsTheStoresNearestFirstAndAPickedStoreOpensItsMenus() = withStandInApp { server, intro ->
        standAtSamseong(intro)
        val (controller, tab) = openTheStoreTab(server, intro).also { opened = it.first }

        // the stores page lists the stores, nearest first from where the device stands
        val list = storesListed(tab)
        idleUntil { row(list, list.adapter!!.itemCount - 5).findViewById<TextView>(R.id.text_store_name)?.text.toString() == "삼성점" }
        val first = list.adapter!!.itemCount - 5
        val names = (first until first + 5).map { row(list, it).findViewById<TextView>(R.id.text_store_name).text.toString() }
        assertEquals(listOf("삼성점", "선릉점", "역삼점", "강남역점", "해운대점"), names)
        com.cylador.foodproapp.syvavia.ui.membership.assertEndClearsTheOrderButton(list, tab.binding.orderButtonBinding.root)

        // a row opens the store's detail; choosing it there picks the store and opens its menus
        val sheet = openStoreDetail(tab, "선릉점")
        assertEquals(1003, sheet.viewModel.store.value!!.fcode)
        (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
        val menus = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Navigator.MENU_ACTIVITY, menus.component!!.className)
        assertEquals("Basic", menus.getStringExtra("ORDER_TYPE"))
        assertEquals(1003, intro.appRepository.configFlow.value.fcode)
    }

    /** The tab opened before the device's location is known lists the stores again, nearest first, once it arrives. */
    @Test
    fun aLocationArrivingAfterTheTabOpenedListsTheStoresNearestFirst() = withStandInApp { server, intro ->
        val (_, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        idleUntil { tab.childFragmentManager.fragments.any { it is app.store.view.StoreCategoryFragment && it.view != null } }
        val list = tab.childFragmentManager.fragments.filterIsInstance<app.store.view.StoreCategoryFragment>().single().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        idleUntil { list.adapter!!.itemCount >= 5 }

        // the device's location arrives at 삼성역: the stores are listed again, nearest first from there
        standAtSamseong(intro)
        fun names() = (list.adapter!!.itemCount - 5 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.text_store_name)?.text.toString() }
        idleUntil { names().first() == "삼성점" }
        assertEquals(listOf("삼성점", "선릉점", "역삼점", "강남역점", "해운대점"), names())
    }

    /** A store's row on the tab shows today's business hours as the back end answers them (선릉점 07:00 to 22:00). */
    @Test
    fun aStoreRowShowsTodaysBusinessHours() = withStandInApp { server, intro ->
        standAtSamseong(intro)
        val (_, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        val list = storesListed(tab)
        val item = { androidx.databinding.DataBindingUtil.findBinding<app.databinding.StoreCardBinding>(row(list, list.adapter!!.itemCount - 4))!!.mboundView1 as app.databinding.StoreItemBinding }
        idleUntil { item().nameText.text.toString() == "선릉점" }
        assertEquals("오늘 영업시간 07:00~22:00", item().businessTimeText.text.toString())
        // its 지도 button (the store has a map address) is at least 48dp each way and hands the address to the map app
        val map = item().naverMapButton
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(map)
        assertTrue("${map.width} x ${map.height}", minOf(map.width, map.height) >= 48 * map.resources.displayMetrics.density)
        assertEquals("https://map.naver.com/p/search/선릉점", shadowOf(tab.requireActivity()).nextStartedActivity.dataString)
    }

    /** The main screen's action for the member's own stores (MyStoreTab) opens the store tab on their page, once its delay has passed (StoreFragmentCallback kind 0). */
    @Test
    fun theMyStoresActionOpensTheStoreTabOnTheMembersStores() = withStandInApp { server, intro ->
        val controller = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro).putExtra("ActionKey_NAME", "MyStoreTab")).setup().also { opened = it }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? StoreFragment)?.view != null }
        val tab = host.childFragmentManager.primaryNavigationFragment as StoreFragment
        idleUntil(clockRuns = true) { tab.binding.pager.currentItem == 1 }
        // the member's stores page (StoreResultPager's page 1) is the one shown
        idleUntil { tab.childFragmentManager.fragments.any { it is app.store.view.StoreListFragment && it.isResumed } }
    }

    /** Opened on the member's stores, the page the member turns to stays shown when the screen is made again (a configuration change). */
    @Test
    fun thePageTurnedToAfterTheMyStoresActionStaysWhenTheScreenIsMadeAgain() = withStandInApp { server, intro ->
        val controller = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().also { opened = it }
        fun tab() = ((controller.get().supportFragmentManager.findFragmentById(R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? StoreFragment)?.takeIf { it.view != null }
        com.cylador.foodproapp.syvavia.ui.main.homeOf(controller.get())
        controller.newIntent(android.content.Intent(controller.get(), MainActivity::class.java).putExtra("ActionKey_NAME", "MyStoreTab"))
        idleUntil { tab() != null }
        idleUntil(clockRuns = true) { tab()!!.binding.pager.currentItem == 1 }
        tab()!!.binding.pager.setCurrentItem(0, false)
        idleUntil { tab()!!.binding.pager.currentItem == 0 }

        controller.recreate()
        idleUntil { tab() != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        assertEquals(0, tab()!!.binding.pager.currentItem)
    }

    /** The member's own store (the stand-in's 선릉점) is checked among the tab's stores, the others not (the rows' bookmarks). */
    @Test
    fun theMembersOwnStoreIsCheckedAmongTheTabsStores() = withStandInApp { server, intro ->
        standAtSamseong(intro)
        val (_, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        val list = storesListed(tab)
        val first = list.adapter!!.itemCount - 5
        fun marks() = (first until first + 5).map { row(list, it) }.associate {
            it.findViewById<TextView>(R.id.text_store_name).text.toString() to (it.findViewById<android.view.ViewGroup>(R.id.card_bookmark).getChildAt(0) as android.widget.Checkable).isChecked
        }
        idleUntil { marks()["선릉점"] == true }
        assertEquals(mapOf("삼성점" to false, "선릉점" to true, "역삼점" to false, "강남역점" to false, "해운대점" to false), marks())
        // and checked on the member's stores page (StoreResultPager's page 1), where it is listed first
        tab.binding.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is app.store.view.StoreListFragment && it.view != null } }
        val mine = tab.childFragmentManager.fragments.filterIsInstance<app.store.view.StoreListFragment>().single().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        idleUntil { mine.adapter!!.itemCount > 0 && (row(mine, 0).findViewById<android.view.ViewGroup>(R.id.card_bookmark)?.getChildAt(0) as android.widget.Checkable?)?.isChecked == true }
        assertEquals("선릉점", row(mine, 0).findViewById<TextView>(R.id.text_store_name).text.toString())
    }

    /** A store row's check on the tab makes the store one of the member's own (bana_app_my_franchise_update): its row is checked then. */
    @Test
    fun aStoreRowsCheckMakesItOneOfTheMembersOwnStores() = withStandInApp { server, intro ->
        standAtSamseong(intro)
        val (_, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        val list = storesListed(tab)
        val item = { androidx.databinding.DataBindingUtil.findBinding<app.databinding.StoreCardBinding>(row(list, list.adapter!!.itemCount - 5))!!.mboundView1 as app.databinding.StoreItemBinding }
        idleUntil { item().nameText.text.toString() == "삼성점" }
        assertEquals(false, item().bookmarkButton.isChecked)
        // the check is a tap at least 48dp each way, taken where it shows (no search list over the page)
        val card = item().cardView
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(card)
        assertTrue("${card.width} x ${card.height}", minOf(card.width, card.height) >= 48 * card.resources.displayMetrics.density)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(card)
        idleUntil { item().bookmarkButton.isChecked }
    }

    /** The member's own store unchecked on the tab's page of their stores (StoreResultPager's page 1) leaves that page. */
    @Test
    fun aStoreUncheckedOnTheMembersStoresPageLeavesIt() = withStandInApp { server, intro ->
        standAtSamseong(intro)
        val (_, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        storesListed(tab)
        tab.binding.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is app.store.view.StoreListFragment && it.view != null } }
        val mine = tab.childFragmentManager.fragments.filterIsInstance<app.store.view.StoreListFragment>().single().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        val item = { (androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row(mine, 0)) as? app.databinding.StoreCardBinding)?.mboundView1 as app.databinding.StoreItemBinding? }
        idleUntil { item()?.nameText?.text.toString() == "선릉점" && item()!!.bookmarkButton.isChecked }
        item()!!.cardView.performClick()
        // no own store is left: the page's first row is its empty view
        idleUntil { item() == null }
    }

    /** A member who has ordered at no store yet: their stores page says so below their own store (its empty row for the stores ordered at often). */
    @Test
    fun theMembersStoresPageSaysSoWhenNoStoreIsOrderedAtOften() = withStandInApp { server, intro ->
        server.tables.getValue("past_order").clear()
        standAtSamseong(intro)
        val (_, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        storesListed(tab)
        tab.binding.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is app.store.view.StoreListFragment && it.view != null } }
        val mine = tab.childFragmentManager.fragments.filterIsInstance<app.store.view.StoreListFragment>().single().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        idleUntil { mine.adapter!!.itemCount > 0 && row(mine, 0).findViewById<TextView>(R.id.text_store_name)?.text.toString() == "선릉점" }
        idleUntil { (row(mine, mine.adapter!!.itemCount - 1) as? TextView)?.text.toString() == "자주 가는 매장이 없습니다." }
    }

    /** The tab of the member's stores opens their page and is then the tab checked; the stores' tab brings its page and its check back. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theTabOfTheMembersStoresIsCheckedOnTheirPage() = withStandInApp { server, intro ->
        val (controller, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        val binding = tab.binding
        idleUntil { binding.listTab.isChecked && !binding.mapTab.isChecked }
        tapOf48dp(binding.mapTab)
        idleUntil(clockRuns = true) { binding.pager.currentItem == 1 && tab.childFragmentManager.fragments.any { it is app.store.view.StoreListFragment && it.isResumed } }
        idleUntil { binding.mapTab.isChecked }
        assertEquals(false, binding.listTab.isChecked)

        tapOf48dp(binding.listTab)
        idleUntil(clockRuns = true) { binding.pager.currentItem == 0 && binding.listTab.isChecked }
        assertEquals(false, binding.mapTab.isChecked)

        // the search box opens the word screen; a word searched, its word does again, and its cancel leaves the search
        tapOf48dp(binding.bottomView)
        assertEquals(StoreSearchWordActivity::class.java.name, shadowOf(controller.get()).nextStartedActivityForResult.intent.component!!.className)
        tab.storeViewModel.setSearchWord("ㅌㅎㄹ")
        idleUntil { binding.pager.visibility == View.GONE }
        tapOf48dp(binding.titleText)
        assertEquals(StoreSearchWordActivity::class.java.name, shadowOf(controller.get()).nextStartedActivityForResult.intent.component!!.className)
        tapOf48dp(binding.topView)
        idleUntil { binding.pager.visibility == View.VISIBLE }
    }

    /**
     * The tab's search: the word screen opens, the word searched there (initial consonants) comes
     * back and finds the stores, counted; its cancel brings the pages back.
     */
    @Test
    fun aWordSearchedOnTheTabFindsTheStoresAndItsCancelLeavesTheSearch() = withStandInApp { server, intro ->
        val (controller, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        val main = controller.get()
        val binding = tab.binding
        binding.bottomView.performClick()
        val search = shadowOf(main).nextStartedActivityForResult
        assertEquals(StoreSearchWordActivity::class.java.name, search.intent.component!!.className)
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, searchOnTheWordScreen(search.intent, "ㅌㅎㄹ"))

        // the stores found are the search list's rows (StoreFragmentCallback's default kind)
        val found = binding.list
        idleUntil { found.adapter!!.itemCount == 2 && binding.pager.visibility == View.GONE }
        assertEquals("'ㅌㅎㄹ' 검색 결과 2개", binding.resultText.text.toString())
        assertEquals("ㅌㅎㄹ", binding.titleText.text.toString())
        com.cylador.foodproapp.syvavia.ui.membership.assertEndClearsTheOrderButton(found, binding.orderButtonBinding.root)

        // the cancel leaves the search: the pages show again
        binding.topView.performClick()
        idleUntil { binding.pager.visibility == View.VISIBLE }
        assertEquals("", tab.storeViewModel.searchWord.value)
    }

    /** The back key on the tab's search leaves the search, as its cancel does, and the tab stays. */
    @Test
    fun backOnTheTabsSearchLeavesTheSearch() = withStandInApp { server, intro ->
        val (controller, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        val main = controller.get()
        val binding = tab.binding
        binding.bottomView.performClick()
        val search = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, searchOnTheWordScreen(search.intent, "ㅌㅎㄹ"))
        idleUntil { binding.list.adapter!!.itemCount == 2 && binding.pager.visibility == View.GONE }

        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { binding.pager.visibility == View.VISIBLE }
        assertEquals("", tab.storeViewModel.searchWord.value)
        assertEquals(R.id.main_store, main.navController.currentDestination?.id)
    }

    /** A store picked on the map the tab's word screen opens is that screen's answer to the tab, which opens the store's menus. */
    @Test
    fun aStorePickedOnTheWordScreensMapOpensItsMenus() = withStandInApp { server, intro ->
        val (controller, tab) = openTheStoreTab(server, intro).also { opened = it.first }
        val main = controller.get()
        tab.binding.bottomView.performClick()
        val search = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(StoreSearchWordActivity::class.java, search.intent).setup().get()

        // the word screen's map button opens the store map; 선릉점 is chosen through its detail (as its bubble opens it)
        screen.binding.mapButton.performClick()
        val mapIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val map = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity::class.java, mapIntent).setup().get()
        map.showStoreDetail(1003)
        idleUntil { (map.supportFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as? com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment)?.viewModel?.store?.value != null }
        val sheet = map.supportFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
        (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()

        // the map's answer is the word screen's, once its hiding reveal ends; the tab opens the store's menus
        shadowOf(screen).receiveResult(mapIntent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        idleUntil(clockRuns = true) { screen.isFinishing }
        shadowOf(main).clearNextStartedActivities()
        shadowOf(main).receiveResult(search.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(Navigator.MENU_ACTIVITY, shadowOf(main).nextStartedActivity?.component?.className)
        assertEquals(1003, intro.appRepository.configFlow.value.fcode)
    }
}
