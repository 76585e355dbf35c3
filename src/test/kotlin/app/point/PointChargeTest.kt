package app.point

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.IntroAuthBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.agree.PrivateConfirmActivity
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity
import com.cylador.foodproapp.syvavia.ui.membership.startIntro
import app.databinding.PointChargeBinding2
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import charge.PointCharge
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Charging points (PointChargeActivity and its view model, from the app's start) through the payment stand-in. */
@RunWith(RobolectricTestRunner::class)
class PointChargeTest {
    @Test
    fun theScreenChargesTheChosenAmountOnceItsPaymentIsPaid() = withApp { server, intro ->
        val page = openThePointPage(server, intro)
        // the member identifies first (the point page's identification button; NicePayAgreementTest takes the charge screen's)
        val activity = page.openTheChargeScreen(intro) { (it.binding as PointChargeBinding2).textPoint.text.contains("3,000") }
        val binding = activity.binding as PointChargeBinding2
        assertFalse(binding.buttonPayment.isEnabled)
        // the 30,000 row (3 % bonus)
        activity.pick(1)
        assertEquals(30000, activity.viewModel.amountRange.value!!.amount)

        // pay: the NICE payment page opens in the web screen; its answer before the payment is
        // paid charges nothing
        val unpaid = activity.pay()
        shadowOf(activity).receiveResult(unpaid.first, Activity.RESULT_OK, unpaid.second)
        waitUntil { dialogMessage() == "결제가 완료되지 않았습니다" }
        assertEquals(3000, server.points[4]!!.current)
        // paid, the answer charges the amount
        val paid = activity.pay()
        server.setPaid(paid.second.getParcelableExtra<NiceGiftPayment>("NICE_GIFT_PAYMENT")!!.oid)
        shadowOf(activity).receiveResult(paid.first, Activity.RESULT_OK, paid.second)
        // in November (the promotion's month, which the screen's flag follows) it tells of the promotion's bonus
        val charged = if (app.bridge.AppUtils.isWithinNovemberPromotion()) "포인트를 충전했습니다. 프로모션 보너스는 따로 지급됩니다." else "포인트를 충전했습니다."
        waitUntil { dialogMessage() == charged }
        // with its 3 % bonus (900), as the screen's total promised
        assertEquals(33900, server.points[4]!!.current)
    }

    /** The screen asks its charge again (as on each new member state) while its payment is asked: the payment page still opens. */
    @Test
    fun aChargeAskedWhileThePaymentIsAskedLeavesItsPageToOpen() = withApp { server, intro ->
        val activity = openThePointPage(server, intro).openTheChargeScreen(intro) { (it.binding as PointChargeBinding2).textPoint.text.contains("3,000") }
        activity.pick(1)
        val payMethods = PointChargeViewModel::class.java.getDeclaredField("cartItems").apply { isAccessible = true }
        idleUntil { (payMethods.get(activity.viewModel) as kotlinx.coroutines.flow.StateFlow<*>).value != emptyList<Any>() && activity.chargeJob?.isActive != true }
        (activity.binding as PointChargeBinding2).buttonPayment.performClick()
        activity.requestCharge()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(com.cylador.foodproapp.syvavia.ui.web.WebActivity::class.java.name, shadowOf(activity).peekNextStartedActivityForResult()?.intent?.component?.className)
    }

    @Test
    fun aChargeWhoseReplyWasLostEndsCharged() = withApp { server, intro ->
        val activity = openThePointPage(server, intro).openTheChargeScreen(intro) { (it.binding as PointChargeBinding2).textPoint.text.contains("3,000") }
        activity.pick(1)
        val paid = activity.pay()
        val moid = paid.second.getParcelableExtra<NiceGiftPayment>("NICE_GIFT_PAYMENT")!!.oid
        server.setPaid(moid)
        // the charge reached the back end but its reply was lost: the screen asks again what became of it
        runBlocking { intro.appRepository.orderRepository.getSuccess(30000, moid) }
        shadowOf(activity).receiveResult(paid.first, Activity.RESULT_OK, paid.second)
        val charged = if (app.bridge.AppUtils.isWithinNovemberPromotion()) "포인트를 충전했습니다. 프로모션 보너스는 따로 지급됩니다." else "포인트를 충전했습니다."
        waitUntil { dialogMessage() == charged }
        // charged once, with its bonus
        assertEquals(33900, server.points[4]!!.current)
    }

    @Test
    fun theChosenAmountsBonusIsShownInPoints() = withApp { server, intro ->
        val activity = openThePointPage(server, intro).openTheChargeScreen(intro) { (it.binding as PointChargeBinding2).textPoint.text.contains("3,000") }
        // the 30,000 row: its bonus is 3 % of the amount, 900 points, and the total after the charge counts them
        activity.pick(1)
        val binding = activity.binding as PointChargeBinding2
        waitUntil { binding.textChargeAmount.text.toString() == "+30,000P" }
        assertEquals("+900P", binding.textBonus.text.toString())
        assertEquals("33,900P", binding.textTotalPoint.text.toString())
        // each value stands beside its word (they stood bare, one under the other), and the notice's fold toggle has its word
        fun row(value: android.view.View) = com.cylador.foodproapp.syvavia.ui.membership.texts(value.parent as android.view.View)
        assertEquals(listOf(listOf("충전 가능 금액", "497,000원"), listOf("보유 포인트", "3,000P"), listOf("충전 금액", "+30,000P"), listOf("보너스 포인트", "+900P"), listOf("충전 후 포인트", "33,900P")),
            listOf(binding.textChargeLimit, binding.textCurrentPoint, binding.textChargeAmount, binding.textBonus, binding.textTotalPoint).map { row(it) })
        assertEquals("유의사항", (binding.buttonExpandNotice as android.widget.TextView).text.toString())
        // the notices' folds show an arrow as their notices stand (the second's was a grey square, alike open or shut):
        // open as they start, shut once tapped
        val arrows = listOf({ binding.checkedTitle.checkMarkDrawable }, { binding.arrow.drawable })
        val open = arrows.map { it()?.current }
        assertEquals(listOf(true, true, true, true), listOf(open.all { it != null }, binding.checkedTitle.isChecked, binding.arrow.isChecked,
            binding.expandableFirst.isExpanded && binding.expandableSecond.isExpanded))
        binding.checkedTitle.performClick()
        binding.buttonExpandNotice.performClick()
        waitUntil { !binding.expandableFirst.isExpanded && !binding.expandableSecond.isExpanded }
        assertEquals(listOf(false, false), listOf(binding.checkedTitle.isChecked, binding.arrow.isChecked))
        assertEquals(listOf(true, true), arrows.zip(open).map { (arrow, shown) -> arrow()!!.current !== shown })
    }

    /** The back end fails the balances' asks: the charge screen asks again, so an amount can be chosen (every one was refused over a limit of 0원). */
    @Test
    fun theBalancesAreAskedAgainAfterFailedAnswers() = withApp { server, intro ->
        val page = openThePointPage(server, intro)
        identifyFrom(null, page.opens { it.identifyButton }, "DI-0001")
        idleUntil { intro.appRepository.orderRepository.historyState.value == "DI-0001" }
        server.failing["bana_app_appclient_point_select_6"] = 20
        val activity = Robolectric.buildActivity(PointChargeActivity::class.java, page.opens { it.chargeButton }).setup().get()
        // its retry waits 100 ms of the main looper's clock
        waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); activity.viewModel.maxCharge.value!! > 0 }
        assertEquals(0, server.failing["bana_app_appclient_point_select_6"])
        activity.pick(1)
        assertEquals(30000, activity.viewModel.amountRange.value!!.amount)
    }

    @Test
    fun pointsAreChargedOnlyOnceTheNicePaymentIsPaid() = withApp { server, intro ->
        val activity = Robolectric.buildActivity(RefundActivity::class.java, Intent(intro, RefundActivity::class.java)).setup().get()
        val viewModel = ViewModelProvider(activity)[PointChargeViewModel::class.java]
        viewModel.memberState.observeForever { }
        waitUntil { viewModel.memberState.value!!.size == 4 }
        assertEquals(PointCharge(30000, 3), viewModel.memberState.value!![1])
        // the load runs in the view model's scope (CallbackDispatcher 21: PointChargeRefreshCoroutine kind 0)
        runBlocking { viewModel.requestCharge() }
        waitUntil { viewModel.mutableSettlement!!.isCompleted }
        assertEquals(3000, viewModel.pointAmount.value)
        assertEquals(497000, viewModel.chargeAmount.value)

        val (asked, url) = runBlocking { viewModel.processPointCharge(activity, PointCharge(10000, 0), false) }!!
        assertTrue(url, asked)
        val number = Regex("reqno=(\\d+)").find(url)!!.groupValues[1].toInt()
        // unpaid: nothing is charged
        assertEquals("결제가 완료되지 않았습니다", runBlocking { viewModel.awaitPaymentResult(10000, number) })
        server.setPaid(number)
        assertEquals("", runBlocking { viewModel.awaitPaymentResult(10000, number) })
        runBlocking { viewModel.requestCharge() }
        waitUntil { viewModel.mutableSettlement!!.isCompleted }
        assertEquals(13000, viewModel.pointAmount.value)
        // a payment is charged once: asked again, it answers charged
        assertEquals("", runBlocking { viewModel.awaitPaymentResult(10000, number) })
        assertEquals(13000, server.points[4]!!.current)

        // while the payment service is closed nothing is asked
        server.tables["nice_pay_service"] = mutableListOf(mutableListOf("0", "결제 점검 중"))
        assertEquals(false to "결제 점검 중", runBlocking { viewModel.processPointCharge(activity, PointCharge(10000, 0), false) })
    }

    /**
     * The member identified for points signs out (the main screen's logout) and a new phone signs up,
     * which asks no identification: its charge screen sends it to identify, not "already confirmed".
     */
    @Test
    fun aNewMemberAfterALogoutIsNotIdentifiedAsTheOneBefore() = withApp { server, intro ->
        val page = openThePointPage(server, intro)
        identifyFrom(null, page.opens { it.identifyButton }, "DI-0001")
        idleUntil { intro.appRepository.orderRepository.historyState.value == "DI-0001" }
        val main = page.requireActivity() as MainActivity
        main.handleIntent(Intent().putExtra("ActionKey_NAME", "Logout"))
        idleUntil { main.isFinishing }
        // the intro again: a new phone authenticated signs up with every agreement
        val again = startIntro(shadowOf(main).nextStartedActivity).setup().get()
        val host = again.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        idleUntil { again.findViewById<TextView>(R.id.text_login_start)?.isShown == true }
        again.findViewById<TextView>(R.id.text_login_start).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is IntroAuthenticationFragment }
        val auth = host.childFragmentManager.primaryNavigationFragment as IntroAuthenticationFragment
        val binding = DataBindingUtil.getBinding<IntroAuthBinding2>(auth.requireView())!!
        binding.mobileInput.setText("01055554444")
        idleUntil { binding.mobileClearButton.isEnabled }
        binding.mobileClearButton.performClick()
        idleUntil { server.authNumberSentTo("01055554444") != null && binding.confirmButton.isEnabled }
        binding.authNumberInput.setText(server.authNumberSentTo("01055554444")!!)
        idleUntil { auth.viewModel.errorMessageLive.value == server.authNumberSentTo("01055554444") }
        binding.confirmButton.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.intro_agreement && host.childFragmentManager.primaryNavigationFragment?.view != null }
        val step = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        step.findViewById<View>(R.id.row_all_agree).performClick()
        val statement = generateSequence { shadowOf(again).nextStartedActivityForResult?.intent }
            .last { it.component?.className == PrivateConfirmActivity::class.java.name }
        val confirmed = Robolectric.buildActivity(PrivateConfirmActivity::class.java, statement).setup().get()
        confirmed.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(again).receiveResult(statement, shadowOf(confirmed).resultCode, shadowOf(confirmed).resultIntent)
        idleUntil { step.findViewById<View>(R.id.btn_agreement_confirm).isEnabled }
        step.findViewById<View>(R.id.btn_agreement_confirm).performClick()
        idleUntil { again.isFinishing }

        // the new member's charge screen: its identification button opens the identification
        val charge = Robolectric.buildActivity(PointChargeActivity::class.java, Intent(again, PointChargeActivity::class.java)).setup().get()
        (charge.binding as PointChargeBinding2).buttonIdentification.performClick()
        // (the main screen the intro started may stand before it in the started screens)
        assertEquals(true, generateSequence { shadowOf(charge).nextStartedActivityForResult?.intent }
            .any { it.component?.className == IdentificationActivity::class.java.name })
    }

    /** The charge screen's back button shows its arrow (the icon under its touch area). */
    @Test
    fun theScreensBackButtonShowsItsArrow() = withApp { server, intro ->
        val activity = openThePointPage(server, intro).openTheChargeScreen(intro)
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.icon_back)?.drawable)
    }
}
