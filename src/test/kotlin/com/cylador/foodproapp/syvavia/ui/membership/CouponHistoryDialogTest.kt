package com.cylador.foodproapp.syvavia.ui.membership

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryFragment
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coupon history dialog (CouponHistoryFragment) after the app's start: the coupons the member
 * used, gave or let expire, from the TLV stand-in, under the month their row shows; close
 * dismisses it. In the app the
 * membership screen (not in the build yet) is its parent; here another of the app's Hilt
 * fragments is.
 */
@RunWith(RobolectricTestRunner::class)
class CouponHistoryDialogTest {

    private fun texts(row: android.view.View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is TextView && v.visibility == android.view.View.VISIBLE) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(row)
        return out
    }

    @Test
    fun theMembersCouponHistoryIsListedByMonthAndCloseDismisses() = withStandInApp { _, activity ->
        val host = StampHistoryFragment()
        host.show(activity.supportFragmentManager, "HOST")
        idleUntil { host.isAdded }
        val dialog = CouponHistoryFragment()
        dialog.show(host.childFragmentManager, "COUPON_HISTORY_DIALOG_FRAGMENT")
        val list = { dialog.requireDialog().findViewById<RecyclerView>(R.id.recycler) }
        // "2026.12", the coupon used for an order then; "2026.11", the coupon that expired then
        idleUntil { dialog.isAdded && list().adapter!!.itemCount == 4 }
        list().measure(0, 0)
        list().layout(0, 0, 1080, 4000)
        val rows = (0 until 4).map { texts(list().findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(listOf("2026.12"), rows[0])
        assertTrue(rows[1].toString(), rows[1].containsAll(listOf("아메리카노 1잔", "사용완료")))
        assertEquals(listOf("2026.11"), rows[2])
        assertTrue(rows[3].toString(), rows[3].containsAll(listOf("카페라떼 1잔", "기간만료")))

        dialog.requireDialog().findViewById<android.view.View>(R.id.btn_close).performClick()
        idleUntil { !dialog.isAdded }
    }
}
