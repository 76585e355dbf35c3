package com.cylador.foodproapp.syvavia.ui.home

import android.content.Intent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.IntroAuthBinding2
import com.cylador.foodproapp.syvavia.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cylador.foodproapp.syvavia.data.event.Banner
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.allBindings
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.laidOut
import com.cylador.foodproapp.syvavia.ui.membership.shownColour
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import home.model.HomeCustomType
import home.model.HomeViewSimpleOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.tlv.TlvStandInServer

/**
 * The home's load (HomeLoadCoroutine, from HomeRefreshCoroutine kind 3) as a member reaches it from
 * the app's start: the home list's simple order section holds the member's simple orders, titled by
 * their menus, the header's banners the main-banner events and the footer's news every event; the
 * footer's best menus and gift cards open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class HomeLoadTest {

    @Test
    fun theHomesLoadGivesTheSimpleOrdersTheBannersAndTheNews() = withStandInApp { server, intro ->
        val (_, home) = openHome(server, intro)

        // the member's simple order (d2md_syvavia_select_simple_order_3), titled by its count of menus
        val orders = { home.homeAdapter.contents.filterIsInstance<HomeViewSimpleOrder>().flatMap { it.orders.filterIsInstance<SimpleOrder>() } }
        idleUntil { orders().any { it.itemTitle.isNotEmpty() } }
        val order = orders().single()
        assertEquals(listOf(8001, 1001), listOf(order.id, order.fcode))
        assertEquals("아침 커피", order.name)
        // no store is chosen: its menus' names come from the menus of every store (fcode 0)
        assertEquals("메뉴 1개 · 아메리카노", order.itemTitle)
        // its card shows its name, place, store and menus apart, none drawn over another, and is at least 48dp high
        var card: app.databinding.OrderItemBinding5? = null
        idleUntil { laidOut(home.requireView()); card = allBindings(home.requireView()).filterIsInstance<app.databinding.OrderItemBinding5>().firstOrNull(); card?.itemTitleText?.text?.isNotEmpty() == true }
        val texts = card!!.let { listOf(it.nameText2, it.nameText, it.priceText, it.itemTitleText) }
        val boxes = texts.map { android.graphics.Rect(0, 0, it.width, it.height).also { box -> card!!.cardView.offsetDescendantRectToMyCoords(it, box) } }
        assertEquals(listOf("아침 커피", "메뉴 1개 · 아메리카노"), listOf(texts[0], texts[3]).map { it.text.toString() })
        assertTrue(boxes.indices.all { i -> (i + 1 until boxes.size).none { j -> android.graphics.Rect.intersects(boxes[i], boxes[j]) } })
        assertTrue(card!!.cardView.height >= 48 * card!!.cardView.resources.displayMetrics.density)
        // measured as the section's list measures it on the screen (at most its width, wrapping its content), its picture stands beside its texts, over none
        card!!.root.measure(android.view.View.MeasureSpec.makeMeasureSpec(home.requireView().width, android.view.View.MeasureSpec.AT_MOST), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
        card!!.root.layout(0, 0, card!!.root.measuredWidth, card!!.root.measuredHeight)
        assertTrue(apart(card!!.cardView, card!!.thumbnail, *texts.toTypedArray()))

        // the header's banners: the events with a main banner; the footer's news: every event
        idleUntil { home.homeAdapter.footer.news.isNotEmpty() && home.homeViewModel.isDestroyed }
        assertEquals(listOf(501), home.homeViewModel.topBanners.value.map { (it as Banner).eventId })
        assertEquals(listOf("겨울 시즌 이벤트", "앱 점검 안내", "신메뉴 출시"), home.homeAdapter.footer.news.map { (it as Banner).title })

        // the simple order's, the past order's and the badge quest's pictures have a size; the store status section's help and fold buttons (the only taps on its title) are 48dp
        val dp = home.resources.displayMetrics.density
        var rows = emptyList<androidx.databinding.ViewDataBinding>()
        idleUntil { laidOut(home.requireView()); rows = allBindings(home.requireView()); rows.any { it is app.databinding.QuestBannerBinding } && rows.any { it is app.databinding.HomeHistoryItemBinding } }
        val pictures = rows.mapNotNull { (it as? app.databinding.QuestBannerBinding)?.thumbnail ?: (it as? app.databinding.HomeHistoryItemBinding)?.thumbnail ?: (it as? app.databinding.OrderItemBinding5)?.thumbnail }
        assertTrue(pictures.size >= 3 && pictures.all { it.width >= 24 * dp && it.height >= 24 * dp })
        val states = rows.filterIsInstance<app.databinding.ExpandableItemBinding2>().single()
        assertTrue(listOf(states.divider, states.favoriteButton).all { it.width >= 48 * dp && it.height >= 48 * dp })
        // the header banner's picture, whose tap opens its event, fills the banner's page
        val banner = rows.filterIsInstance<app.databinding.HomeBannerBinding>().first()
        assertTrue(banner.imageView.width > 0 && banner.imageView.width == banner.root.width && banner.imageView.height == banner.root.height)
    }

    /** The home's simple order section lists the member's simple orders in the order he keeps them (the simple order page's saved places). */
    @Test
    fun theSimpleOrdersComeInTheMembersOrder() = withStandInApp { server, intro ->
        server.tables.getValue("simple_order").add(listOf("8002", "1002", "102,", "0,", "1,", "1", "점심 라떼", "0,"))
        val start = signIn(server, intro)
        val page = androidx.lifecycle.ViewModelProvider(intro.viewModelStore, intro.defaultViewModelProviderFactory, intro.defaultViewModelCreationExtras)[com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel::class.java]
        val member = page.userSession.login.value as com.cylador.foodproapp.syvavia.data.common.Login
        kotlinx.coroutines.runBlocking { page.orderRepository.dao.insertAll(listOf(app.entity.SimpleOrderIndexEntity(member, 8002, 0), app.entity.SimpleOrderIndexEntity(member, 8001, 1))) }
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        val home = com.cylador.foodproapp.syvavia.ui.main.homeOf(main)
        val orders = { home.homeAdapter.contents.filterIsInstance<HomeViewSimpleOrder>().flatMap { it.orders.filterIsInstance<SimpleOrder>() }.map { it.id } }
        idleUntil { orders() == listOf(8002, 8001) }
    }

    /** The member's own stores (bana_app_my_franchise_select_1, asked by the home's load) make the home's "my store" section. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theMembersOwnStoresMakeTheMyStoreSection() = withStandInApp { server, intro ->
        val (main, home) = openHome(server, intro)
        val section = { home.homeAdapter.contents.filterIsInstance<home.model.HomeViewMyStore>() }
        idleUntil { section().isNotEmpty() }
        assertEquals(listOf(1003), section().single().stores.map { (it as home.model.HomeStore).fcode })
        // its row, measured as the section's horizontal list measures it on the screen (at most its width, wrapping its
        // content), lays its state, name, open state, today's hours and bookmark apart, none drawn over another
        val row = DataBindingUtil.inflate<app.databinding.HomeStoreItemBinding>(main.layoutInflater, R.layout.item_home_store_header, null, false)
        row.item = section().single().stores.single() as home.model.HomeStore
        row.executePendingBindings()
        assertEquals("오늘 영업시간 07:00~22:00", row.titleText.text.toString())
        row.root.measure(android.view.View.MeasureSpec.makeMeasureSpec(home.requireView().width, android.view.View.MeasureSpec.AT_MOST), 0)
        row.root.layout(0, 0, row.root.measuredWidth, row.root.measuredHeight)
        assertTrue(apart(row.root, row.countText, row.descriptionText, row.nameView, row.titleText, row.checkBox))
    }

    /** The back end fails the home load's first ask for the member's own stores: the home loads again, and the "my store" section comes. */
    @Test
    fun theHomeLoadsAgainAfterAFailedAnswer() = withStandInApp { server, intro ->
        val start = signIn(server, intro)
        server.failing["bana_app_my_franchise_select_1"] = 1
        val home = com.cylador.foodproapp.syvavia.ui.main.homeOf(Robolectric.buildActivity(MainActivity::class.java, start).setup().get())
        val section = { home.homeAdapter.contents.filterIsInstance<home.model.HomeViewMyStore>() }
        // its retry waits 100 ms of the main looper's clock
        idleUntil(clockRuns = true) { section().isNotEmpty() }
        assertEquals(0, server.failing["bana_app_my_franchise_select_1"])
        assertEquals(listOf(1003), section().single().stores.map { (it as home.model.HomeStore).fcode })
    }

    /** The member's only own store closed today (삼성점, no hours today) shows in its home row as closed today, as the store tab's rows show it (Store.getTodayHours). */
    @Test
    fun theOwnStoreRowShowsAStoreClosedTodayAsClosed() = withStandInApp { server, intro ->
        server.tables.getValue("my_store").apply { clear(); add(listOf("1004")) }
        val (main, home) = openHome(server, intro)
        val section = { home.homeAdapter.contents.filterIsInstance<home.model.HomeViewMyStore>() }
        idleUntil { section().isNotEmpty() }
        val store = section().single().stores.single() as home.model.HomeStore
        assertEquals(1004, store.fcode)
        val row = DataBindingUtil.inflate<app.databinding.HomeStoreItemBinding>(main.layoutInflater, R.layout.item_home_store_header, null, false)
        row.item = store
        row.executePendingBindings()
        assertEquals("오늘 영업시간 영업 안함", row.titleText.text.toString())
        // its state, name, open state, hours and bookmark lie apart on the card, none drawn over another
        row.root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), 0)
        row.root.layout(0, 0, 720, row.root.measuredHeight)
        assertTrue(apart(row.root, row.countText, row.descriptionText, row.nameView, row.titleText, row.checkBox))
    }

    /** The stores' states (bana_app_franchise_delay_state_1, asked by the home's load) make the home's store status section, each titled by its store's name. */
    @Test
    fun theStoresStatesMakeTheStoreStatusSection() = withStandInApp { server, intro ->
        val (_, home) = openHome(server, intro)
        val statuses = { home.homeAdapter.contents.filterIsInstance<home.model.HomeViewStatus>().flatMap { it.statuses.map { s -> s as app.store.StoreStatus } } }
        idleUntil { statuses().isNotEmpty() }
        assertEquals(server.stores.keys.toList(), statuses().map { it.fcode })
        assertEquals(server.stores.values.map { it.name }, statuses().map { it.message })
        assertEquals(0, statuses().single { it.fcode == 1004 }.status)
    }

    /** The member's past orders taken out (d2md_syvavia_select_my_rcp_3, asked by the home's load) make the home's history section. */
    @Test
    fun theMembersPastOrdersMakeTheHistorySection() = withStandInApp { server, intro ->
        // the home asks the orders of the last month: 7101 is dated two days ago (at its own time), whatever the day the test runs
        val day = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA).format(java.util.Date(System.currentTimeMillis() - 2 * 86_400_000L))
        server.orders.getValue(7101).let { it.date = day + it.date.substring(8) }
        val (_, home) = openHome(server, intro)
        val section = { home.homeAdapter.contents.filterIsInstance<home.model.HomeViewHistory>() }
        idleUntil { section().isNotEmpty() }
        // the member's order of this period taken out (7101), with its menus
        val history = section().single().histories.map { it as app.history.HistoryRcp }.single()
        assertEquals(listOf(7101, 2), listOf(history.rcp.id, history.items.size))
    }

    /**
     * The member's frequent stores (bana_app_bottom_menu_type_4, asked by the home's load), those of his past orders, make the home's
     * frequent store section; the sheet's own-store cards (bana_app_bottom_menu_type_3) are his own stores.
     */
    @Test
    fun theFrequentStoresMakeTheirSection() = withStandInApp { server, intro ->
        server.tables.getValue("past_order").add(listOf("6003", "1002", "2026-11-21 10:00:00", "3000", "아메리카노 1"))
        val (_, home) = openHome(server, intro)
        val section = { home.homeAdapter.contents.filterIsInstance<home.model.HomeViewFrequencyStore>() }
        idleUntil { section().isNotEmpty() }
        assertEquals(listOf(1002, 1001), section().single().stores.map { (it as home.model.HomeStore).fcode })
        val viewModel = home.homeViewModel
        kotlinx.coroutines.runBlocking {
            viewModel.loadLinkItems(viewModel.appRepository.storeSource.selectedStore.value, com.cylador.foodproapp.syvavia.data.common.Position(), emptyList(), HomeCustomType.MyStore)
        }
        assertEquals(listOf(1003), viewModel.myStoreItems.value.map { (it as home.model.HomeCustomStore).fcode })
    }

    /**
     * The store sheet's own-store card, which counts one own store of the member (its ment6), pages the member's own
     * stores (bana_app_bottom_menu_type_3, the cards it links to, loaded with the sheet's cards by the home's load).
     */
    @Test
    fun theSheetsOwnStoreCardPagesTheMembersOwnStores() = withStandInApp { server, intro ->
        val rows = server.tables.getValue("home_bottom")
        rows[rows.indexOfFirst { it[0] == "MyStore" }] = listOf("MyStore", "rcp_fcode_{\"fcode\":1001}", "", "내 매장", "강남역점", "", "", "", "1/1", "주문하기")
        val (_, home) = openHome(server, intro)
        val sheet = home.binding.rvHomeNList
        idleUntil { laidOut(sheet); texts(sheet).contains("선릉점") }
        assertEquals(listOf(1003), (home.itemAdapter.selection as List<*>).map { (it as home.model.HomeCustomStore).fcode })
        // the store's card shows its address, name and button apart, none drawn over another, and is at least 48dp high
        val card = allBindings(sheet).filterIsInstance<app.databinding.ItemHomeCustomStoreBinding>().first()
        assertEquals(listOf("서울 강남구 테헤란로 340", "선릉점", "주문하기"), listOf(card.titleView, card.actionView, card.mTotalText).map { it.text.toString() })
        assertTrue(apart(card.root, card.icon, card.titleView, card.actionView, card.mTotalText))
        assertTrue(card.root.height >= 48 * card.root.resources.displayMetrics.density)
    }

    /** The store sheet's coupon card ("쿠폰 보기", a card of kind Coupon) opens the membership tab on its coupons page (page 1). */
    @Test
    fun theSheetsCouponCardOpensTheCouponsPage() = withStandInApp { server, intro ->
        val (main, home) = openHome(server, intro)
        var card: app.databinding.HomeItemBinding4? = null
        idleUntil { laidOut(home.binding.rvHomeNList); card = allBindings(home.binding.rvHomeNList).filterIsInstance<app.databinding.HomeItemBinding4>().firstOrNull(); card != null }
        card!!.containerLayout.performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment)?.isResumed == true }
        val membership = host.childFragmentManager.primaryNavigationFragment as com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment
        idleUntil { laidOut(membership.requireView()); true }
        assertEquals(1, membership.binding.pager.currentItem)
    }

    /** The store sheet's menu card without a picture of its own (아메리카노, image "") shows its menu's picture. */
    @Test
    fun theSheetsMenuCardWithoutAnImageShowsItsMenusPicture() = withStandInApp { server, intro ->
        val (_, home) = openHome(server, intro)
        var card: app.databinding.HomeMenuItemBinding? = null
        idleUntil { laidOut(home.binding.rvHomeNList); card = allBindings(home.binding.rvHomeNList).filterIsInstance<app.databinding.HomeMenuItemBinding>().firstOrNull(); card != null && !card!!.hasPendingBindings() }
        // the picture asked of Glide (its request on the card's image view)
        val request = card!!.thumbView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        assertTrue(request, Regex("\\[model=http://127\\.0\\.0\\.1/menu/(thumb/)?101_").containsMatchIn(request))
    }

    /** The home's periodic refresh (HomeTimerTask kind 1, as HomeFragment schedules it on resume) asks no load while a pull-to-refresh runs. */
    @Test
    fun thePeriodicRefreshWaitsWhileAPullToRefreshRuns() = withStandInApp { server, intro ->
        val (_, home) = openHome(server, intro)
        idleUntil { home.homeViewModel.isDestroyed }
        val viewModel = home.homeViewModel
        viewModel.refreshing.value = true
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val before = viewModel.refreshTime.value
        HomeTimerTask(viewModel, 1).run()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(before, viewModel.refreshTime.value)
    }

    /** The header's stamp count (HomePagerBinding's tabLabelFive) is the stamps on the member's stamp card: two earned, one spent;
     *  the banner shown's colour (sAppBgColor) stands behind the menu buttons. */
    @Test
    fun theHeaderCountsTheStampsOnTheMembersCard() = withStandInApp { server, intro ->
        val (_, home) = openHome(server, intro)
        val header = com.cylador.foodproapp.syvavia.ui.main.homeHeader(home)
        idleUntil { home.homeViewModel.isDestroyed && header.tabLabelFive.text.toString() == "1" }
        assertEquals(1, home.homeViewModel.benefit.value.stampCount)
        idleUntil { shownColour(header.layout) == 0xFFC8E6C9.toInt() }
        assertTrue(header.tabOne.parent.parent === header.layout && header.layout.height >= header.tabOne.height * 7)
    }

    @Test
    fun theHeadersMenuButtonsOpenTheirScreens() = withStandInApp { server, intro ->
        val (main, home) = openHome(server, intro)
        var header: app.databinding.HomePagerBinding? = null
        idleUntil { laidOut(home.requireView()); header = allBindings(home.requireView()).filterIsInstance<app.databinding.HomePagerBinding>().firstOrNull { it.fragment != null }; header != null }

        // each of the seven menu buttons has a finger's height (48dp)
        val buttons = header!!.let { listOf(it.tabOne, it.tabTwo, it.tabThree, it.tabFour, it.tabFive, it.tabSix, it.tabSeven) }
        assertTrue(buttons.map { it.height }.toString(), buttons.all { it.height >= 48 * main.resources.displayMetrics.density })
        // the QR button clears its badge and opens the fortune scan; the finger button the finger game
        header!!.tabFour.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(false, home.homeViewModel.isQrBadge.value)
        header!!.tabFive.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(com.cylador.foodproapp.syvavia.ui.finger.FingerChooserActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // the purchase ranking opens its page with the member's number
        header!!.tabSix.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val ranking = shadowOf(main).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.web.WebActivity::class.java.name, ranking.component?.className)
        assertEquals(main.getString(R.string.syvavia_ranking_url, 5001), ranking.getStringExtra("URL"))
    }

    @Test
    fun theFootersBestMenusOpenTheirMenuDetail() = withStandInApp { server, intro ->
        val (main, home) = openHome(server, intro)

        // the popular ranking (bana_app_select_popular_ranking_list) in rank, its menus as the loaded
        // menus hold them (menu 999 is sold nowhere and is left out); the first ranked is checked
        var rows: List<app.databinding.CardItemBinding3> = emptyList()
        idleUntil {
            laidOut(home.requireView())
            rows = allBindings(home.requireView()).filterIsInstance<app.databinding.CardItemBinding3>()
            rows.size == 2
        }
        assertEquals(listOf("카페라떼", "아메리카노"), rows.map { it.titleText.text.toString() })
        assertEquals(listOf(true, false), rows.map { it.checkIcon.isChecked })
        val footer = allBindings(home.requireView()).filterIsInstance<app.databinding.HomeFragmentBinding>().single()
        assertEquals(android.view.View.VISIBLE, footer.bestMenuContainer.visibility)

        // a tap opens the menu's detail
        rows[1].container.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity::class.java.name, detail.component?.className)
        assertEquals(101, detail.getIntExtra("ID", 0))
    }

    @Test
    fun theFootersGiftCardsOpenTheGiftScreen() = withStandInApp { server, intro ->
        val (main, home) = openHome(server, intro)

        // the gift card designs (bana_app_gift_message_card_select), the first of each category, each
        // label in its own colour
        var rows: List<app.databinding.HomeItemBinding> = emptyList()
        idleUntil {
            laidOut(home.requireView())
            rows = allBindings(home.requireView()).filterIsInstance<app.databinding.HomeItemBinding>()
            rows.size == 3 && rows.all { it.textCardName.text.isNotEmpty() }
        }
        assertEquals(listOf("생일 축하해", "고마워요", "힘내세요"), rows.map { it.textCardName.text.toString() })
        assertEquals(listOf(R.drawable.b_f1658a_r_200, R.drawable.b_6582ea_r_200, R.drawable.b_f4a155_r_200), rows.map { it.item.background })

        // a tap on its card (a tile, not a view of no size) opens the gift screen on that design
        assertTrue(rows.all { it.card.width > 0 && it.card.height > 0 })
        rows[1].card.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val gift = shadowOf(main).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.gift.GiftActivity::class.java.name, gift.component?.className)
        assertEquals(2, gift.getIntExtra("ID", 0))
    }

    @Test
    fun theFootersGiftCardsKeepTheFirstDesignOfEachCategory() = withStandInApp { server, intro ->
        // two designs of one category, one of none, one of another: a tile for the first of each
        // named category, the label colours in the order of the categories
        server.tables["gift_message_card"] = mutableListOf(
            listOf("1", "생일 축하해", "", "축하"), listOf("4", "또 축하해", "", "축하"),
            listOf("5", "분류 없음", "", ""), listOf("2", "고마워요", "", "감사"),
        )
        server.tables["simple_order"] = mutableListOf() // a member with no simple order: his section's guide card shows its words, with a size
        val (_, home) = openHome(server, intro)
        idleUntil { laidOut(home.requireView()); allBindings(home.requireView()).filterIsInstance<app.databinding.StoreGuideCardBinding>().any { it.card.height >= 48 * home.resources.displayMetrics.density && texts(it.card).any { t -> t.startsWith("간편주문이 없습니다") } } }
        idleUntil { home.homeAdapter.footer.cards.isNotEmpty() && home.homeViewModel.isDestroyed }
        val cards = home.homeAdapter.footer.cards.map { it as home.model.HomeGiftCard }
        assertEquals(listOf(1, 2), cards.map { it.card.id })
        assertEquals(listOf(R.drawable.b_f1658a_r_200, R.drawable.b_6582ea_r_200), cards.map { it.background })
    }

    @Test
    fun theBackPressCollapsesTheExpandedSheet() = withStandInApp { server, intro ->
        val (main, home) = openHome(server, intro)
        idleUntil { home.isResumed && home.homeViewModel.isDestroyed }
        // the home's sheet expanded (its callback, HomeBottomSheetCallback 0, as the behaviour calls it): the back press
        // (the home's screenObserver, GiftOrderSuccessComponent kind 9) collapses it and the main screen stays
        home.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        idleUntil(clockRuns = true) { home.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        home.bottomSheetCallback.onStateChanged(home.binding.containerPos, BottomSheetBehavior.STATE_EXPANDED)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(home.screenObserver.isEnabled)
        // the shade darkens the home behind the expanded sheet and is drawn under the sheet, not over its cards
        val (shade, sheet) = listOf(home.binding.viewDim, home.binding.containerPos).map { generateSequence(it as android.view.View) { v -> v.parent as? android.view.View }.toList().reversed() }
        val apart = shade.indices.first { shade[it] !== sheet[it] }
        assertTrue((shade[apart - 1] as android.view.ViewGroup).let { it.indexOfChild(shade[apart]) < it.indexOfChild(sheet[apart]) })
        // scrolled to its end, the expanded sheet's last card (its cards loaded) clears the order button and the bottom bar drawn over the sheet
        idleUntil { (home.binding.rvHomeNList.adapter?.itemCount ?: 0) >= 3 }
        com.cylador.foodproapp.syvavia.ui.membership.assertEndClearsTheOrderButton(home.binding.rvHomeNList, (home.binding as app.databinding.MainFragmentBinding).mOrderButtonBinding.root)
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(home.bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED && !main.isFinishing)
    }

    /** A past order's row of the home's history list (HomeHistoryItemBinding, ActionCoroutine kind 19): tapped, its store is chosen and its menus open. */
    @Test
    fun aPastOrdersRowOrdersItAgainAtItsStore() = withStandInApp { server, intro ->
        val (main, home) = openHome(server, intro)
        val past = TlvStandInServer.Order(7103, 1001, 1)
        past.date = "20251020 101000"; past.item = "101"; past.count = 1; past.charge = 3000
        server.orders[past.id] = past
        val rcp = kotlinx.coroutines.runBlocking { intro.appRepository.orderRepository.fetchByCode(7103) }!!
        val row = DataBindingUtil.inflate<app.databinding.HomeHistoryItemBinding>(main.layoutInflater, R.layout.item_home_history_content, null, false)
        row.item = app.history.HistoryRcp(rcp, rcp.menuList, emptyList<Any>())
        row.fragment = home
        row.executePendingBindings()
        row.rootLayout.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(com.cylador.foodproapp.syvavia.ui.menu.MenuActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(1001, intro.appRepository.storeConfig.value.fcode)
    }

    /**
     * The store sheet's card of an order in progress (a card of kind OrderStatus) leaves the sheet once the
     * back end no longer lists it (the order done), also after the home was paused and resumed (another
     * screen, as the order's detail, shown over it): the poll of the sheet's contents (HomeViewModel's poll
     * timer, HomeAutoScrollTask kind 0) runs again on resume, as the header's refresh timer does.
     */
    @Test
    fun theSheetsOrderCardLeavesOnceTheOrderIsDoneAfterAPause() = withStandInApp { server, intro ->
        val rows = server.tables.getValue("home_bottom")
        rows.add(0, listOf("OrderStatus", "rcp_detail_{\"nOrderID\":8103,\"my_count\":1,\"sItem\":\"101\"}", "", "주문 현황", "", "", "", "", "", "주문 보기"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        fun orderCards() = home.homeViewModel.bottomContentStateReadOnly.value.orEmpty().filterIsInstance<home.model.HomeCustomOrderStatus>().map { it.orderId }
        fun idleFor(millis: Long, done: () -> Boolean = { false }) {
            val until = System.currentTimeMillis() + millis
            while (!done() && System.currentTimeMillis() < until) {
                shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        idleUntil { home.homeViewModel.isDestroyed && orderCards() == listOf(8103) }
        idleFor(2000)
        controller.pause().resume()
        idleFor(2000)
        // the order done: the back end's sheet lists its card no more; the sheet is polled every 30 seconds
        rows.removeAt(0)
        idleFor(45000) { orderCards().isEmpty() }
        assertEquals(emptyList<Int>(), orderCards())
    }

    /** Whether [views] lie apart on [card], none drawn over another. */
    private fun apart(card: android.view.View, vararg views: android.view.View): Boolean {
        val boxes = views.map { android.graphics.Rect(0, 0, it.width, it.height).also { box -> (card as android.view.ViewGroup).offsetDescendantRectToMyCoords(it, box) } }
        return boxes.indices.all { i -> (i + 1 until boxes.size).none { j -> android.graphics.Rect.intersects(boxes[i], boxes[j]) } }
    }

    /** The main screen of the member signed in, and its home page once shown. */
    private fun openHome(server: TlvStandInServer, intro: IntroActivity): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        return main to host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }
}
