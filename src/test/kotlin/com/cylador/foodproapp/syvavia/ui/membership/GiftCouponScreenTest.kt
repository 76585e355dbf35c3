package com.cylador.foodproapp.syvavia.ui.membership

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.GiftCouponRunBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponActivity
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The gift coupon screen opened from the started app, against the TLV stand-in: the member's coupons
 * are listed, tapping chooses one, the gift page lists the chosen ones and gives them to the mobile
 * number entered; a missing receiver nickname is asked for and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCouponScreenTest {

    @Test
    fun theChosenCouponIsGivenFromTheScreens() = withStandInApp { server, intro ->
        val activity = Robolectric.buildActivity(GiftCouponActivity::class.java, Intent(intro, GiftCouponActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_gift_coupon_host) as NavHostFragment
        val choice = host.childFragmentManager.primaryNavigationFragment as GiftCouponChoiceFragment
        val list = choice.binding.listView
        idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val first = list.getChildAt(0) as CheckableLinearLayout
        assertEquals("아메리카노 1잔", titleOf(first))
        assertFalse(first.isChecked)

        // nothing chosen: the gift page is not opened
        choice.binding.nextButton.performClick()
        assertEquals(activity.getString(R.string.message_select_to_gift_coupon), ShadowToast.getTextOfLatestToast())

        first.performClick()
        idleUntil { (list.getChildAt(0) as CheckableLinearLayout).isChecked }
        choice.binding.nextButton.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GiftCouponRunFragment }
        val run = host.childFragmentManager.primaryNavigationFragment as GiftCouponRunFragment
        val page = run.binding as GiftCouponRunBinding2
        idleUntil { page.couponList.adapter?.itemCount == 1 && page.couponList.childCount == 1 }
        assertEquals("아메리카노 1잔", titleOf(page.couponList.getChildAt(0) as ViewGroup))

        // the page's inputs are bound (a frame passes), then the receiver's nickname is missing: asked for, nothing sent
        page.executePendingBindings()
        page.mobileNumberInput.setText("01012345678")
        page.codeInput.setText("지훈")
        page.selectContactsButton.performClick()
        assertEquals(activity.getString(R.string.message_input_receive_nickname_gift_coupon), ShadowToast.getTextOfLatestToast())
        assertEquals(emptySet<Int>(), server.givenCoupons.keys)

        page.nicknameInput.setText("민지")
        page.selectContactsButton.performClick()
        idleUntil { server.givenCoupons.containsKey(20001) }
        assertEquals(listOf("01012345678", "지훈", "민지"), server.givenCoupons[20001])
        assertNull(server.coupons[20001])
        assertEquals(setOf(20001), server.givenCoupons.keys)
    }

    private fun titleOf(row: ViewGroup): String =
        ((row.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()
}
