package app.gift

import android.content.Intent
import app.databinding.GiftOrderReceiptBinding2
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptActivity
import com.cylador.foodproapp.syvavia.ui.membership.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A gift card order's receipt (GiftOrderReceiptActivity, opened with ORDER_ID after the app's start) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class GiftOrderReceiptTest {

    private fun open(intro: android.app.Activity, orderId: Int): GiftOrderReceiptActivity {
        val intent = Intent(intro, GiftOrderReceiptActivity::class.java).putExtra("ORDER_ID", orderId)
        return Robolectric.buildActivity(GiftOrderReceiptActivity::class.java, intent).setup().get()
    }

    @Test
    fun anOrdersReceiptShowsItsCardsAndTheCardPayment() = withApp { server, intro ->
        // order 6104 (two cards of 15,000, one of them cancelled), opened from the history: its receipt button
        val order = openGiftOrder(server, intro, 6104)
        val page = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderIdBinding2>(
            order.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { page.recyclerView.adapter!!.itemCount == 2 }
        page.mboundView10.performClick()
        val activity = Robolectric.buildActivity(GiftOrderReceiptActivity::class.java, org.robolectric.Shadows.shadowOf(order).nextStartedActivity).setup().get()
        val binding = activity.binding as GiftOrderReceiptBinding2
        waitUntil { binding.receiptList.adapter!!.itemCount == 2 }
        assertEquals("시바비아 기프트카드", binding.mboundView3.text.toString())
        assertEquals("30,000", binding.titleView.text.toString().filter { it.isDigit() || it == ',' })
        // only the card not cancelled is paid
        assertEquals("15,000", binding.subtitleView.text.toString().filter { it.isDigit() || it == ',' })
        val shown = texts(binding.root)
        assertTrue(shown.toString(), shown.any { it.contains("비씨카드") })
        assertTrue(shown.toString(), shown.any { it.contains("30045678") })
        // the cancelled card's line is marked and greyed (OrderLineBinding), the other is not
        com.cylador.foodproapp.syvavia.ui.membership.laidOut(binding.root)
        val lines = (0 until binding.receiptList.childCount).map { binding.receiptList.getChildAt(it) }
        val goods = lines.map { it.findViewById<android.widget.TextView>(com.cylador.foodproapp.syvavia.R.id.text_goods_name) }
        assertEquals(listOf(false, true), goods.map { it.isEnabled }.sorted())
        // save, with the storage's permission held: the receipt is kept as a picture (GiftOrderReceiptObserver 1, ActionCoroutine kind 10)
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
        binding.saveButton.performClick()
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { pictures.listFiles()?.any { it.name.startsWith("gift_receipt_") && it.length() > 0 } == true }
        // close
        binding.closeButton.performClick()
        assertTrue(activity.isFinishing)

        // an order that is not the member's (a receipt asked by its number) shows no rows
        val unknown = open(intro, 9999)
        val empty = unknown.binding as GiftOrderReceiptBinding2
        repeat(20) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, empty.receiptList.adapter!!.itemCount)
    }
}
