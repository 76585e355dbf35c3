package com.cylador.foodproapp.syvavia.ui.history

import android.view.View
import app.databinding.HeaderBinding
import app.databinding.HistoryBinding3
import app.databinding.OrderItemBinding6
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.membership.assertEndClearsTheOrderButton
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.databinding.HistoryItemBindingImpl
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.duration.DurationDateSetListener
import com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import java.util.Calendar
import org.robolectric.Robolectric
import standin.tlv.TlvStandInServer

/**
 * The history tab (HistoryFragment with HistoryBinding3, its five includes and its Hilt view model)
 * from the started app: the member's orders of the chosen period, one row each (OrderItemBinding6),
 * a row opens the order's detail; a period without orders shows the empty message.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theHistoryTabListsTheMembersOrdersOfThePeriod() = withStandInApp { server, activity ->
        // the tab starts on the last month: the stand-in's December and November orders are dated 2
        // and 20 days ago (at their own times), so that both are in it whatever the day the test runs
        val day = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA)
        val shown = java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.KOREA)
        fun daysAgo(days: Int) = java.util.Date(System.currentTimeMillis() - days * 86_400_000L)
        for ((id, days) in listOf(7101 to 2, 7102 to 20)) server.orders.getValue(id).let { it.date = day.format(daysAgo(days)) + it.date.substring(8) }
        val page = openTheHistoryTab(server, activity, afterTheHome = true)
        val binding = page.binding as HistoryBinding3
        val list = binding.recyclerView
        // the load done (the period's benefits come after the orders, in the same job)
        idleUntil { list.adapter!!.itemCount == 2 && list.childCount > 0 && binding.historyViewModel.loading.value == false }
        // its sticky header: the period (its picker's) and the order state chosen (every state)
        val header = binding.loadingView as HistoryItemBindingImpl
        idleUntil { header.stateText.text.toString() == "1개월" && header.spinnerLayout.checkView.text.toString() == "전체" }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals(View.GONE, binding.errorText.visibility)
        val first = (list.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6
        // taken out at 강남역점 for 3,500원 (its americano paid by a coupon); the older order at 역삼점
        assertEquals(listOf(shown.format(daysAgo(2)), "테이크아웃", "픽업완료"), listOf(first.headerTitle, first.headerSubtitle, first.headerPrice).map { it.text.toString() })
        assertEquals(listOf("강남역점", "3,500원"), listOf(first.menuNameText, first.menuStatusText).map { it.text.toString() })
        // its picture: its first menu's (아메리카노, 101) among the menus the home's load synced
        assertEquals("http://127.0.0.1/menu/thumb/101_hot.png", first.item!!.imageUrl())
        // its menus: the first and how many more
        assertEquals("아메리카노 외 1 개", first.headerCount.text.toString())
        val second = (list.findViewHolderForAdapterPosition(1) as HistoryItemViewHolder).binding as OrderItemBinding6
        assertEquals(listOf(shown.format(daysAgo(20)), "역삼점", "3,500원"), listOf(second.headerTitle, second.menuNameText, second.menuStatusText).map { it.text.toString() })
        // the newer order has a cash receipt, the older one none (the expanded row's buttons)
        assertEquals(View.VISIBLE, first.cancelButton.visibility)
        assertEquals(View.GONE, second.cancelButton.visibility)

        // a row opens its order's detail
        first.containerLayout.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity", opened.component!!.className)
        assertEquals(7101, opened.getIntExtra("ORDER_ID", 0))
        // the expanded row's buttons (cart, simple order, cash receipt, receipt, reorder) are 48dp high to tap
        first.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        first.root.layout(0, 0, 1080, first.root.measuredHeight)
        val tap = 48 * activity.resources.displayMetrics.density
        assertEquals(emptyList<View>(), listOf(first.completedLayout, first.pickupLayout, first.cancelButton, first.reorderButton, first.reorderLabel).filter { it.visibility == View.VISIBLE && it.height < tap })
        // its receipt and cash receipt buttons open the detail on those pages
        first.reorderButton.performClick()
        assertEquals("Receipt", shadowOf(activity).nextStartedActivity.getStringExtra("NAVIGATION"))
        first.cancelButton.performClick()
        assertEquals("CashReceipt", shadowOf(activity).nextStartedActivity.getStringExtra("NAVIGATION"))

        // a period without orders chosen in the picker: the empty message
        pickPeriod(page, "20250101", "20250131")
        assertEquals("2025.01.01 ~ 2025.01.31", header.stateText.text.toString())
        idleUntil { binding.historyViewModel.loading.value == false && binding.errorText.visibility == View.VISIBLE }
        assertEquals("주문 내역이 없어요.", binding.errorText.text.toString())
        idleUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun aMenuWithoutThumbnailsShowsItsPictureInTheOrderRow() = withStandInApp { server, activity ->
        // 아메리카노 (101) has no thumbnails yet: the row shows its picture, not the thumbnails' folder
        server.tables["menu_thumbless"] = listOf(listOf("101"))
        val day = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA)
        for ((id, days) in listOf(7101 to 2, 7102 to 20)) server.orders.getValue(id).let { it.date = day.format(java.util.Date(System.currentTimeMillis() - days * 86_400_000L)) + it.date.substring(8) }
        val list = (openTheHistoryTab(server, activity, afterTheHome = true).binding as HistoryBinding3).recyclerView
        idleUntil { list.adapter!!.itemCount == 2 && list.childCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val first = (list.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6
        assertEquals("http://127.0.0.1/menu/101_hot.png", first.item!!.imageUrl())
    }

    /** An order delivered (7104, of October 2025): its row is marked a delivery, delivered. */
    @Test
    fun aDeliveredOrdersRowIsMarkedDelivered() = withStandInApp { server, activity ->
        val list = showOrders(server, activity, "20251001", "20251031", 1).recyclerView
        val row = (list.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6
        assertEquals(listOf("배달", "배달완료"), listOf(row.headerSubtitle, row.headerPrice).map { it.text.toString() })
    }

    /** The collapsing header's benefits: the member's discounts of the period picked, one row each (DetailListAdapter type 2) in its benefits' list. */
    @Test
    fun theHeaderListsTheMembersBenefitsOfThePeriod() = withStandInApp { server, activity ->
        val bar = showTheOrdersOfNovemberToDecember(server, activity).bottomBar as app.databinding.HistoryBenefitBinding
        val rows = bar.recyclerView
        // loaded after the orders: their rows once they are in
        idleUntil { rows.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, bar.contentLayout.visibility)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1000)
        val benefits = (0..1).map { (rows.findViewHolderForAdapterPosition(it) as HistoryEmptyViewHolder).binding }
        assertEquals(listOf("스탬프 쿠폰", "3,000원", "첫 주문 할인", "1,000원"), benefits.flatMap { listOf(it.titleText.text.toString(), it.priceText.text.toString()) })
        // their total in the header's message, counted up from 0 (the decompiled HistoryObserver case 3)
        idleUntil(clockRuns = true) { bar.totalCountView.text.toString() == "4,000원" }
        assertEquals("총 4,000원 할인 혜택을 받았어요", texts(bar.totalCountView.parent as android.view.ViewGroup).joinToString(""))
        // and the period they are of
        assertEquals("조회기간 2026.11.01 ~ 2026.12.31", bar.emptyView.text.toString())
        // the benefits row's tap area (the binding's divider, over the whole row) folds the list open or shut, its toggle
        // (a fold arrow) checked as it stands
        val opened = bar.expandableLayout.isExpanded
        assertTrue(bar.selectAllCheckBox.checkMarkDrawable != null && bar.divider.height == bar.contentLayout.height && bar.divider.width == bar.contentLayout.width)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(bar.divider)
        assertEquals(listOf(!opened, !opened), listOf(bar.expandableLayout.isExpanded, bar.selectAllCheckBox.isChecked))
    }

    /** A row's "add to the cart" puts its order's menus in the cart again; an order none of whose menus is sold any more adds nothing. */
    @Test
    fun aRowPutsItsOrdersMenusBackInTheCart() = withStandInApp { server, activity ->
        // the November order's menu is sold no more
        server.orders.getValue(7102).item = "999"
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        // the member signed in, with an empty cart
        val member = activity.appRepository.orderRepository.loginFlow.value
        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        val list = binding.recyclerView
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as HistoryItemViewHolder).binding as OrderItemBinding6

        row(1).headerLayout.performClick()
        idleUntil { binding.historyViewModel.loading.value == false }
        assertTrue(runBlocking { cart.getCartItems(member) }.isEmpty())

        row(0).headerLayout.performClick()
        // the confirm dialog offers the cart
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.containsAll(listOf("장바구니에 담았습니다.", "장바구니 보기")))
        assertEquals(listOf(101, 102), runBlocking { cart.getCartItems(member) }.map { it.itemId })
    }

    /** The badge over the tab's cart button counts the member's cart rows (as the order settings' header does), not the orders listed. */
    @Test
    fun theCartButtonsBadgeCountsTheCartsRows() = withStandInApp { server, activity ->
        val binding = showOrders(server, activity, "20261201", "20261231", 1)
        val member = activity.appRepository.orderRepository.loginFlow.value
        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        idleUntil { binding.titleText.visibility == View.GONE }
        // the December order's two menus put in the cart
        ((binding.recyclerView.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6).headerLayout.performClick()
        idleUntil { binding.titleText.visibility == View.VISIBLE && binding.titleText.text.toString() == "2" }
    }

    /**
     * The tab's loading overlay shows while its list loads (a pull to refresh whose first answer fails waits 100 ms to ask
     * again), the retry's load too. The stand-in answers each request under its own lock: held by the test, the answers
     * wait while the overlay is looked at (the frames of a looper idle move the clock, so an answer let through could
     * end the load, the retry's 100 ms included, within the idle that showed the overlay).
     */
    @Test
    fun theLoadingOverlayShowsWhileTheListLoads() = withStandInApp { server, activity ->
        val binding = showOrders(server, activity, "20261201", "20261231", 1)
        val overlay = binding.mboundView5.root
        val model = binding.historyViewModel
        assertEquals(View.GONE, overlay.visibility)
        val procedure = "d2md_syvavia_select_my_rcp_3"
        server.failing[procedure] = 1
        val asked = model.counter.value
        synchronized(server) {
            binding.onRefresh()
            idleUntil { overlay.visibility == View.VISIBLE }
            // the first answer (a fault) let through alone, then the retry asked 100 ms later: its answer held, the overlay still shown
            while (server.failing[procedure] != 0) (server as java.lang.Object).wait(10)
            idleUntil(clockRuns = true) { model.counter.value == asked + 2 }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(View.VISIBLE, true), listOf(overlay.visibility, model.loading.value))
        }
        idleUntil(clockRuns = true) { overlay.visibility == View.GONE && model.loading.value == false }
    }

    /** A row's simple order button: the name dialog saves the row's order as a simple order under the name typed (ActionHandler case 5), received as the order was (take-out: 1). */
    @Test
    fun aRowsOrderIsKeptAsASimpleOrder() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        val button = ((binding.recyclerView.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6).pickupLayout
        // named as the detail page's button for the same
        assertEquals(listOf("간편 주문"), texts(button))
        button.performClick()
        idleUntil { (ShadowDialog.getLatestDialog() as? app.dialog.DialogContentFactory)?.isShowing == true }
        val name = ShadowDialog.getLatestDialog()
        name.findViewById<android.widget.EditText>(R.id.edit_name).setText("아침 커피")
        name.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("간편주문에 추가했습니다.", com.cylador.foodproapp.syvavia.ui.membership.alertOver(name))
        val saved = server.rows("simple_order").last()
        assertEquals(listOf("1001", "1", "아침 커피"), listOf(saved[1], saved[5], saved[6]))
    }

    /** A row's "그대로 재주문하기" (onItemMove): the order's store (역삼점, 1002) is chosen and its menus open for a basic order. */
    @Test
    fun aRowsOrderIsOrderedAgainAtItsStore() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        val row = (binding.recyclerView.findViewHolderForAdapterPosition(1) as HistoryItemViewHolder).binding as OrderItemBinding6
        assertEquals(View.VISIBLE, row.reorderLabel.visibility)
        row.reorderLabel.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val menus = shadowOf(activity).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.menu.MenuActivity.intent(activity, types.OrderType.Basic).component, menus.component)
        assertEquals("Basic", menus.getStringExtra("ORDER_TYPE"))
        assertEquals(1002, activity.appRepository.configFlow.value.fcode)
    }

    /** The screen's bottom bar (HeaderBinding on the tabs' MainBottomNavBindingImpl): the history tab is checked; the charge tab opens the point charge screen. */
    @Test
    fun theBottomBarMarksTheHistoryTabAndItsChargeTabOpensTheChargeScreen() = withStandInApp { server, activity ->
        val page = openTheHistoryTab(server, activity)
        val tabs = (page.binding.toolbarLayout as HeaderBinding).contentBinding
        idleUntil { tabs.historyTab.isChecked }
        assertFalse(tabs.homeTab.isChecked)

        tabs.chargeTab.performClick()
        assertEquals(PointChargeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** The history tab picked again in its bottom bar brings its list back to the top (the member had scrolled it down). */
    @Test
    fun theHistoryTabPickedAgainScrollsItsListBackToTheTop() = withStandInApp { server, activity ->
        val day = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA).format(java.util.Date(System.currentTimeMillis() - 10 * 86_400_000L))
        for (id in 8201..8220) server.orders[id] = TlvStandInServer.Order(id, 1001, 2).apply { date = "$day 101000"; item = "101"; count = 1; charge = 3000 }
        val binding = showOrders(server, activity, day, day, 20)
        val list = binding.recyclerView
        assertEndClearsTheOrderButton(list, binding.mboundView41.root)
        fun laidOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1000)
        }
        laidOut()
        list.scrollBy(0, 800)
        assertTrue(list.canScrollVertically(-1))

        (binding.toolbarLayout as HeaderBinding).contentBinding.historyTab.performClick()
        idleUntil(clockRuns = true) { laidOut(); !list.canScrollVertically(-1) }
    }

    /** An order evaluated (a push's evaluation dialog) while the history tab shows: once kept, the tab lists its orders again (an order since then among them). */
    @Test
    fun anEvaluationKeptWhileTheTabShowsLoadsTheListAgain() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        val main = binding.recyclerView.context.let { generateSequence(it) { (it as? android.content.ContextWrapper)?.baseContext }.first { it is MainActivity } } as MainActivity
        server.orders[8301] = TlvStandInServer.Order(8301, 1001, 2).apply { date = "20261210 101000"; item = "101"; count = 1; charge = 3000 }
        main.handleAction(z6.MainTab.Evaluation, androidx.core.os.bundleOf("ValueKey_ID" to 7101))
        var dialog: com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment? = null
        idleUntil {
            dialog = main.supportFragmentManager.findFragmentByTag("ORDER_EVALUATION_DIALOG_FRAGMENT") as com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment?
            dialog?.view != null && dialog!!.viewModel.loading.value == false && texts(dialog!!.requireView()).contains("맛")
        }
        val evaluation = dialog!!
        fun viewOf(view: View, text: String): View? = if (view is android.widget.TextView && view.text.toString() == text) view
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewOf(group.getChildAt(it), text) } }
        evaluation.binding.ratingBar.getChildAt(4).performClick()
        viewOf(evaluation.requireView(), "맛")!!.performClick()
        evaluation.binding.reviewInput.setText("맛있어요")
        idleUntil { evaluation.viewModel.count.value == 5 && evaluation.viewModel.evaluationDivision.value?.evaluation == "맛" && evaluation.viewModel.memo.value == "맛있어요" }
        evaluation.binding.subtitleText.performClick()
        idleUntil { server.evaluations[7101] != null && ShadowDialog.getLatestDialog().let { it != evaluation.dialog && it.isShowing } }
        viewOf(ShadowDialog.getLatestDialog().window!!.decorView, "확인")!!.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("ORDER_EVALUATION_DIALOG_FRAGMENT") == null }
        idleUntil { binding.historyViewModel.loading.value == false && binding.recyclerView.adapter!!.itemCount == 3 }
    }
}

/** The history tab of the started app, showing the member's two orders of 2026-11-01..12-31 (picked in its period picker), laid out. */
fun showTheOrdersOfNovemberToDecember(server: TlvStandInServer, activity: IntroActivity): HistoryBinding3 = showOrders(server, activity, "20261101", "20261231", 2)

/**
 * The history tab as the member reaches it: signed in from the app's start, the main screen's bottom
 * bar picks it, its period picker chooses [start]..[end] (yyyyMMdd); the [count] orders listed, laid out.
 */
fun showOrders(server: TlvStandInServer, activity: IntroActivity, start: String, end: String, count: Int): HistoryBinding3 {
    val page = openTheHistoryTab(server, activity)
    val binding = page.binding as HistoryBinding3
    pickPeriod(page, start, end)
    val list = binding.recyclerView
    val model = binding.historyViewModel
    runCatching { idleUntil(realClock = true) { model.loading.value == false && list.adapter!!.itemCount == count && (count == 0 || list.childCount > 0) } }
        .onFailure { throw AssertionError("the list of ${model.durationFlow.value}: loading ${model.loading.value}, ${list.adapter!!.itemCount} rows, ${list.childCount} shown", it) }
    list.measure(0, 0)
    list.layout(0, 0, 1080, 4000)
    return binding
}

/** The member signs in from the app's start; the main screen opens and its bottom bar's history tab is picked. */
fun openTheHistoryTab(server: TlvStandInServer, intro: IntroActivity, afterTheHome: Boolean = false): HistoryFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
    idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.tab_history) != null }
    // [afterTheHome]: the tab opened once the home has synced the menus (as the member sees the home first)
    if (afterTheHome) idleUntil { intro.appRepository.itemLoad.value != null }
    host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.tab_history).performClick()
    idleUntil { (host.childFragmentManager.primaryNavigationFragment as? HistoryFragment)?.view != null }
    return host.childFragmentManager.primaryNavigationFragment as HistoryFragment
}

/** The history tab's period picker (its sticky header's period text opens it): the direct period [start]..[end] (yyyyMMdd) applied. */
fun pickPeriod(page: HistoryFragment, start: String, end: String) {
    val picker = openThePeriodPicker(page)
    picker.requireDialog().findViewById<View>(R.id.option_direct).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    for ((which, date) in listOf(0 to start, 1 to end)) {
        val day = Calendar.getInstance().apply { time = Duration.FORMATTER.parse(date)!! }
        DurationDateSetListener(picker, which).onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        shadowOf(Looper.getMainLooper()).idle()
    }
    picker.requireDialog().findViewById<View>(R.id.btn_duration_apply).performClick()
    idleUntil { !picker.isAdded && page.binding.historyViewModel.durationFlow.value == Duration(100, start, end, null) }
}

/** The period picker opened from the history tab's period text. */
fun openThePeriodPicker(page: HistoryFragment): DurationDialogFragment {
    (page.binding.loadingView as HistoryItemBindingImpl).stateText.performClick()
    idleUntil { (page.childFragmentManager.findFragmentByTag("DURATION_DIALOG_FRAGMENT") as? DurationDialogFragment)?.dialog?.isShowing == true }
    return page.childFragmentManager.findFragmentByTag("DURATION_DIALOG_FRAGMENT") as DurationDialogFragment
}
