package app.point

import android.content.Intent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.PointReceiptBinding2
import com.cylador.foodproapp.syvavia.data.membership.PointLog
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.view.ViewGroup
import com.cylador.foodproapp.syvavia.R

/** The receipt of a point log (PointReceiptActivity) against the TLV stand-in: from the point history of the started app, and its load's rule. */
@RunWith(RobolectricTestRunner::class)
class PointReceiptTest {
    /**
     * From the app's start: the member's 30,000-point charge on the charge screen, paid by card, heads the
     * point history; its row's receipt opens the receipt, whose card loads through app/dispatch/CallbackDispatcher case 27
     * (ReceiptSuspendLambda case 0).
     */
    @Test
    fun receiptShowsTheCardPaymentOfAPointCharge() = withApp { server, intro ->
        val page = openThePointPage(server, intro)
        val paymentNo = page.chargeByCard(server, intro, listOf("국민카드", "5310-****-****-7788", "30012345"))
        val history = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity::class.java,
            page.opens { it.historyButton }).setup().get()
        val list = DataBindingUtil.getBinding<app.databinding.PointHistoryBinding2>(history.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.pointLogList
        fun charge(): app.databinding.PointLogItemBinding? {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) as? app.databinding.PointLogItemBinding }
                .firstOrNull { it.pointLog?.cardId == paymentNo }
        }
        waitUntil { charge() != null }
        charge()!!.topDivider.performClick()
        val activity = Robolectric.buildActivity(PointReceiptActivity::class.java, org.robolectric.Shadows.shadowOf(history).nextStartedActivity).setup().get()
        val binding = contentBinding(activity)

        // the approved amount read back from the back end, the card details from the log
        waitUntil { binding.pointText.text.toString() == "30,000P" }
        assertEquals("30,000P", binding.useText.text.toString())
        assertEquals("33,900P", binding.balanceText.text.toString())
        val info = binding.infoCard
        assertEquals("30,000원", info.root.findViewById<TextView>(R.id.text_receipt_amount).text.toString())
        assertEquals("국민카드", info.tertiaryText.text.toString())
        // its number and approval number (the card block's first lines), and its approval's time written as a receipt's log
        assertEquals(listOf("5310-****-****-7788", "30012345"), listOf(info.primaryText, info.secondaryText).map { it.text.toString() })
        assertTrue(info.quaternaryText.text.toString(), Regex("\\d{4}\\.\\d{2}\\.\\d{2} \\d{2}:\\d{2}:\\d{2}").matches(info.quaternaryText.text))
        // the app's business as the receipt's issuer
        assertEquals("사업자번호 000-00-00000", binding.businessCard.textBusinessNumber.text.toString())
    }

    @Test
    fun receiptOfAnUnpaidChargeShowsNoPaidAmount() = withApp { _, intro ->
        // the payment request was never paid: the back end has no approval for it
        val repository = intro.appRepository.orderRepository
        val unpaid = runBlocking { repository.insertNicePaymentAppReq("5000 포인트", 5000, "a@b.c", "P") }!!
        val log = PointLog(use = 5000, balance = 5000, orderId = 7102, cardId = unpaid, cardCompany = "신한카드")
        val intent = Intent(intro, PointReceiptActivity::class.java).putExtra(PointReceiptViewModel.EXTRAS_POINT_LOG, log)
        val activity = Robolectric.buildActivity(PointReceiptActivity::class.java, intent).setup().get()
        val binding = contentBinding(activity)
        waitUntil { binding.titleText.text.toString() == "7102" }
        // the back end answers without an approved amount
        assertEquals(0, runBlocking { repository.requestRecord(unpaid) }!!.amount)
        waitUntil { binding.infoCard.tertiaryText.text.toString() == "신한카드" }
        assertEquals("0P", binding.pointText.text.toString())
        assertEquals("0원", binding.infoCard.root.findViewById<TextView>(R.id.text_receipt_amount).text.toString())
    }
}

private fun contentBinding(activity: PointReceiptActivity): PointReceiptBinding2 =
    DataBindingUtil.getBinding<PointReceiptBinding2>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
