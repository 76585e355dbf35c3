package app.gift

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A gift card's detail (GiftCardDetailViewModel, from the app's DI, opened with DETAIL_ORDER_ID) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class GiftCardDetailTest {
    private fun open(intro: android.app.Activity, detailId: Int): GiftCardDetailViewModel {
        val intent = Intent(intro, RefundActivity::class.java).putExtra("DETAIL_ORDER_ID", detailId)
        val activity = Robolectric.buildActivity(RefundActivity::class.java, intent).setup().get()
        return ViewModelProvider(activity)[GiftCardDetailViewModel::class.java].also { it.order.observeForever { } }
    }

    @Test
    fun aReceivedCardsDetailAndAnUnknownOne() = withApp { _, intro ->
        val card = open(intro, 51031)
        waitUntil { card.order.value!!.id == 5103 }
        val order = card.order.value!!
        assertEquals("박동료", order.sendName)
        assertEquals(20000, order.giftAmount)
        assertEquals("900051031", order.giftCode)
        assertEquals("수고했어", order.message)
        assertEquals(true, order.isStatus("사용가능"))

        // no such card: the detail stays empty
        val unknown = open(intro, 99999)
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, unknown.order.value!!.id)
    }
}
