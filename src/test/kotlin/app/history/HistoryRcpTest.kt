/*
 * Builds HistoryRcp rows from rcp fixtures and OrderLine lists, then checks the texts derived from
 * them: the date label, the receive-type label, the items summary, and the thumbnail path that
 * firstItemTitle returns. Relative dates come from daysAgo, so the today and yesterday cases hold
 * on any day the test runs.
 */
package app.history

import app.menu.menuItem
import app.order.OrderLine
import app.order.rcp
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The texts of an order-history row. */
class HistoryRcpTest {
    /**
     * Uses the same yyyy-MM-dd HH:mm:ss pattern as the fixed dates in the fixtures, so relative
     * and fixed dates are parsed alike.
     */
    private val server = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)

    private fun daysAgo(days: Int): String =
        Calendar.getInstance().apply { add(Calendar.DATE, -days) }.let { server.format(it.time) }

    /**
     * Only itemId, name and hot thumbnail vary, and every other OrderLine field is zero or empty;
     * setItem attaches the menuItem fixture, which the summary and thumbnail read from.
     */
    private fun line(itemId: Int, name: String = "", hotThumbnail: String = "") =
        OrderLine(itemId, 0, arrayListOf<Int>(), arrayListOf<Int>(), arrayListOf<Int>(), 0, 0, 0, "", "", 0)
            .apply { setItem(menuItem(id = itemId, name = name, hotThumbnail = hotThumbnail)) }

    @Test
    fun dateLabelSaysTodayOrYesterdayElseTheDate() {
        assertEquals("오늘", HistoryRcp(rcp(dateRcp = daysAgo(0)), emptyList<Any>(), emptyList<Any>()).dateLabel)
        assertEquals("어제", HistoryRcp(rcp(dateRcp = daysAgo(1)), emptyList<Any>(), emptyList<Any>()).dateLabel)
        // A date older than yesterday is printed with dots, so 2024-01-31 23:59:00 becomes
        // 2024.01.31.
        assertEquals("2024.01.31", HistoryRcp(rcp(dateRcp = "2024-01-31 23:59:00"), emptyList<Any>(), emptyList<Any>()).dateLabel)
        // an order date that does not parse falls back to the takeout date, then to no label
        assertEquals("2023.12.25", HistoryRcp(rcp(dateRcp = "-", dateTakeout = "20231225 101500"), emptyList<Any>(), emptyList<Any>()).dateLabel)
        assertEquals("", HistoryRcp(rcp(dateRcp = "-", dateTakeout = ""), emptyList<Any>(), emptyList<Any>()).dateLabel)
    }

    @Test
    fun orderTypeLabelFollowsTheReceiveType() {
        fun label(eatInStore: Int, deliveryCharge: Int = 0) =
            HistoryRcp(rcp(eatInStore = eatInStore, deliveryCharge = deliveryCharge), emptyList<Any>(), emptyList<Any>()).orderTypeLabel
        assertEquals("매장이용", label(1))
        assertEquals("테이크아웃", label(0))
        // A nonzero delivery charge wins over eatInStore 1, so the row is labelled as a delivery.
        assertEquals("배달", label(1, deliveryCharge = 3000))
        // eatInStore 3 has its own label, separate from the store and takeout ones.
        assertEquals("텀블러", label(3))
    }

    @Test
    fun summaryIsTheTitleElseTheFirstNamedItemWithTheOthersCounted() {
        val lines = listOf(line(1), line(2, name = "Mocha"), line(3, name = "Tea"))
        // a receipt title is shown as it is
        assertEquals("Latte", HistoryRcp(rcp(count = 3).apply { title = "Latte" }, lines, emptyList<Any>()).itemsSummary)
        assertEquals("Mocha", HistoryRcp(rcp(count = 1), lines, emptyList<Any>()).itemsSummary)
        // With count 2 the others are counted as count minus one, here 1, inside a font tag that
        // colours the number.
        assertEquals("Mocha 외 <font color=\"#f1658a\">1 </font>개", HistoryRcp(rcp(count = 2), lines, emptyList<Any>()).itemsSummary)
        // When no line has a name the summary is empty, even though count is above 1.
        assertEquals("", HistoryRcp(rcp(count = 2), listOf(line(1)), emptyList<Any>()).itemsSummary)
    }

    @Test
    fun thumbnailIsTheReceiptsElseTheFirstItemWithOne() {
        val lines = listOf(line(1), line(2, hotThumbnail = "b.png"), line(3, hotThumbnail = "c.png"))
        assertEquals("b.png", HistoryRcp(rcp(), lines, emptyList<Any>()).firstItemTitle)
        assertEquals("r.png", HistoryRcp(rcp().apply { thumbnail = "r.png" }, lines, emptyList<Any>()).firstItemTitle)
        assertEquals("", HistoryRcp(rcp(), listOf(line(1)), emptyList<Any>()).firstItemTitle)
    }
}
