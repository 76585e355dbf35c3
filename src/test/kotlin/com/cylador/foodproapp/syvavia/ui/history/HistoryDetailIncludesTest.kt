package com.cylador.foodproapp.syvavia.ui.history

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.HistoryBinding3
import app.databinding.OrderItemBinding6
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the history tab of the started app, an order's detail page shows the tree's includes of the
 * page: the stamps an order not yet taken still earns (a tap opens their notice), and for an order
 * delivered its address and how it was paid, with the app payment's card.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailIncludesTest {

    @Test
    fun anOrderWaitingToBeTakenShowsTheStampsItEarnsAndTheirNotice() = withStandInApp { _, activity ->
        val detail = openTheOrderOfOctober2025(activity, 1)
        val stamps = detail.findViewById<TextView>(R.id.text_history_detail_stamp_expected)
        idleUntil { stamps.isShown && stamps.text.toString() == "픽업 주문으로 스탬프 1개가 적립될 예정입니다." }
        // a pickup: no address, nothing paid on delivery; paid in the app by card
        assertFalse(detail.findViewById<View>(R.id.text_history_detail_delivery_address).isShown)
        assertFalse(detail.findViewById<View>(R.id.text_history_detail_delivery_pay).isShown)
        idleUntil { detail.findViewById<TextView>(R.id.text_history_detail_mobile_pay).let { it.isShown && it.text.toString() == "신용/체크카드(신한카드)" } }

        detail.findViewById<View>(R.id.button_history_detail_stamp_notice).performClick()
        val page = (detail.supportFragmentManager.fragments.first() as NavHostFragment).childFragmentManager.fragments.first() as HistoryDetailFragment
        idleUntil { page.childFragmentManager.findFragmentByTag("ORDER_STAMP_NOTICE_DIALOG_FRAGMENT")?.isAdded == true }
    }

    @Test
    fun aDeliveredOrderShowsItsAddressAndHowItWasPaid() = withStandInApp { _, activity ->
        val detail = openTheOrderOfOctober2025(activity, 0)
        val address = detail.findViewById<TextView>(R.id.text_history_detail_delivery_address)
        idleUntil { address.isShown && address.text.toString() == "서울 강남구 테헤란로 152 5층" }
        assertEquals("바로결제", detail.findViewById<TextView>(R.id.text_history_detail_delivery_pay).text.toString())
        assertFalse(detail.findViewById<View>(R.id.text_history_detail_stamp_expected).isShown)
    }
}

/** The detail of the member's order at [row] of October 2025 (newest first: 7104 delivered, 7103 made and waiting to be taken), opened from the history tab. */
fun openTheOrderOfOctober2025(activity: IntroActivity, row: Int): HistoryDetailActivity {
    val tab = HistoryFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    val binding = tab.binding as HistoryBinding3
    binding.historyViewModel.durationFlow.value = Duration(100, "20251001", "20251031", null)
    val list = binding.recyclerView
    idleUntil { list.adapter!!.itemCount == 2 && list.childCount > 0 }
    list.measure(0, 0)
    list.layout(0, 0, 1080, 4000)
    idleUntil { list.findViewHolderForAdapterPosition(row) != null }
    ((list.findViewHolderForAdapterPosition(row) as HistoryItemViewHolder).binding as OrderItemBinding6).containerLayout.performClick()
    val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    idleUntil { detail.findViewById<TextView>(R.id.text_history_detail_store)?.text?.toString() == "강남역점" }
    return detail
}
