package com.cylador.foodproapp.syvavia.ui.membership

import app.databinding.MainActivityBinding
import app.databinding.MembershipStampBinding
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampFragment
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The membership tab (MembershipFragment with its Hilt base, bound by MainActivityBinding with the
 * main screens' bottom bar and order button) in the started app, against the TLV stand-in: its
 * pager (GiftPagerAdapter type 1) opens on the stamp page with the member's stamp card, under the
 * tabs stamps, coupons and points; the order button opens the order settings.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipScreenTest {

    @Test
    fun theMembershipTabShowsTheStampCardAndOpensTheOrderSettings() = withStandInApp { _, activity ->
        val tab = MembershipFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val binding = tab.view!!.let { androidx.databinding.DataBindingUtil.getBinding<MainActivityBinding>(it) }!!
        assertEquals(listOf("스탬프", "쿠폰", "포인트"), (0 until binding.tabs.tabCount).map { binding.tabs.getTabAt(it)!!.text.toString() })

        idleUntil { tab.childFragmentManager.fragments.any { it is StampFragment } }
        val stamps = tab.childFragmentManager.fragments.filterIsInstance<StampFragment>().single()
        val card = stamps.binding as MembershipStampBinding
        // the member's stamp card from the stand-in's stamp log: one stamp left after a coupon
        idleUntil { card.countText.text.toString() == "1개" }
        assertEquals(0, binding.tabs.selectedTabPosition)

        // the order button: the order settings open
        binding.orderButtonBinding.executePendingBindings()
        binding.orderButtonBinding.actionView.performClick()
        assertEquals(Navigator.ORDER_SETTING_ACTIVITY, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
