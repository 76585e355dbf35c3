package com.cylador.foodproapp.syvavia.ui.membership.point

import android.view.View
import app.databinding.PointFragmentBindingImpl
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The membership tab's point page (PointFragment with PointFragmentBindingImpl, PointViewModel from
 * the app's DI case 87, the membership screen's MembershipViewModel), reached from the app's start: the
 * member's balances from the TLV stand-in, the buttons to the point screens, a pull-to-refresh
 * that shows the balance the back end holds now, and the identification button only until the
 * member is identified.
 */
@RunWith(RobolectricTestRunner::class)
class PointScreenTest {

    @Test
    fun thePointPageShowsTheBalancesAndOpensThePointScreens() = withStandInApp { server, activity ->
        // the membership tab's point page, reached from the app's start
        val page = app.point.openThePointPage(server, activity)
        val binding = page.binding as PointFragmentBindingImpl
        idleUntil { binding.mboundView2.text.toString() == "3,000" }

        assertEquals("3,000", binding.chargePointView.text.toString())
        // the points of the expired-points list expire (300 + 1,500 + 2,000); no bonus points
        assertEquals(View.VISIBLE, binding.expiringLayout.visibility)
        assertEquals("3,800", binding.mboundView4.text.toString())
        assertEquals(View.GONE, binding.pointGroup.visibility)
        // and with it the bonus line, its about button and its 0 (the group stood in a list, where it hid nothing)
        assertEquals(listOf(true, false, false), listOf(binding.chargePointView, binding.bonusPointView, binding.aboutBonusButton).map { it.isShown })
        // not identified yet: the identification button shows
        assertEquals(View.VISIBLE, binding.identifyButton.visibility)

        // its buttons and rows are taps of at least 48dp high, whatever their words' height: drawn, they were 37dp
        assertEquals(true, listOf(binding.historyButton, binding.expiringLayout, binding.chargeButton, binding.giftButton, binding.refundButton,
            binding.allianceRegisterButton, binding.identifyButton, binding.pointToggleCheck31).all { it.minimumHeight >= 48 * activity.resources.displayMetrics.density })
        // and the charge, gift and refund buttons 48dp wide, drawn (their one or two words made them 42dp)
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        assertEquals(listOf(true, true, true), listOf(binding.chargeButton, binding.giftButton, binding.refundButton).map { it.width >= 48 * activity.resources.displayMetrics.density })
        val shadow = shadowOf(activity)
        fun opened(button: View): String? {
            button.performClick()
            return (shadow.nextStartedActivityForResult?.intent ?: shadow.nextStartedActivity)?.component?.className
        }
        assertEquals(PointHistoryActivity::class.java.name, opened(binding.historyButton))
        assertEquals(PointExpiredActivity::class.java.name, opened(binding.expiringLayout))
        assertEquals(RefundActivity::class.java.name, opened(binding.refundButton))
        assertEquals(IdentificationActivity::class.java.name, opened(binding.identifyButton))
        assertEquals(PointChargeActivity::class.java.name, opened(binding.chargeButton))
        assertEquals(GiftActivity::class.java.name, opened(binding.giftButton))
        // the about buttons show the points' explanation
        binding.aboutAllPointButton.performClick()
        idleUntil { page.childFragmentManager.findFragmentByTag("POINT_ABOUT_DIALOG_FRAGMENT") != null }

        // points charged since: the pull-to-refresh shows the balance the back end holds now (CallbackDispatcher 18: CoroutineTask 16)
        server.points[4]!!.current += 5000
        binding.onRefresh()
        idleUntil { binding.mboundView2.text.toString() == "8,000" && !binding.mboundView0.isRefreshing }
        assertEquals("8,000", binding.chargePointView.text.toString())

        // once the member is identified (on the identification screen the button opens), the button goes
        // and its answer has the point page load again (callbacks.CallbackDispatcher 15): points charged meanwhile show
        server.points[4]!!.current += 1000
        binding.identifyButton.performClick()
        app.point.identifyFrom(page.requireActivity(), shadow.nextStartedActivityForResult?.intent ?: shadow.nextStartedActivity, "MC0GCCqGSIb3DQIJAyEA")
        idleUntil { binding.identifyButton.visibility == View.GONE && binding.mboundView2.text.toString() == "9,000" }
        // the small changes' balance, shown once identified, lies on the screen beside its title and about button (a
        // bare view beside the title took the row and pushed both off its edge), and a tap where the button shows opens
        // the small changes' explanation (type 4)
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        val balance = binding.mboundView15
        val edge = IntArray(2).also { balance.getLocationInWindow(it) }[0] + balance.width
        assertEquals(listOf(true, true), listOf(balance.width > 0, edge <= binding.root.rootView.width))
        // (the page scrolled to the row, as the bottom bar lies over the page's foot, and back to its top after)
        val scroll = binding.root.findViewById<View>(com.cylador.foodproapp.syvavia.R.id.scroll)
        scroll.scrollTo(0, (binding.aboutSmallChangesButton.parent as View).top)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(binding.aboutSmallChangesButton)
        idleUntil { page.childFragmentManager.fragments.any { it is com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutFragment && it.requireArguments().getInt("TYPE") == 4 } }
        // scrolled to its end, the page's last notice line lies above the bottom bar (the pager lay under the bar, which hid the line)
        scroll.scrollTo(0, scroll.height * 10)
        val lastLine = binding.root.findViewById<View>(com.cylador.foodproapp.syvavia.R.id.text_dot_07)
        val bar = page.requireParentFragment().requireView().findViewById<View>(com.cylador.foodproapp.syvavia.R.id.tab_home)
        assertEquals(true, IntArray(2).also { lastLine.getLocationInWindow(it) }[1] + lastLine.height <= IntArray(2).also { bar.getLocationInWindow(it) }[1])
        scroll.scrollTo(0, 0)

        // the membership pager's page set to its first (as PageChangeDispatcher kind 6 sets it): the point page posts its
        // refreshRunnable (CallbackDispatcher 17), the decompiled PointScrollRunnable, which, the page at its top,
        // asks the membership screen for a refresh
        val membership = page.membershipViewModel.value
        var asked = 0
        membership.refreshTime.observeForever { asked++ }
        val before = asked
        membership.currentPage.value = 0
        assertEquals(true, page.binding.root.handler.hasCallbacks(page.refreshRunnable))
        idleUntil(clockRuns = true) { asked > before }
    }

    /** Points charged with a bonus: the page shows the bonus apart from the charge points, and the total counts it once. */
    @Test
    fun aChargesBonusShowsApartFromTheChargePoints() = withStandInApp { server, activity ->
        // the member charged 30,000 points with their 3 % bonus (900), as the stand-in's charge keeps them
        server.points[4] = standin.tlv.TlvStandInServer.PointAccount(33900, 30000, "2026-12-01 10:00:00", 900)
        val page = app.point.openThePointPage(server, activity)
        val binding = page.binding as PointFragmentBindingImpl
        idleUntil { binding.mboundView2.text.toString() == "33,900" }
        assertEquals(listOf("33,000", "900"), listOf(binding.chargePointView, binding.bonusPointView).map { it.text.toString() })
        assertEquals(true, binding.bonusPointView.isShown)
    }

    /** An alliance card registered from the page's alliance button: back on the page, its alliance line shows the card's points. */
    @Test
    fun aRegisteredAllianceCardShowsOnTheAllianceLine() = withStandInApp { server, activity ->
        val page = app.point.openThePointPage(server, activity)
        val binding = page.binding as PointFragmentBindingImpl
        assertEquals("0", binding.alliancePointView.text.toString())
        binding.allianceRegisterButton.performClick()
        val register = shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
        val form = org.robolectric.Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity::class.java, register).setup().get()
            .binding as app.databinding.PointRegisterBinding2
        form.executePendingBindings()
        form.inputField.setText("9876543210987654")
        form.textHelpSecond.performClick()
        idleUntil { server.points[5]?.current == 2000 }
        shadowOf(page.requireActivity()).receiveResult(register, android.app.Activity.RESULT_OK, android.content.Intent())
        idleUntil { binding.alliancePointView.text.toString() == "2,000" }
    }

}
