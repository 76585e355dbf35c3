package app.point

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.PointHistoryBinding2
import app.membership.PointHistoryType
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The member's point history (PointHistoryActivity after the app's start) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class PointHistoryTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLastMonthsLogsByStateTypeAndKind() = withApp { server, intro ->
        // the history starts with the last month (Duration.of(0)) of every kind: logs of this test's own dates
        val format = SimpleDateFormat("yyyyMMdd HHmmss", Locale.KOREA)
        fun daysAgo(days: Int) = format.format(Date(System.currentTimeMillis() - days * 86_400_000L))
        server.pointLogs.clear()
        server.pointLogs.add(arrayOf(daysAgo(70), "적립", "500", "500", "1", "0"))
        server.pointLogs.add(arrayOf(daysAgo(10), "충전", "10000", "10500", "4", "0"))
        server.pointLogs.add(arrayOf(daysAgo(5), "사용", "-3000", "7500", "4", "0"))
        server.pointLogs.add(arrayOf(daysAgo(2), "적립", "200", "7700", "1", "0", "7101"))
        // the list heads each month with its section: the three logs of the last month fall in one or two months
        val months = listOf(2, 5, 10).map { daysAgo(it).take(6) }.distinct().size

        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java, startedFromThePointPage(server, intro) { it.historyButton }).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = androidx.databinding.DataBindingUtil.getBinding<PointHistoryBinding2>(root)!!
        // the months' headers and the three logs of the last month, newest first
        waitUntil { binding.pointLogList.adapter!!.itemCount == 3 + months }
        val logs = activity.viewModel.pointLogs.value!!
        assertEquals(listOf("적립", "사용", "충전"), logs.map { it.state })
        // the rows (UiSuspendAction case 7): the months in their natural order (the older first), each a header, then its logs in the order the back end gives them
        val rows = activity.viewModel.historyItems.value!!
        assertTrue(rows.first() is app.membership.PointHistorySection)
        assertEquals(listOf(2 to "적립", 5 to "사용", 10 to "충전").sortedBy { daysAgo(it.first).take(6) }.map { it.second },
            rows.filterIsInstance<app.membership.PointHistoryLog>().map { it.log.state })
        binding.pointLogList.measure(0, 0); binding.pointLogList.layout(0, 0, 1080, 4000)
        assertTrue(texts(binding.pointLogList).toString(), texts(binding.pointLogList).containsAll(listOf("적립", "사용", "충전")))
        // the points earned on an order: its row opens the order's detail
        val earned = (0 until binding.pointLogList.childCount)
            .mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(binding.pointLogList.getChildAt(it)) as? app.databinding.PointLogItemBinding }
            .first { it.pointLog?.orderId == 7101 }
        earned.bottomDivider.performClick()
        val detail = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity", detail.component!!.className)
        assertEquals(7101, detail.getIntExtra("ORDER_ID", 0))

        // the state-type chips: 충전 keeps the charge only
        binding.summaryList.measure(0, 0); binding.summaryList.layout(0, 0, 4000, 200)
        val chips = (0 until binding.summaryList.childCount).map { binding.summaryList.getChildAt(it) }
        // (the chips and the period button beside the kinds are taps of at least 48dp high, whatever their words' height: drawn, they were 33dp and 37dp)
        val period = (binding.summaryList.parent as ViewGroup).let { bar -> (bar.getChildAt(bar.indexOfChild(binding.summaryList) - 1) as ViewGroup).getChildAt(1) }
        assertEquals(true, (chips.map { (it as ViewGroup).getChildAt(0) } + period).all { it.minimumHeight >= 48 * activity.resources.displayMetrics.density })
        chips.first { texts(it) == listOf("충전") }.let { (it as ViewGroup).getChildAt(0).performClick() }
        waitUntil { binding.pointLogList.adapter!!.itemCount == 2 }
        assertEquals(listOf("충전"), activity.viewModel.pointLogs.value!!.map { it.state })
        binding.summaryList.measure(0, 0); binding.summaryList.layout(0, 0, 4000, 200)
        (0 until binding.summaryList.childCount).map { binding.summaryList.getChildAt(it) }
            .first { texts(it) == listOf("전체") }.let { (it as ViewGroup).getChildAt(0).performClick() }
        waitUntil { binding.pointLogList.adapter!!.itemCount == 3 + months }

        // paid points (head office, 4) chosen in the spinner's popup are asked from the back end
        fun pick(type: PointHistoryType) {
            binding.emptyView.loadingText.performClick()
            val dropdown = activity.historyAdapter
            waitUntil { dropdown.window?.isShowing == true && dropdown.window!!.listView != null }
            val rows = dropdown.window!!.listView!!
            val index = activity.viewModel.historyTypes.value!!.indexOf(type)
            rows.performItemClick(rows.adapter.getView(index, null, rows), index, rows.adapter.getItemId(index))
        }
        pick(PointHistoryType.VALUES[3] as PointHistoryType)
        waitUntil { activity.viewModel.pointLogs.value!!.map { it.state } == listOf("사용", "충전") }
        assertEquals("유료 포인트(본사)", binding.emptyView.checkView.text.toString())

        // the period picker (from the period text, tapped where it shows beside the kind dropdown) answers the last year: the older log comes too
        assertEquals("1개월", binding.mboundView3.text.toString())
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(binding.mboundView3)
        val picker = activity.supportFragmentManager.findFragmentByTag("DURATION_DIALOG_FRAGMENT")
            as com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment
        picker.requireDialog().findViewById<View>(com.cylador.foodproapp.syvavia.R.id.option_one_year).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        picker.requireDialog().findViewById<View>(com.cylador.foodproapp.syvavia.R.id.btn_duration_apply).performClick()
        waitUntil { !picker.isAdded }
        pick(PointHistoryType.ALL)
        waitUntil { activity.viewModel.pointLogs.value!!.size == 4 }
        assertEquals("1년", binding.mboundView3.text.toString())

        // back closes the screen
        binding.containerLayout.performClick()
        assertTrue(activity.isFinishing)
    }

    /** 유료 포인트(전체) picked in the kind dropdown lists every paid point: the head office's charges (4) and the alliances' points (5). */
    /** The points the member spends on an order (from the app's start, the rest paid with his registered card): their row opens that order. */
    @Test
    fun thePointsSpentOnAnOrderOpenThatOrder() = withApp { server, intro ->
        val placed = com.cylador.foodproapp.syvavia.ui.order.placeTwoLattesByCard(server, intro, { order ->
            val screen = order.binding as app.databinding.OrderActivityBinding2
            waitUntil { order.viewModel.isPointDisabled.value == false }
            (screen.includePoint as app.databinding.OrderPointBinding2).selector.performClick()
            waitUntil { screen.payButton.text.toString() == "5,000 결제하기 (2개)" }
        }) { com.cylador.foodproapp.syvavia.ui.order.OrderScreenTest().noCashReceipt(it) }

        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java, Intent(intro, PointHistoryActivity::class.java)).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<PointHistoryBinding2>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        fun spent() = binding.pointLogList.apply { measure(0, 0); layout(0, 0, 1080, 4000) }.let { list -> (0 until list.childCount)
            .mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) as? app.databinding.PointLogItemBinding }
            .firstOrNull { it.pointLog?.state == "사용" && it.pointLog?.use == -3000 } }
        waitUntil { spent() != null }
        assertEquals(placed, spent()!!.pointLog!!.orderId)
        // the row signs the points it took off (it read +3,000P)
        assertEquals("-3,000P", spent()!!.typeText.text.toString())
        // its order link (주문 내역) is a fingertip's 48dp high, not its word's 22dp
        assertTrue(spent()!!.bottomDivider.height >= 48 * activity.resources.displayMetrics.density)
        spent()!!.bottomDivider.performClick()
        val detail = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(placed, detail.getIntExtra("ORDER_ID", 0))
    }

    @Test
    fun everyPaidPointListsTheHeadOfficesAndTheAlliances() = withApp { server, intro ->
        val format = SimpleDateFormat("yyyyMMdd HHmmss", Locale.KOREA)
        fun daysAgo(days: Int) = format.format(Date(System.currentTimeMillis() - days * 86_400_000L))
        server.pointLogs.clear()
        server.pointLogs.add(arrayOf(daysAgo(3), "충전", "10000", "10000", "4", "0"))
        server.pointLogs.add(arrayOf(daysAgo(2), "적립", "2000", "2000", "5", "0"))
        server.pointLogs.add(arrayOf(daysAgo(1), "적립", "500", "500", "1", "0"))
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java, startedFromThePointPage(server, intro) { it.historyButton }).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<PointHistoryBinding2>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { activity.viewModel.pointLogs.value!!.size == 3 }
        binding.emptyView.loadingText.performClick()
        val dropdown = activity.historyAdapter
        waitUntil { dropdown.window?.isShowing == true && dropdown.window!!.listView != null }
        val rows = dropdown.window!!.listView!!
        val index = activity.viewModel.historyTypes.value!!.indexOf(PointHistoryType.VALUES[2])
        rows.performItemClick(rows.adapter.getView(index, null, rows), index, rows.adapter.getItemId(index))
        waitUntil { activity.viewModel.pointLogs.value!!.map { it.use } == listOf(2000, 10000) }
        assertEquals("유료 포인트(전체)", binding.emptyView.checkView.text.toString())
    }

    /** The kind dropdown opened marks the kind the history shows (every point, at first) as its chosen row. */
    @Test
    fun theKindDropdownMarksTheKindShown() = withApp { server, intro ->
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java, startedFromThePointPage(server, intro) { it.historyButton }).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<PointHistoryBinding2>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.emptyView.loadingText.performClick()
        val dropdown = activity.historyAdapter
        waitUntil { dropdown.window?.isShowing == true && dropdown.window!!.listView != null }
        val rows = dropdown.window!!.listView!!
        val index = activity.viewModel.historyTypes.value!!.indexOf(PointHistoryType.ALL)
        assertTrue((rows.adapter.getView(index, null, rows) as android.widget.CheckedTextView).isChecked)
    }

    /** The list pulled down (the swipe's listener) loads the logs again, then its spinner stops. */
    @Test
    fun aPullToRefreshReloadsAndStopsItsSpinner() = withApp { server, intro ->
        val format = SimpleDateFormat("yyyyMMdd HHmmss", Locale.KOREA)
        server.pointLogs.clear()
        server.pointLogs.add(arrayOf(format.format(Date(System.currentTimeMillis() - 86_400_000L)), "적립", "500", "500", "1", "0"))
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java, startedFromThePointPage(server, intro) { it.historyButton }).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<PointHistoryBinding2>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { activity.viewModel.pointLogs.value!!.size == 1 }
        // a log added meanwhile; the list pulled down
        server.pointLogs.add(arrayOf(format.format(Date()), "사용", "300", "200", "1", "0"))
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(binding.swipeRefresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        binding.executePendingBindings()
        assertTrue(binding.swipeRefresh.isRefreshing)
        waitUntil { activity.viewModel.pointLogs.value!!.size == 2 && !binding.swipeRefresh.isRefreshing }
    }

    /** A refund paid out (the withdraw form's request, OrderRepository.withdraw) is listed under the 환불 chip. */
    @Test
    fun aRefundIsListedUnderItsChip() = withApp { server, intro ->
        val repository = intro.appRepository.orderRepository
        val info = runBlocking { repository.loadWithdrawData(4) }!!
        assertEquals("", runBlocking { repository.withdraw(account.WithdrawPayment(88, "110123456789", "시바비아"), info) })
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java, startedFromThePointPage(server, intro) { it.historyButton }).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<PointHistoryBinding2>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { activity.viewModel.pointLogs.value!!.isNotEmpty() }
        binding.summaryList.measure(0, 0); binding.summaryList.layout(0, 0, 4000, 200)
        (0 until binding.summaryList.childCount).map { binding.summaryList.getChildAt(it) }
            .first { texts(it) == listOf("환불") }.let { (it as ViewGroup).getChildAt(0).performClick() }
        waitUntil { activity.viewModel.pointLogs.value!!.map { it.state } == listOf("환불") }
        assertEquals(-3000, activity.viewModel.pointLogs.value!!.single().use)
    }

    /**
     * A charge paid by card whose points are all held is cancelled from its row (the row's cancel): its
     * points go back, the history logs the cancel and the charge offers no cancel any more.
     */
    @Test
    fun aChargeIsCancelledFromItsRow() = withApp { server, intro ->
        // charged on the charge screen, paid by card
        val page = openThePointPage(server, intro)
        val paymentNo = page.chargeByCard(server, intro, listOf("국민카드", "5310-****-****-7788", "30012345"))
        assertEquals(33900, server.points[4]!!.current)
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java, page.opens { it.historyButton }).setup().get()
        val list = androidx.databinding.DataBindingUtil.getBinding<PointHistoryBinding2>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.pointLogList
        fun charge(): app.databinding.PointLogItemBinding? {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) as? app.databinding.PointLogItemBinding }
                .firstOrNull { it.pointLog?.cardId == paymentNo }
        }
        waitUntil { charge()?.titleText?.visibility == View.VISIBLE }
        charge()!!.titleText.performClick()
        waitUntil { server.points[4]!!.current == 3000 && activity.viewModel.pointLogs.value!!.first().state == "취소" }
        waitUntil { charge()?.titleText?.visibility == View.GONE }
    }

    /** The back end fails the logs' first ask (no answer): the list's rows are still built, so the pull to refresh lists the logs. */
    @Test
    fun aFailedLoadKeepsTheScreenAndARefreshListsTheLogs() = withApp { server, intro ->
        val format = SimpleDateFormat("yyyyMMdd HHmmss", Locale.KOREA)
        server.pointLogs.clear()
        server.pointLogs.add(arrayOf(format.format(Date(System.currentTimeMillis() - 86_400_000L)), "적립", "500", "500", "1", "0"))
        server.failing["bana_app_point_log_select_4"] = 1
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java, startedFromThePointPage(server, intro) { it.historyButton }).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<PointHistoryBinding2>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { server.failing["bana_app_point_log_select_4"] == 0 && activity.viewModel.pointsJob?.isCompleted == true }
        // the list pulled down: its month and its log are listed
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(binding.swipeRefresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { activity.viewModel.pointLogs.value?.size == 1 && activity.viewModel.historyItems.value?.size == 2 }
    }
}
