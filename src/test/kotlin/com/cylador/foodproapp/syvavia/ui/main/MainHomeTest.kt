package com.cylador.foodproapp.syvavia.ui.main

import android.content.Intent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ExpandableListBinding
import app.databinding.IntroAuthBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingActivity
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.membership.allBindings
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.laidOut
import com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.tap
import home.model.HomeViewSimpleOrder
import home.model.HomeViewStatus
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
 * The main screen as the app reaches it: a member signs in with the phone from the app's start and
 * MainActivity opens on its start tab, the home, which shows the home contents the TLV stand-in
 * serves (the header's recommendation, the store sheet's title and cards); each tab of the bottom
 * bar opens its page (the charge tab the point charge screen).
 */
@RunWith(RobolectricTestRunner::class)
class MainHomeTest {

    @Test
    fun theSignedInMemberSeesTheHomeAndATabOpensItsPage() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        assertEquals(R.id.main_home, host.navController.currentDestination?.id)
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment

        // the bottom bar's tab [id] and the order button (include_main_order_button) as the page shown has them,
        // each tapped where it shows (the home has a bar of its own; a view drawn over one would take the tap)
        fun views(view: android.view.View): List<android.view.View> = listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        fun tap(id: Int) = tapWhereShown(views(main.window.decorView).first { it.id == id && it.isShown })
        fun tapOrder() {
            tapWhereShown(views(main.window.decorView).first { it is TextView && it.text.toString() == "주문" && it.isShown && it.hasOnClickListeners() })
            assertEquals(com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        }

        // the charge tab has no page of its own: from the home it opens the point charge screen
        while (shadowOf(main).nextStartedActivity != null) Unit
        tap(R.id.tab_charge)
        assertEquals(com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity::class.java.name,
            shadowOf(main).nextStartedActivity?.component?.className)
        // the order button opens the order settings
        tapOrder()

        // each tab of the bottom bar opens its page (the history, membership and store tabs), its home
        // tab the home again; the more tab last, its history tab the history; each page's order button opens the order settings
        for ((tab, page) in listOf(R.id.tab_history to com.cylador.foodproapp.syvavia.ui.history.HistoryFragment::class.java,
                R.id.tab_membership to com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment::class.java,
                R.id.tab_store to com.cylador.foodproapp.syvavia.ui.store.StoreFragment::class.java)) {
            tap(tab)
            idleUntil { page.isInstance(host.childFragmentManager.primaryNavigationFragment) }
            // the page's bottom bar shows each tab's label in the middle of its tab (the 홈 label stood at the screen's edge, cut)
            laidOutAsShown(main.window.decorView)
            fun middle(v: android.view.View, x: Float, y: Float) = IntArray(2).also { v.getLocationInWindow(it) }.let { listOf(Math.round(it[0] + x), Math.round(it[1] + y)) }
            val labels = views(main.window.decorView).filter { it is android.widget.CheckedTextView && it.isShown && it.parent is com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout }.map { it as TextView }
            assertEquals(listOf("홈", "멤버십", "충전", "매장", "주문내역", "더보기"), labels.map { it.text.toString() })
            for (label in labels) {
                val tabView = label.parent as android.view.View
                val line = label.layout
                val shownAt = middle(label, label.totalPaddingLeft + (line.getLineLeft(0) + line.getLineRight(0)) / 2, label.totalPaddingTop + (line.getLineTop(0) + line.getLineBottom(0)) / 2f)
                val tabMiddle = middle(tabView, tabView.width / 2f, tabView.height / 2f)
                assertTrue("${label.text} at $shownAt, its tab's middle $tabMiddle", shownAt.zip(tabMiddle).all { (a, b) -> Math.abs(a - b) <= 1 })
            }
            tapOrder()
        }
        tap(R.id.tab_home)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }

        // the home (refreshed once picked again, after its delay) greets with a recommendation of the
        // stand-in (bana_app_top_content_item_select) and its store sheet shows its title
        // (bana_app_bottom_content_item_select)
        val again = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val shown = { laidOut(again.requireView()); texts(again.requireView()) }
        // a home still on its first load drops the refresh (HomeStateHandler case 2), and the order buttons' link drops can
        // hold that load past the pick and cost it its recommendation: the refresh's delay runs once it ended
        idleUntil { again.homeViewModel.loaded }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        idleUntil { shown().containsAll(listOf("좋은 아침이에요", "오늘은", "아메리카노", "어떠세요?")) || shown().containsAll(listOf("이번 주", "이벤트를")) }
        idleUntil { shown().any { it.contains("시바비아님을 위한 오늘의 추천") } }
        // the bottom bar shown with the store sheet is opaque over the sheet that slides under it (its labels stood over the sheet's text)
        val bars = views(main.window.decorView).filter { it.id == R.id.tab_home && it.isShown }.map { it.parent.parent as android.view.View }
        assertTrue(bars.isNotEmpty() && bars.all { (com.cylador.foodproapp.syvavia.ui.membership.shownColour(it) ?: 0) ushr 24 == 0xFF })
        tap(R.id.tab_more)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.more.MoreFragment }
        tapOrder()
        tap(R.id.tab_history)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.history.HistoryFragment }
    }

    /** The store sheet's title names the member: once he changes his nickname on the more tab, the home names him by it. */
    @Test
    fun theStoreSheetsTitleNamesTheMemberByTheNicknameHeSaved() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        main.findViewById<android.view.View>(R.id.tab_more).performClick()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.cylador.foodproapp.syvavia.ui.more.MoreFragment)?.isResumed == true }
        val more = host.childFragmentManager.primaryNavigationFragment as com.cylador.foodproapp.syvavia.ui.more.MoreFragment
        more.tap("Nickname")
        idleUntil { more.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT")?.view != null }
        val dialog = more.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT") as com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment
        dialog.requireView().findViewById<android.widget.EditText>(R.id.edit_nickname).setText("커피러버")
        idleUntil { dialog.viewModel.nickname.value == "커피러버" }
        dialog.requireView().findViewById<TextView>(R.id.btn_nickname_save).performClick()
        idleUntil { server.nickname == "커피러버" }

        main.findViewById<android.view.View>(R.id.tab_home).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        idleUntil { laidOut(home.requireView()); texts(home.requireView()).any { it.contains("커피러버님을 위한 오늘의 추천") } }
    }

    @Test
    fun theHomeSettingChangesWhatTheHomeShows() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // the home shows the store status among its sections; a store's row, laid out with a size, opens the store's detail
        idleUntil { home.homeAdapter.contents.any { it is HomeViewStatus } }
        val store = idleFor { laidOut(home.requireView()); bindings<app.databinding.StoreStatusBinding>(home.requireView()).firstOrNull { it.storeStatusRow.isShown && it.titleText.text.isNotEmpty() } }
        assertTrue(store.storeStatusRow.width > 0 && store.storeStatusRow.height > 0 && store.titleText.width > 0)
        // its arrows (icon_go_store, icon_more) each have an image that draws something
        for (id in listOf(R.id.icon_go_store, R.id.icon_more)) assertTrue(store.root.findViewById<android.widget.ImageView>(id).drawable.let { it != null && it.intrinsicWidth > 0 && it.intrinsicHeight > 0 })
        // the status badge (주문 가능, a pill) holds its word inside it and stands apart from the store's name (it read 주문 가능강남역점)
        assertTrue(store.subtitleText.isShown && store.subtitleText.paddingLeft > 0 && store.subtitleText.right < store.titleText.left)
        store.storeStatusRow.performClick()
        idleFor { home.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as androidx.fragment.app.DialogFragment? }.dismiss()

        // a section's toggle (the simple orders: SwitchClickListener case 9; the store states: case 11) folds it and keeps it folded
        val simple = idleFor { laidOut(home.requireView()); bindings<app.databinding.HomeSectionBindingBase>(home.requireView()).firstOrNull() }
        simple.checkView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)) // the fold's slide
        assertTrue(!simple.expandableView.isExpanded && !simple.checkView.isChecked && !simple.recyclerView.isShown)
        assertEquals(false, lc.SettingPreference.get(main, "EXPANDED_SimpleOrder", true))
        laidOut(home.requireView())
        val states = bindings<app.databinding.ExpandableItemBinding2>(home.requireView()).single()
        states.favoriteButton.performClick()
        assertTrue(!states.expandableLayout.isExpanded && lc.SettingPreference.get(main, "EXPANDED_StoreStatus", true) == false)

        // the home list's footer opens the home setting, which lists the six sections once loaded: its word, at the
        // list's end (scrolled to as a finger does, till a layout leaves it where it was: a section's own list takes
        // its height from the rows it lays out), tapped where it shows
        val list = home.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        var top = -1
        val footer = idleFor {
            laidOutAsShown(list)
            val found = bindings<app.databinding.HomeFragmentBinding>(list).singleOrNull()
            if (list.canScrollVertically(1)) list.scrollBy(0, 100)
            found?.takeIf { !list.canScrollVertically(1) && it.root.top == top }.also { top = found?.root?.top ?: -1 }
        }
        assertEquals("홈 화면 설정", footer.titleView.text.toString())
        tapWhereShown(footer.titleView)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(HomeSettingActivity::class.java.name, opened?.component?.className)
        val setting = Robolectric.buildActivity(HomeSettingActivity::class.java, opened).setup().get()
        idleUntil { setting.adapter.items.size == 6 && setting.viewModel.loadingLive.value == false }

        // the store status is switched off and the setting saved: the screen closes
        val rows = idleFor { laidOut(setting.window.decorView); bindings<ExpandableListBinding>(setting.window.decorView).takeIf { it.size == 6 } }
        val status = rows.first { it.viewModel?.name == "StoreStatus" }
        assertTrue(status.arrowDownView.height >= 48 * setting.resources.displayMetrics.density) // the switch, a finger's size
        // the title stands after the back key, on its middle line
        val back = setting.findViewById<android.view.View>(R.id.layout_notice_setting)
        val title = setting.findViewById<android.view.View>(R.id.toolbar).findViewById<android.view.View>(R.id.text_title)
        assertTrue(title.left >= back.right && Math.abs(title.top + title.bottom - back.top - back.bottom) <= 2)
        status.arrowDownView.performClick()
        assertTrue(status.viewModel!!.visible)
        setting.findViewById<android.view.View>(R.id.text_home_setting_save).performClick()
        idleUntil(clockRuns = true) { setting.isFinishing }

        // back on the home, the store status is gone and the other sections stay
        idleUntil(clockRuns = true) { home.homeAdapter.contents.none { it is HomeViewStatus } }
        assertTrue(home.homeAdapter.contents.any { it is HomeViewSimpleOrder })
    }

    @Test
    fun theSectionsShowTheirTitlesAndFoldToggles() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // the section's title (a static label), its help button and its fold toggle show, the toggle with a size to hit
        val states = idleFor { laidOut(home.requireView()); bindings<app.databinding.ExpandableItemBinding2>(home.requireView()).singleOrNull() }
        laidOut(home.requireView())
        assertTrue(texts(states.root).toString(), texts(states.root).contains("이 시각 매장현황"))
        assertTrue("the store status section", states.divider.background != null && states.favoriteButton.drawable != null && states.favoriteButton.width > 0)
        // the home list makes each other section (its view types 2, 4-7) on a phone's width: its title (HomeViewEntity's;
        // the badges' the bound default) and its fold toggle show with a width beside the header's tap area
        fun views(view: android.view.View): List<android.view.View> = listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        val list = idleFor { views(home.requireView()).firstOrNull { it is androidx.recyclerview.widget.RecyclerView && it.adapter === home.homeAdapter } as androidx.recyclerview.widget.RecyclerView? }
        for ((type, title) in listOf(2 to "나의 활동 배지", 4 to "간편주문", 5 to "자주방문", 6 to "MY매장", 7 to "최근주문")) {
            val section = home.homeAdapter.onCreateViewHolder(list, type) as com.cylador.foodproapp.syvavia.ui.home.ActivityHomeSettingBinding
            section.binding.executePendingBindings()
            section.itemView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
            section.itemView.layout(0, 0, 1080, section.itemView.measuredHeight)
            val label = views(section.itemView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == title }
            val toggle = section.itemView.findViewById<com.cylador.foodproapp.syvavia.widget.CheckableImageView>(R.id.btn_expandable)
            assertTrue(title, label != null && label.width > 0 && toggle.drawable != null && toggle.width > 0 && toggle.height > 0)
            // the toggle has a finger's size (48dp), and folded, its section's list goes with the fold
            assertTrue(title, minOf(toggle.width, toggle.height) >= 48 * main.resources.displayMetrics.density)
            section.itemView.findViewById<com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout>(R.id.layout_expandable).collapse(false)
            fun shown(v: android.view.View): Boolean = v.visibility == android.view.View.VISIBLE && (v === section.itemView || shown(v.parent as android.view.View))
            assertTrue(title, views(section.itemView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().none { shown(it) })
        }
    }

    @Test
    fun aSectionWithNothingToShowIsNotSwitched() = withStandInApp { server, intro ->
        // the member has no past order: no store is his frequent one
        server.tables.getValue("past_order").clear()
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val setting = Robolectric.buildActivity(HomeSettingActivity::class.java, android.content.Intent(main, HomeSettingActivity::class.java)).setup().get()
        idleUntil { setting.adapter.items.size == 6 && setting.viewModel.loadingLive.value == false }
        val rows = idleFor { laidOut(setting.window.decorView); bindings<ExpandableListBinding>(setting.window.decorView).takeIf { it.size == 6 } }
        // no store is the member's frequent one (bana_app_bottom_menu_type_4 answers none): its row can't be switched and says so
        val frequent = rows.first { it.viewModel?.name == "FrequencyStore" }
        assertTrue(frequent.viewModel!!.empty)
        frequent.arrowDownView.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("최근 방문한 매장이 없어요."))
        assertTrue(!frequent.viewModel!!.visible && setting.viewModel.settingItems.value!!.isEmpty())
        // its OK closes the notice (ValueMapper kind 8) and leaves the row as it was
        val notice = ShadowDialog.getLatestDialog()
        bindings<app.databinding.InfoRowBinding>(notice.window!!.decorView).single().linkView.performClick()
        idleUntil { !notice.isShowing }
        assertTrue(!frequent.viewModel!!.visible && !setting.isFinishing)
    }

    @Test
    fun theHomeSettingsResetShowsEverySectionAgainOnTheScreen() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val setting = Robolectric.buildActivity(HomeSettingActivity::class.java, android.content.Intent(main, HomeSettingActivity::class.java)).setup().get()
        idleUntil { setting.adapter.items.size == 6 && setting.viewModel.loadingLive.value == false }
        val rows = idleFor { laidOut(setting.window.decorView); bindings<ExpandableListBinding>(setting.window.decorView).takeIf { it.size == 6 } }
        // the store status switched off, then the reset: every row is shown again, on the screen too (CoroutineTask 12)
        rows.first { it.viewModel?.name == "StoreStatus" }.arrowDownView.performClick()
        setting.findViewById<android.view.View>(R.id.text_home_setting_reset).performClick()
        idleUntil { setting.viewModel.loadingLive.value == false && setting.adapter.items.none { (it as model.DetailViewModel).visible } }
    }

    @Test
    fun aRowDraggedPastTwoRowsAtOnceIsSavedWhereItIsShown() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val setting = Robolectric.buildActivity(HomeSettingActivity::class.java, android.content.Intent(main, HomeSettingActivity::class.java)).setup().get()
        idleUntil { setting.adapter.items.size == 6 && setting.viewModel.loadingLive.value == false }
        val names = setting.adapter.items.map { (it as model.DetailViewModel).name }
        val list = idleFor { laidOut(setting.window.decorView); setting.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler).takeIf { it.childCount == 6 } }
        // the first row's handle touched (DragStartTouchListener starts the drag), then moved in one step
        // past two rows (ItemTouchHelper asks SettingTouchHelper to move it from 0 to 2)
        val handle = bindings<ExpandableListBinding>(list.getChildAt(0)).single().arrowUpView
        var x = handle.width / 2f
        var y = handle.height / 2f
        var view: android.view.View = handle
        while (view !== list) { x += view.left; y += view.top; view = view.parent as android.view.View }
        val pitch = list.getChildAt(1).top - list.getChildAt(0).top
        val time = android.os.SystemClock.uptimeMillis()
        for ((action, dy) in listOf(android.view.MotionEvent.ACTION_DOWN to 0f, android.view.MotionEvent.ACTION_MOVE to 1f,
                android.view.MotionEvent.ACTION_MOVE to 2.5f * pitch, android.view.MotionEvent.ACTION_UP to 2.5f * pitch)) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y + dy, 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // the row lands after the two it passed, the others keep their order, and that order is what the save stores
        val moved = listOf(names[1], names[2], names[0]) + names.drop(3)
        assertEquals(moved, setting.viewModel.settingItems.value!!.map { it.name })
    }

    /** The quick-order section's card opens the store choice for a quick order; the store picked there opens its menus (CallbackDispatcher case 10). */
    @Test
    fun theQuickOrderCardPicksAStoreThenItsMenus() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // the section's list (no quick order yet: its notice, then the card) is swiped to its end, where the card is
        fun lists(view: android.view.View): List<androidx.recyclerview.widget.RecyclerView> = listOfNotNull(view as? androidx.recyclerview.widget.RecyclerView) +
            if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()
        val section = idleFor { laidOut(home.requireView()); lists(home.requireView()).firstOrNull { (it.adapter as? com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter2)?.type == 3 } }
        section.scrollToPosition(section.adapter!!.itemCount - 1)
        val card = idleFor { laidOut(section); bindings<app.databinding.HomeStoreCardBinding>(section).firstOrNull()?.takeIf { !it.hasPendingBindings() } }
        val screen = shadowOf(main)
        while (screen.nextStartedActivity != null) Unit
        card.cardView.performClick()
        val choice = screen.nextStartedActivityForResult
        assertEquals(com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity::class.java.name, choice.intent.component!!.className)
        assertEquals("Simple", choice.intent.getStringExtra("ORDER_TYPE"))

        screen.receiveResult(choice.intent, android.app.Activity.RESULT_OK, Intent().putExtra("FCODE", 1002))
        // the choice's start stays among the started activities (taking it for a result leaves it there): the menus start after it
        idleUntil { screen.peekNextStartedActivity()?.filterEquals(choice.intent) == false }
        val menus = screen.nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.menu.MenuActivity::class.java.name, menus.component!!.className)
        assertEquals("Simple", menus.getStringExtra("ORDER_TYPE"))
        assertEquals(1002, home.mainViewModel.appRepository.configFlow.value.fcode)
    }

    /**
     * The store sheet's order status card (a card of kind 1, order 7101 whose last menu is the
     * member's): its list lays out a thumbnail cell for the menu made before his and, last, one for
     * his own (HistoryAdapter kind 1's header and footer).
     */
    @Test
    fun theOrderStatusCardShowsTheMenusMadeBeforeTheMembersAndHisOwn() = withStandInApp { server, intro ->
        server.tables.getValue("home_bottom").add(0, listOf("OrderStatus", "rcp_detail_{\"nOrderID\":7101,\"my_count\":1,\"sItem\":\"101,102\"}",
            "", "주문 현황", "", "", "", "", "", ""))
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val card = idleFor { laidOut(home.requireView()); bindings<app.databinding.HomeSectionBindingBase2>(home.requireView()).firstOrNull { it.itemList.childCount == 2 } }
        val status = card.viewModel!!
        assertEquals(7101, status.orderId)
        val cells = (0 until card.itemList.childCount).map { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(card.itemList.getChildAt(it)) }
        val made = cells[0] as app.databinding.ThumbnailImageBinding
        val own = cells[1] as app.databinding.ThumbnailImageBindingImpl
        assertEquals(listOf(status.makings.single(), status.mine), listOf(made.mImageUrl, own.imageUrl))
        assertTrue(status.mine.isNotEmpty() && own.thumbnail.width > 0 && own.thumbnail.drawable != null && made.mImageView.drawable != null)
    }

    /**
     * The home tab's screen log (ScreenAnalyticsRepository.logScreen): entering it sends a first log
     * (insert id 0) whose id from the query API is kept; leaving it sends the end log under that id.
     */
    @Test
    fun theHomeTabLogsItsEntryAndItsLeavingUnderOneId() = withStandInApp { server, intro ->
        standin.query.QueryApiStandInServer(server).use { queryApi ->
            com.cylador.foodproapp.syvavia.ui.membership.startOnSetting(queryApi, intro.getString(R.string.syvavia_url))
            val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
            idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
            // the stand-in listens on the setting's fixed port, where the apps of other runs on this machine log their
            // home too: this app's first log is the one whose answer gave the id it keeps, its leaving log the one under it
            val homeLogs = { synchronized(queryApi) { queryApi.screenLogs.entries.filter { it.value[2] == "홈" }.map { it.key to it.value[3] } } }
            val logIds = (host.childFragmentManager.primaryNavigationFragment as HomeFragment).screenAnalyticsRepository.logIds
            idleUntil { logIds.containsKey(com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog.Home.key) }
            val id = logIds.getValue(com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog.Home.key)
            assertTrue(id to "0" in homeLogs())
            main.findViewById<android.view.View>(R.id.tab_history).performClick()
            idleUntil { homeLogs().any { it.second == "$id" } }
        }
    }

    /** The screen logs sent once the member signed in (OrderRepository.login) carry the member's number and phone. */
    @Test
    fun theSignedInMembersScreenLogsCarryTheMember() = withStandInApp { server, intro ->
        standin.query.QueryApiStandInServer(server).use { queryApi ->
            com.cylador.foodproapp.syvavia.ui.membership.startOnSetting(queryApi, intro.getString(R.string.syvavia_url))
            Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup()
            val homeLog = { synchronized(queryApi) { queryApi.screenLogs.values.firstOrNull { it[2] == "홈" } } }
            idleUntil { homeLog() != null }
            assertEquals(listOf("5001", "01012345678"), homeLog()!!.subList(4, 6))
        }
    }

    /** The main screen made again (a configuration change) does not run its launch action a second time. */
    @Test
    fun theLaunchActionIsDoneOnceWhenTheScreenIsMadeAgain() = withStandInApp { server, intro ->
        // the main screen opened with a push's action (an order's evaluation), as the sign-in opens it
        val intent = signIn(server, intro).putExtra("ActionKey_NAME", "Evaluation")
            .putExtra("ActionKey_ARGUMENT", androidx.core.os.bundleOf("ValueKey_ID" to 7101))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val dialogs = { controller.get().supportFragmentManager.fragments.filter { it.tag == "ORDER_EVALUATION_DIALOG_FRAGMENT" } }
        idleUntil { dialogs().size == 1 }
        // a configuration change (dark mode, font size) makes the screen again: the evaluation shows once
        controller.recreate()
        homeOf(controller.get())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(1, dialogs().size)
        // the screen closed as the member leaves it, so its loads end with the test
        controller.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [value] gives something, which it returns. */
    private fun <T : Any> idleFor(value: () -> T?): T {
        var found: T? = null
        idleUntil { found = value(); found != null }
        return found!!
    }

    /** The bindings of class [B] of the views inside [view]. */
    private inline fun <reified B : androidx.databinding.ViewDataBinding> bindings(view: android.view.View): List<B> =
        allBindings(view).filterIsInstance<B>()

    /** The order status line of the bottom bar shows its white text on the status's colour (the binding tints the line's background). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theOrderStatusTextIsReadableOnItsColour() {
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.Theme_Syvavia)
        val header = DataBindingUtil.inflate<app.databinding.HeaderBinding>(android.view.LayoutInflater.from(context),
            R.layout.include_main_bottom_navigation_status, null, false)
        header.setMoreState(navigation.MoreState("주문요청", android.graphics.Color.parseColor("#F4A155")))
        header.executePendingBindings()
        val shown = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        header.statusText.background?.apply { setBounds(0, 0, 4, 4); draw(android.graphics.Canvas(shown)) }
        assertEquals(android.graphics.Color.parseColor("#F4A155"), shown.getPixel(2, 2))
    }

}
