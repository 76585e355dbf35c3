package com.cylador.foodproapp.syvavia.ui.menu

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MenuActivityBinding
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import org.junit.Assert.assertEquals
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The menu screen of the started app: its bottom card shows the chosen store of the back end with
 * the member's visits there, its store button opens the store picker whose pick becomes the menu's
 * store, and its back button closes the screen when no page is left.
 */
@RunWith(RobolectricTestRunner::class)
class MenuScreenTest {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theBottomCardShowsTheChosenStoreAndTheVisitsAndBackCloses() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1001, 1)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java))
            .setup().get()
        val card = screen.binding()
        idleUntil { card.firstText.text.toString() == "강남역점" }
        // the member has ordered once at this store: this visit is the second
        idleUntil { card.secondText.text.toString() == "이 매장 2번째 방문" }
        // the take-out place left from an earlier order is forgotten: the cart asks for the place
        assertEquals(Config2(1001, common.PickupType.None.code), app.configFlow.value)

        // the store button opens the store picker for the screen's order type (once the menus loaded, the loading cover gone)
        idleUntil { !card.loadingBinding.root.isShown }
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(card.choiceButton)
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(StoreResultActivity::class.java.name, picker.component!!.className)
        assertEquals(screen.viewModel.orderType.value.name, picker.getStringExtra("ORDER_TYPE"))

        // the store picked there becomes the menu's store
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().putExtra("FCODE", 1002))
        idleUntil { card.firstText.text.toString() == "역삼점" }
        assertEquals(1002, app.configFlow.value.fcode)

        // its cart button opens the cart
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(card.cartView)
        assertEquals(com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        card.firstView.performClick()
        idleUntil { screen.isFinishing }
    }

    /** An order the member places at the store (from the app's start, paid with his registered card) is one visit more on its menu screen. */
    @Test
    fun anOrderPlacedAtTheStoreIsOneVisitMore() = withStandInApp { server, activity ->
        com.cylador.foodproapp.syvavia.ui.order.placeTwoLattesByCard(server, activity)
        // the member had ordered once at 강남역점 before this order: this visit is the third
        val screen = Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java)).setup().get()
        idleUntil { screen.binding().firstText.text.toString() == "강남역점" && screen.binding().secondText.text.toString() == "이 매장 3번째 방문" }
    }

    /**
     * From the app's start, with a delivery set: the signed-in member's delivery page (the home's order
     * card) chooses the store that delivers to the member's address; back on the home, the winter
     * event page's order link opens the store's menus as a basic order, which the screen makes a
     * delivery for the delivery place (MenuActionLambda kind 1's rule): its cart orders for delivery.
     */
    @Test
    fun theMenusAnEventPageOpensWhileADeliveryIsSetAreForDelivery() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java,
            com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup().get()
        val page = com.cylador.foodproapp.syvavia.ui.address.deliveryPageOf(main)
        idleUntil { (page.binding as app.databinding.OrderSettingDeliveryBinding).roadAddressText.text.toString().startsWith("서울 강남구 테헤란로 152") }
        com.cylador.foodproapp.syvavia.ui.order.address.map.chooseTheDeliveringStore(page)
        assertEquals(Config2(1001, 2), intro.appRepository.configFlow.value)
        page.requireActivity().finish()

        val web = eventPageFromTheHome(main)
        (shadowOf(web.findViewById<android.webkit.WebView>(com.cylador.foodproapp.syvavia.R.id.web)).getJavascriptInterface("android")
            as com.cylador.foodproapp.syvavia.ui.web.WebActivity.AndroidJavaBridge).IntentView("ORDER")
        idleUntil { shadowOf(web).peekNextStartedActivity() != null }
        val opened = shadowOf(web).nextStartedActivity
        assertEquals("Basic", opened.getStringExtra("ORDER_TYPE"))
        val screen = Robolectric.buildActivity(MenuActivity::class.java, opened).setup().get()
        idleUntil { screen.viewModel.orderType.value == types.OrderType.Delivery && screen.binding().firstText.text.toString() == "강남역점" }
        screen.binding().cartView.performClick()
        assertEquals("Delivery", shadowOf(screen).nextStartedActivity.getStringExtra("ORDER_TYPE"))
        assertEquals(Config2(1001, 2), intro.appRepository.configFlow.value)
    }

    /**
     * A delivery order's pages take its order setting (CoroutineTask cases 21 and 22, UiSuspendAction cases 21
     * and 23): from the app's start, the store that delivers to the member's address chosen, the
     * recommendations' and the drinks' cards show the parts a chosen store has (likes, release coupons).
     */
    @Test
    fun aDeliveryOrdersPagesShowTheStoresPartsOfTheirMenus() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java,
            com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup().get()
        val page = com.cylador.foodproapp.syvavia.ui.address.deliveryPageOf(main)
        idleUntil { (page.binding as app.databinding.OrderSettingDeliveryBinding).roadAddressText.text.toString().startsWith("서울 강남구 테헤란로 152") }
        val screen = Robolectric.buildActivity(MenuActivity::class.java, com.cylador.foodproapp.syvavia.ui.order.address.map.chooseTheDeliveringStore(page)).setup().get()
        assertEquals(Config2(1001, 2), intro.appRepository.configFlow.value)
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_menu_host)!!
        val pager = { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
        // the visibility of [part] of the menus' cards of type [T] in [view]
        fun <T : androidx.databinding.ViewDataBinding> shown(view: () -> android.view.View, type: Class<T>, part: (T) -> android.view.View) =
            runCatching { com.cylador.foodproapp.syvavia.ui.membership.laidOut(view())
                com.cylador.foodproapp.syvavia.ui.membership.allBindings(view()).filterIsInstance(type).map { part(it).visibility } }.getOrDefault(emptyList())
        // the recommendations' cards (a group page): their prices' part (shown once a store is chosen)
        idleUntil { shown({ pager().binding.getRoot() }, app.databinding.MenuItemBinding::class.java) { it.rootLayout }.let { it.isNotEmpty() && it.all { v -> v == android.view.View.VISIBLE } } }
        // the drinks' cards (a section page, three columns): their likes' part
        pager().binding.tabLayout.getTabAt(2)!!.select()
        val drinks = { pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>().single { it.sectionViewModel.pagingTab.value == menu.MenuTab.BEVERAGE }.binding.recyclerView }
        idleUntil { shown(drinks, app.databinding.ProductCardBinding::class.java) { it.frame }.let { it.size == 3 && it.all { v -> v == android.view.View.VISIBLE } } }
    }

    /**
     * A delivery order's bottom card tells the store's delivery fee for the member's delivery address
     * (강남역점 delivers to it: 3,000 won), wherever the member is (here: no location known).
     */
    @Test
    fun aDeliveryOrdersCardShowsTheFeeForTheDeliveryAddress() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java,
            com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup().get()
        val page = com.cylador.foodproapp.syvavia.ui.address.deliveryPageOf(main)
        idleUntil { (page.binding as app.databinding.OrderSettingDeliveryBinding).roadAddressText.text.toString().startsWith("서울 강남구 테헤란로 152") }
        val screen = Robolectric.buildActivity(MenuActivity::class.java, com.cylador.foodproapp.syvavia.ui.order.address.map.chooseTheDeliveringStore(page)).setup().get()
        idleUntil { screen.binding().firstText.text.toString() == "강남역점" && screen.viewModel.orderLabel.value != null }
        assertEquals("배달비 3,000원", screen.binding().thirdText.text.toString())
    }

    @Test
    fun withNoStoreChosenTheCardAsksForOne() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(0, 1)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java))
            .setup().get()
        val card = screen.binding()
        idleUntil { card.firstText.text.toString() == "매장을 선택해 주세요" }
        assertEquals(screen.getString(com.cylador.foodproapp.syvavia.R.string.word_choice), card.choiceButton.text.toString())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun itsPagesShowTheStoresGroupsAndTheSectionsOfATab() = withStandInApp { server, activity ->
        // the menu screen of the store picked on the main screen's store tab
        val (main, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        // the menu pager (nav_menu_host's start) gets the store's tabs; the first shows its recommendation groups
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_menu_host)!!
        val pager = { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
        idleUntil { "오늘의 추천" in texts(pager().binding.getRoot()) }

        // the drinks tab is a section page (UiSuspendAction case 24): its division strip, and its drinks under
        // their divisions' headers, the divisions in the order of their menus' names (the lemonade's first)
        pager().binding.tabLayout.getTabAt(2)!!.select()
        val section = { pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>().single { it.isResumed } }
        idleUntil { runCatching { section().sectionViewModel.pagingTab.value == menu.MenuTab.BEVERAGE }.getOrDefault(false) }
        idleUntil { texts(section().binding.gravitySnapList) == listOf("BEVERAGE", "COFFEE") }
        val rows = { section().gridAdapter.items.map { (it as menulist.MenuGridItem).run { if (isSection) title else visibleItem!!.item.ename } } }
        idleUntil { rows() == listOf("BEVERAGE", "Lemonade", "COFFEE", "Americano", "Cafe Latte") }
        idleUntil { texts(section().binding.recyclerView).containsAll(listOf("BEVERAGE", "Lemonade")) }

        // a division chip selects its division and scrolls the grid to its header
        val strip = section().binding.gravitySnapList
        (texts(strip).indexOf("COFFEE")).let { com.cylador.foodproapp.syvavia.ui.store.tapOf48dp((strip.getChildAt(it) as ViewGroup).getChildAt(0)) }
        idleUntil { section().cardAdapter.selection == "COFFEE" }
        val header = section().gridAdapter.items.indexOfFirst { (it as menulist.MenuGridItem).isSection && it.label == "COFFEE" }
        // (the grid is short: it scrolls as far as it can, the header in view)
        idleUntil { section().layoutManager.let { it.findFirstVisibleItemPosition() > 0 && header in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition() } }

        // the bottom card, hidden as the list scrolled down, shows again once the first division's
        // chip brings the page back to its top
        val card = (screen.binding().cardView.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)
            .behavior as com.google.android.material.behavior.HideBottomViewOnScrollBehavior<android.view.View>
        card.slideDown(screen.binding().cardView)
        assertEquals(false, card.isScrolledUp)
        (strip.getChildAt(texts(strip).indexOf("BEVERAGE")) as ViewGroup).getChildAt(0).performClick()
        idleUntil { card.isScrolledUp }

        // a menu card shows its picture's place (the grey placeholder while none is loaded), as wide as the card, and opens the menu's detail
        val latte = com.cylador.foodproapp.syvavia.ui.menu.detail.latteCard(section)
        com.cylador.foodproapp.syvavia.ui.membership.laidOut(section().binding.recyclerView)
        assertEquals(listOf(latte.width to 120), com.cylador.foodproapp.syvavia.ui.membership.allBindings(latte).filterIsInstance<app.databinding.ProductCardBinding>().map { it.image.width to it.image.height })
        latte.getChildAt(0).performClick()
        assertEquals(MenuDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // the sort shown opens the sort card over the dimmed page; the sort chosen there orders each division's menus: the dearest first
        assertEquals(listOf("기본순"), texts(section().binding.tabView))
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(section().binding.tabView)
        val sorts = section().requireView().findViewById<ViewGroup>(com.cylador.foodproapp.syvavia.R.id.card_sort_list)
        val dim = section().requireView().findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.view_sort_dim)
        idleUntil { com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(sorts); sorts.isShown && dim.isShown }
        assertEquals(listOf("기본순", "좋아요순", "인기순", "신메뉴순", "높은가격순", "낮은가격순"), texts(sorts))
        (0 until sorts.childCount).map { sorts.getChildAt(it) }.single { texts(it) == listOf("높은가격순") }.performClick()
        idleUntil { rows() == listOf("BEVERAGE", "Lemonade", "COFFEE", "Cafe Latte", "Americano") }
        idleUntil { com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(sorts); !sorts.isShown && !dim.isShown && texts(section().binding.tabView) == listOf("높은가격순") }

        // the column toggle switches the grid's columns; the pager's back closes the screen
        val columns = texts(section().binding.headerView)
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(section().binding.headerView)
        idleUntil { texts(section().binding.headerView) != columns }
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(pager().binding.backButton)
        idleUntil { screen.isFinishing }
        main.pause().stop().destroy()
    }

    /**
     * The sold-out mark of a drinks page's cards: a drink served hot and iced whose hot cups alone are
     * sold out (the back end's bSellOutHot) is not marked 품절, its iced cups are still sold (as the
     * group pages' cards read it, MenuItem.isOptionAvailable); the lemonade, served iced only, whose iced
     * cups are sold out (bSellOutIce), is.
     */
    @Test
    fun aDrinkWhoseHotCupsAloneAreSoldOutIsNotMarkedSoldOut() = withStandInApp { server, activity ->
        server.soldOutHot.add(101)
        server.soldOutIce.add(111)
        val (main, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_menu_host)!!
        val pager = { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
        pager().binding.tabLayout.getTabAt(2)!!.select()
        val section = { pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>().single { it.isResumed } }
        // the texts shown on the card of the menu named [name]
        fun shown(v: android.view.View): List<String> = if (v.visibility != android.view.View.VISIBLE) emptyList()
            else if (v is android.widget.TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()
        val card = { name: String -> runCatching { section().binding.recyclerView.let { list -> com.cylador.foodproapp.syvavia.ui.membership.laidOut(list); (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in texts(it) } } }.getOrNull() }
        idleUntil { section().gridAdapter.itemCount == 5 && card("Americano") != null && card("Lemonade") != null }
        assertEquals(true, "품절" in shown(card("Lemonade")!!))
        assertEquals(false, "품절" in shown(card("Americano")!!))
        main.pause().stop().destroy()
    }

    /**
     * A drinks page's grid card (MenuItemListBinding) of a menu priced alike to take out and to eat
     * in shows its price once, not a take-out row and a store row of the same price.
     */
    @Test
    fun aGridCardShowsAMenuPricedAlikeAtBothPlacesOnce() = withStandInApp { server, activity ->
        val (main, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_menu_host)!!
        val pager = { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
        pager().binding.tabLayout.getTabAt(2)!!.select()
        val section = { pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>().single { it.isResumed } }
        // the americano's card (3,000 won): its one price, the take-out and store row hidden
        val card = { runCatching { section().binding.recyclerView.let { list -> com.cylador.foodproapp.syvavia.ui.membership.laidOut(list)
            com.cylador.foodproapp.syvavia.ui.membership.allBindings(list).filterIsInstance<app.databinding.MenuItemListBinding>().first { it.cardModel!!.item.id == 101 } } }.getOrNull() }
        idleUntil { card() != null }
        assertEquals("3,000원", card()!!.mBadgeLabel.text.toString())
        assertEquals(android.view.View.VISIBLE, card()!!.mBadgeContainer.visibility)
        assertEquals(android.view.View.GONE, card()!!.mPriceRow.visibility)
        // the card shows that price once: the take-out and store row's prices are in the row hidden, the menu's price above a lower one in its hidden group
        fun shown(v: android.view.View): List<String> = if (v.visibility != android.view.View.VISIBLE) emptyList()
            else if (v is android.widget.TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()
        assertEquals(1, shown(card()!!.getRoot()).count { it.contains("3,000") })
        main.pause().stop().destroy()
    }

    @Test
    fun theSearchResultPageListsTheMenusOfTheWord() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java))
            .setup().get()
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_menu_host) as NavHostFragment
        idleUntil { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().singleOrNull()?.binding?.pager?.adapter?.itemCount == 4 }
        // the search dialog's word opens the result page (the pager's action, as the dialog's result does)
        host.navController.navigate(com.cylador.foodproapp.syvavia.R.id.action_pager_to_menu_search_result, bundleOf("WORD" to "라떼"))
        val page = { host.childFragmentManager.fragments.filterIsInstance<MenuSearchResultFragment>().single() }
        // in the menu screen's three columns: cards with the English names
        idleUntil { runCatching { "Cafe Latte" in texts(page().binding.resultList) }.getOrDefault(false) }
        assertEquals(listOf("'라떼' 검색 결과 1개"), texts(page().binding.titleLabel))
        assertEquals(listOf("Cafe Latte"), texts(page().binding.resultList).filter { it == "Cafe Latte" || it == "Americano" })
        val empty = (page().binding as app.databinding.MenuSearchResultBinding2).emptyMessageLabel
        assertEquals(android.view.View.GONE, empty.visibility)
        // its column toggle (its word the tap's place): one column of list rows with the Korean names
        assertEquals(texts(page().binding.countLabel), texts(page().binding.topBar))
        page().binding.topBar.performClick()
        idleUntil { (page().binding.resultList.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount == 1 && "카페라떼" in texts(page().binding.resultList) }
        // each row shows its picture's place, 64dp square
        com.cylador.foodproapp.syvavia.ui.membership.laidOut(page().binding.resultList)
        assertEquals(setOf(64 to 64), com.cylador.foodproapp.syvavia.ui.membership.allBindings(page().binding.resultList).filterIsInstance<app.databinding.MenuItemBinding2>().map { it.logoImage.width to it.logoImage.height }.toSet())
        // a list row (MenuItemBinding2) shows the menu's price (once) with a store chosen, and no price with none (it waits for a store)
        fun shown(v: android.view.View): List<String> = if (v.visibility != android.view.View.VISIBLE) emptyList()
            else if (v is android.widget.TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()
        val prices = { com.cylador.foodproapp.syvavia.ui.membership.allBindings(page().binding.resultList).filterIsInstance<app.databinding.MenuItemBinding2>().flatMap { shown(it.getRoot()) }.filter { it.endsWith("원") } }
        // (the latte's price once, 3,500원: its menu's price shows over a lower price only)
        idleUntil { prices() == listOf("3,500원") }
        activity.appRepository.configFlow.value = Config2(0, 1)
        idleUntil { "카페라떼" in texts(page().binding.resultList) && prices().isEmpty() }
        activity.appRepository.configFlow.value = Config2(1001, 1)

        // a word that no menu has: no menus, and the page says so
        page().resultViewModel.searchWord.value = "없는메뉴"
        idleUntil { page().binding.resultList.adapter!!.itemCount == 0 && empty.visibility == android.view.View.VISIBLE }
        assertEquals("검색어에 맞는 메뉴가 없습니다.", empty.text.toString())

        // features chosen in the search dialog (no word): the menus the back end lists as having every one
        page().resultViewModel.searchWord.value = ""
        page().resultViewModel.selectedFeatures.value = listOf(
            com.cylador.foodproapp.syvavia.data.menu.ItemFeature("", "디카페인", 0), com.cylador.foodproapp.syvavia.data.menu.ItemFeature("", "저당", 1))
        idleUntil { texts(page().binding.resultList).filter { it in setOf("아메리카노", "카페라떼", "레몬에이드") } == listOf("카페라떼") }

        // every menu (no word), sorted on the page: highest price first, then lowest
        page().resultViewModel.selectedFeatures.value = emptyList()
        // the sort shown opens the sort card, its rows with their words
        assertEquals(listOf("기본순"), texts(page().binding.divider))
        page().binding.divider.performClick()
        val sorts = page().requireView().findViewById<ViewGroup>(com.cylador.foodproapp.syvavia.R.id.card_sort_list)
        idleUntil { com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(sorts); sorts.isShown }
        assertEquals(listOf("기본순", "좋아요순", "인기순", "신메뉴순", "높은가격순", "낮은가격순"), texts(sorts))
        (page().binding as app.databinding.MenuSearchResultBinding2).sortHighPriceText.performClick()
        val first = { page().binding.resultList.findViewHolderForAdapterPosition(0)?.itemView?.let { texts(it) }.orEmpty() }
        idleUntil { page().binding.resultList.adapter!!.itemCount == 4 && "치즈케이크" in first() }
        (page().binding as app.databinding.MenuSearchResultBinding2).sortLowPriceText.performClick()
        idleUntil { "아메리카노" in first() }
    }

    /** The search result page's column toggle shows its icon beside its word (the icon drawn with a size, not 0 wide). */
    @Test
    fun theColumnTogglesIconShowsBesideItsWord() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java)).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_menu_host) as NavHostFragment
        idleUntil { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().singleOrNull()?.binding?.pager?.adapter?.itemCount == 4 }
        host.navController.navigate(com.cylador.foodproapp.syvavia.R.id.action_pager_to_menu_search_result, bundleOf("WORD" to "라떼"))
        val toggle = { host.childFragmentManager.fragments.filterIsInstance<MenuSearchResultFragment>().single().binding.countLabel }
        idleUntil { runCatching { toggle().text.isNotEmpty() }.getOrDefault(false) }
        org.junit.Assert.assertTrue(toggle().compoundDrawablesRelative[0]!!.bounds.width() > 0)
    }

    @Test
    fun theSearchResultPagesDefaultSortListsTheMenusByName() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java))
            .setup().get()
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_menu_host) as NavHostFragment
        idleUntil { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().singleOrNull()?.binding?.pager?.adapter?.itemCount == 4 }
        host.navController.navigate(com.cylador.foodproapp.syvavia.R.id.action_pager_to_menu_search_result, bundleOf("WORD" to "라떼"))
        val page = { host.childFragmentManager.fragments.filterIsInstance<MenuSearchResultFragment>().single() }
        idleUntil { runCatching { "Cafe Latte" in texts(page().binding.resultList) }.getOrDefault(false) }
        // every menu (no word), the page's default sort chosen: by their names (레몬에이드, 아메리카노, 치즈케이크, 카페라떼)
        page().resultViewModel.searchWord.value = ""
        (page().binding as app.databinding.MenuSearchResultBinding2).sortDefaultText.performClick()
        val names = setOf("Lemonade", "Americano", "Cheesecake", "Cafe Latte")
        val shown = { com.cylador.foodproapp.syvavia.ui.membership.laidOut(page().binding.resultList); (0 until page().binding.resultList.adapter!!.itemCount).flatMap { page().binding.resultList.findViewHolderForAdapterPosition(it)?.itemView?.let { v -> texts(v) }.orEmpty() }.filter { it in names } }
        idleUntil { page().binding.resultList.adapter!!.itemCount == 4 && shown().size == 4 }
        assertEquals(listOf("Lemonade", "Americano", "Cheesecake", "Cafe Latte"), shown())
    }

    /**
     * The menu screen's cart badge follows the member's cart: from the app's start, the latte's two
     * cups put into the cart on its detail show on the badge once back on the menu screen.
     */
    @Test
    fun theCartBadgeCountsTheCupsPutIntoTheCartOnADetail() = withStandInApp { server, intro ->
        val (screen, detail) = com.cylador.foodproapp.syvavia.ui.menu.detail.openLatteFromTheStart(server, intro)
        val app = intro.appRepository
        val member = app.orderRepository.loginFlow.value
        val before = kotlinx.coroutines.runBlocking { app.cart!!.getCartItems(member) }.size
        val badge = screen.binding().tvStampCount
        idleUntil { badge.text.toString() == "$before" }
        // two cups into the cart on the detail, then back on the menu screen
        detail.binding.plusButton.performClick()
        idleUntil { detail.binding.quantityText.text.toString() == "2" }
        detail.binding.cartButton.performClick()
        idleUntil { kotlinx.coroutines.runBlocking { app.cart!!.getCartItems(member) }.size == before + 2 }
        detail.finish()
        idleUntil { badge.text.toString() == "${before + 2}" }
        assertEquals(android.view.View.VISIBLE, badge.visibility)
    }

    /**
     * With Google's location services there, the menu screen asks for the missing location permissions;
     * granted, it tracks the location; paused and back before its pause's "off" is stored, it tracks it again.
     */
    @Test
    fun theLocationPermissionGrantedTracksTheLocationAcrossAPause() = withStandInApp { _, intro ->
        val location = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(intro.application).denyPermissions(*location)
        com.cylador.foodproapp.syvavia.ui.membership.withPlayServices()
        val controller = Robolectric.buildActivity(MenuActivity::class.java, Intent(intro, MenuActivity::class.java)).setup()
        val screen = controller.get()
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        idleUntil { request = shadowOf(screen).lastRequestedPermission; request != null }
        shadowOf(intro.application).grantPermissions(*location)
        screen.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, IntArray(location.size))
        idleUntil { screen.viewModel.locationEnabled.value }

        val seen = ArrayList<Boolean>()
        screen.lifecycleScope.launch { screen.viewModel.locationEnabled.collect { seen += it } }
        controller.pause().resume()
        idleUntil { seen.takeLast(2) == listOf(false, true) }
    }

    private fun MenuActivity.binding(): MenuActivityBinding =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
}
