package app.gift

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HistoryHeaderBinding
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert
import com.cylador.foodproapp.syvavia.ui.gift.card.order.success.GiftOrderSuccessActivity
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message after a gift card order (GiftOrderSuccessActivity), opened after the app's start. */
@RunWith(RobolectricTestRunner::class)
class GiftOrderSuccessTest {
    @Test
    fun successNamesTheReceiverOrCountsThemAndClosesOnConfirm() {
        val intro = startIntro().setup().get()

        // one receiver: the name; blank entries of the joined list don't count
        val single = open(intro, GiftOrderInsert(giftAmount = 10000, giftCount = 1, joinReceiveNames = "김민지, ,", joinReceivePhones = "01012345678"))
        assertEquals("김민지님에게 선물을 보냈습니다.", single.second.mboundView1.text.toString())
        // its injection (ActivityInjector kind 0) ran: the activity component is the screen's entry point
        assertTrue(single.first.injected)

        // several receivers: their count
        val several = open(intro, GiftOrderInsert(giftAmount = 10000, giftCount = 3, joinReceiveNames = "김민지,이서준,박지우"))
        assertEquals("총 3분님에게 선물을 보냈습니다.", several.second.mboundView1.text.toString())

        // the confirm button closes the screen
        several.second.actionButton.performClick()
        assertTrue(several.first.isFinishing)
    }

    private fun open(intro: IntroActivity, order: GiftOrderInsert): Pair<GiftOrderSuccessActivity, HistoryHeaderBinding> {
        val intent = Intent(intro, GiftOrderSuccessActivity::class.java).putExtra("GIFT_ORDER_INSERT", order)
        val activity = Robolectric.buildActivity(GiftOrderSuccessActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<HistoryHeaderBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        return activity to binding
    }
}
