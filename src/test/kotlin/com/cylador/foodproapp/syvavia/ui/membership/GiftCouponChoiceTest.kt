package com.cylador.foodproapp.syvavia.ui.membership

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponActivity
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The gift coupon screen opened from the started app: its first page lists the member's coupons from
 * the TLV stand-in, and tapping one chooses it (and tapping it again no longer does).
 */
@RunWith(RobolectricTestRunner::class)
class GiftCouponChoiceTest {

    @Test
    fun theMembersCouponsAreListedAndATapChoosesOne() = withStandInApp { _, intro ->
        val activity = Robolectric.buildActivity(GiftCouponActivity::class.java, Intent(intro, GiftCouponActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_gift_coupon_host) as NavHostFragment
        val choice = host.childFragmentManager.primaryNavigationFragment as GiftCouponChoiceFragment
        val list = choice.binding.listView
        idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }

        val first = list.getChildAt(0) as CheckableLinearLayout
        assertEquals("아메리카노 1잔", titleOf(first).toString())
        assertFalse(first.isChecked)

        first.performClick()
        idleUntil { (list.getChildAt(0) as CheckableLinearLayout).isChecked }
        assertEquals(listOf(choice.viewModel.couponList.value!![0].coupon.id), choice.viewModel.selectedIds.value)

        list.getChildAt(0).performClick()
        idleUntil { !(list.getChildAt(0) as CheckableLinearLayout).isChecked }
        assertTrue(choice.viewModel.selectedIds.value.isEmpty())
    }

    private fun titleOf(row: CheckableLinearLayout): CharSequence =
        ((row.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text
}
