package app.gift

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import giftcard.GiftCardFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gift card orders the member placed (GiftCardHistoryViewModel, from the app's DI) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class GiftCardHistoryTest {
    @Test
    fun ordersOfTheLastMonthByStatus() = withApp { server, intro ->
        // the history shows the last month (Duration.of(0)): orders of this test's own dates
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
        fun daysAgo(days: Int) = format.format(Date(System.currentTimeMillis() - days * 86_400_000L))
        fun order(id: Int, amount: Int, status: String, date: String) =
            mutableListOf("$id", "시바비아 기프트카드", "$amount", "1", "0", "7${id}", "1", status, date, "")
        server.tables["gift_sent"] = mutableListOf(order(6101, 30000, "사용가능", daysAgo(2)), order(6102, 10000, "사용완료", daysAgo(5)),
            order(6103, 20000, "취소", daysAgo(9)), order(6001, 5000, "사용완료", daysAgo(70)))

        val activity = Robolectric.buildActivity(RefundActivity::class.java, Intent(intro, RefundActivity::class.java)).setup().get()
        val viewModel = ViewModelProvider(activity)[GiftCardHistoryViewModel::class.java]
        viewModel.items.observeForever { }
        waitUntil { viewModel.items.value!!.size == 3 }
        assertEquals(listOf(6101, 6102, 6103), viewModel.items.value!!.map { it.id })
        assertEquals(listOf(30000, 10000, 20000), viewModel.items.value!!.map { it.giftAmount })

        viewModel.tabState.value = GiftCardFilter.사용완료
        waitUntil { viewModel.items.value!!.map { it.id } == listOf(6102) }
        viewModel.tabState.value = GiftCardFilter.All
        waitUntil { viewModel.items.value!!.size == 3 }
    }
}
