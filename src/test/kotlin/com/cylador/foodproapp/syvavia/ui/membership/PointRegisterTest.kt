package com.cylador.foodproapp.syvavia.ui.membership

import android.app.Activity
import android.content.Intent
import android.view.View
import app.databinding.PointRegisterBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity
import navigation.PointRegisterIntents
import com.cylador.foodproapp.syvavia.ui.more.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card and coupon number registration (PointRegisterActivity) opened from the started app as the
 * more tab's coupon registration opens it, against the TLV stand-in: the number is typed in groups
 * of four, an unknown number is refused with the back end's message and changes no points, a known
 * one becomes the member's points; a scanned alliance card is registered as alliance points; a
 * received gift card's "register as points" opens it with the card's code, which is registered.
 */
@RunWith(RobolectricTestRunner::class)
class PointRegisterTest {

    private fun open(intro: Activity, intent: Intent = PointRegisterIntents.intent(intro)): Pair<PointRegisterActivity, PointRegisterBinding2> {
        val activity = Robolectric.buildActivity(PointRegisterActivity::class.java, intent).setup().get()
        val binding = activity.binding as PointRegisterBinding2
        binding.executePendingBindings()
        return activity to binding
    }

    @Test
    fun aTypedCouponNumberBecomesTheMembersPoints() = withStandInApp { server, intro ->
        // signed in from the app's start, the main screen's more tab: its coupon registration opens the screen
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.home.HomeFragment }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.tab_more).performClick()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.cylador.foodproapp.syvavia.ui.more.MoreFragment)?.view != null }
        (host.childFragmentManager.primaryNavigationFragment as com.cylador.foodproapp.syvavia.ui.more.MoreFragment).tap("CouponRegistration")
        val (activity, binding) = open(intro, shadowOf(main).nextStartedActivity)
        // the member is not identified yet: the screen asks for it; the app's own number is chosen
        assertEquals(View.VISIBLE, binding.textActionSecond.visibility)
        assertTrue(binding.optionYes.isChecked)

        binding.inputField.setText("1111222233334444")
        assertEquals("1111-2222-3333-4444", binding.inputField.text.toString())
        binding.textHelpSecond.performClick()
        assertEquals("등록할 수 없는 번호입니다.", alertOver(null))
        assertEquals(3000, server.points[4]!!.current)

        binding.inputField.setText("1234567812345678")
        binding.textHelpSecond.performClick()
        assertEquals(activity.getString(R.string.message_complete_point_register), alertOver(null))
        assertEquals(8000, server.points[4]!!.current)
        assertEquals(setOf("1234567812345678"), server.registeredPointCards)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun anIdentifiedMemberIsNotSentToIdentifyAgain() = withStandInApp { _, intro ->
        // the member's NICE identification, as the identification screen leaves it (checkIdentification)
        intro.appRepository.orderRepository.historyState.value = "DI-5001"
        val (activity, binding) = open(intro)
        assertEquals(View.GONE, binding.textActionSecond.visibility)
        binding.textActionSecond.performClick()
        assertEquals(activity.getString(R.string.message_already_confirm_identification), alertOver(null))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aScannedAllianceCardIsRegisteredAsAlliancePoints() = withStandInApp { server, intro ->
        val (activity, binding) = open(intro)
        binding.textInfoFirst.performClick()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BarcodeScannerActivity::class.java.name, scan.intent.component!!.className)
        // the scanner's code, without dashes, is put in groups of four
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("BarcodeKey_RAW_VALUE", " 9876543210987654 "))
        idleUntil { binding.inputField.text.toString() == "9876-5432-1098-7654" }

        binding.optionNo.performClick()
        binding.executePendingBindings()
        assertTrue(binding.optionNo.isChecked)
        binding.textHelpSecond.performClick()
        assertEquals(activity.getString(R.string.message_complete_point_register), alertOver(null))
        assertEquals(2000, server.points[5]!!.current)
        assertEquals(3000, server.points[4]!!.current)
    }

    @Test
    fun aReceivedGiftCardIsRegisteredAsPointsFromItsDetail() = withStandInApp { server, intro ->
        val intent = Intent(intro, GiftCardDetailActivity::class.java).putExtra("DETAIL_ORDER_ID", 51031).putExtra("ValueKey_BOOLEAN", true)
        val detail = Robolectric.buildActivity(GiftCardDetailActivity::class.java, intent).setup().get()
        val card = detail.binding as app.databinding.GiftCardDetailBinding2
        idleUntil { card.buttonRegister.isEnabled }
        card.buttonRegister.performClick()
        val register = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(PointRegisterActivity::class.java.name, register.component!!.className)
        val (activity, binding) = open(intro, register)
        assertEquals("9000-5103-1", binding.inputField.text.toString())
        assertTrue(binding.optionYes.isChecked)
        binding.textHelpSecond.performClick()
        assertEquals(activity.getString(R.string.message_complete_point_register), alertOver(null))
        assertEquals(23000, server.points[4]!!.current)
    }
}
