/*
 * Checks that the NICE easy pay agreement sheet comes up before any payment page, once from a gift
 * card order paid by easy pay and once from a point charge paid by gift pay. Both tests find the
 * sheet by the tag "NICE_PAY_AGREEMENT_DIALOG_FRAGMENT" and tick terms through its
 * PolicyAgreementBinding. They close it by tapping titleText, then read the activity's shadow to
 * see whether a WebActivity was started for a result. Each step polls with waitUntil, since
 * fragments, flows and adapters settle asynchronously. The private click helper finds a dialog
 * button by its label.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.GiftCardOrderBinding
import app.databinding.PolicyAgreementBinding
import app.databinding.PointChargeBinding2
import app.dispatch.GiftCardFragment
import app.point.waitUntil
import app.point.withApp
import app.point.openTheChargeScreen
import app.point.pick
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.NicePayAgreementFragment
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The NICE easy pay's agreement sheet (NicePayAgreementFragment), as a gift card order paid by easy pay opens it. */
@RunWith(RobolectricTestRunner::class)
class NicePayAgreementTest {
    /**
     * Walks a whole gift card order: an amount, one receiver, the sender's name, the agreement
     * check and easy pay, then the purchase and its confirmation.
     */
    @Test
    fun anEasyPayOrderAsksTheThreeTermsBeforeItsPaymentPageOpens() = withApp { server, intro ->
        intro.appRepository.orderRepository.historyState.value = "DI-0001"
        val intent = Intent(intro, GiftActivity::class.java).putExtra("ID", 0).putExtra("ValueKey_Int", 0)
        val activity = Robolectric.buildActivity(GiftActivity::class.java, intent).setup().get()
        var order: GiftCardOrderFragment? = null
        // The order screen is the primary navigation fragment of GiftCardFragment's
        // NavHostFragment, so the loop looks it up again on each pass and stops only once its view
        // exists.
        waitUntil {
            val page = activity.supportFragmentManager.fragments.filterIsInstance<GiftCardFragment>().firstOrNull()
            val host = page?.childFragmentManager?.findFragmentById(R.id.nav_gift_card) as NavHostFragment?
            order = host?.childFragmentManager?.primaryNavigationFragment as GiftCardOrderFragment?
            order?.view != null
        }
        val screen = order!!
        val binding = screen.binding as GiftCardOrderBinding
        val amounts = binding.contentsTab
        waitUntil { screen.viewModel.designs.value?.size == 3 && amounts.adapter?.itemCount == 3 }
        // A RecyclerView binds no view holders until it is measured and laid out; an exact 2000px
        // width lets all three amount items bind, so position 1's CheckedTextView can be clicked.
        amounts.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        amounts.layout(0, 0, 2000, amounts.measuredHeight)
        ((amounts.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) as CheckedTextView).performClick()
        binding.tabOneText.performClick()
        val receivers = binding.recyclerView
        // After the tab tap, the receiver list is expected to hold exactly one row, which is laid
        // out the same way before its binding is read.
        waitUntil { receivers.adapter?.itemCount == 1 }
        receivers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        receivers.layout(0, 0, 1080, receivers.measuredHeight)
        val receiver = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardContactBinding>(receivers.findViewHolderForAdapterPosition(0)!!.itemView)!!
        receiver.nameInput.setText("김민지")
        receiver.phoneInput.setText("010-5555-6666")
        binding.editNumber.setText("홍길동")
        binding.agreeCheck.performClick()
        // pays by the easy pay
        binding.optionTwo.performClick()
        // Both the easyPay flag and the purchase button's enabled state are awaited, so the click
        // below lands on an enabled button.
        waitUntil { screen.viewModel.easyPay.value && binding.purchaseButton.isEnabled }

        binding.purchaseButton.performClick()
        var confirm: android.app.Dialog? = null
        // getLatestDialog can return an older or closed dialog, so the loop waits for one that is
        // showing.
        waitUntil { confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog(); confirm?.isShowing == true }
        // The confirmation's button is found by its label in the dialog's view tree rather than by
        // an id.
        click(confirm!!.window!!.decorView, "결제하기")
        // the agreement sheet, before any payment page
        var sheet: NicePayAgreementFragment? = null
        // In this flow the sheet lives in the order screen's child fragment manager.
        waitUntil { sheet = screen.childFragmentManager.findFragmentByTag("NICE_PAY_AGREEMENT_DIALOG_FRAGMENT") as NicePayAgreementFragment?; sheet?.view != null }
        // peekNextStartedActivityForResult doesn't consume the entry, so this shows nothing was
        // started while the sheet is up.
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
        val terms = androidx.databinding.DataBindingUtil.getBinding<PolicyAgreementBinding>(sheet!!.requireView())!!
        val shown = texts(sheet!!.requireView())
        // The shown texts serve as the failure message, so a missing term lists what was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("전자금융거래 이용약관", "개인정보 수집 및 이용 동의", "개인정보 제3자 제공 동의")))
        // one term is not all of them
        terms.checkFirstAgreement.performClick()
        // Ticking the first agreement checks checkTerms but must leave checkAll2 unchecked.
        waitUntil { terms.checkTerms.isChecked }
        assertFalse(terms.checkAll2.isChecked)
        // all of them
        terms.checkAll2.performClick()
        // checkAll2 also checks the optional marketing term.
        waitUntil { terms.checkAll2.isChecked && terms.checkMarketing.isChecked }
        terms.titleText.performClick()
        // Tapping titleText is expected both to remove the sheet and to start the payment page.
        waitUntil { !sheet!!.isAdded && shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    /**
     * The point charge's gift pay: terms only partly agreed end without a payment page, and all
     * agreed open it.
     */
    @Test
    fun theChargeByGiftPayAsksTheTermsAndGoesOnOnlyOnceTheyAreAgreed() = withApp { server, intro ->
        val page = app.point.openThePointPage(server, intro)
        // the member identifies first (the point page's identification button), once the screen has loaded its pay methods
        val payMethods = PointChargeViewModel::class.java.getDeclaredField("cartItems").apply { isAccessible = true }
        // cartItems is private, so reflection reads its StateFlow; the charge screen counts as
        // ready once that value is no longer an empty list.
        val activity = page.openTheChargeScreen(intro) { (payMethods.get(it.viewModel) as kotlinx.coroutines.flow.StateFlow<*>).value != emptyList<Any>() }
        val binding = activity.binding as PointChargeBinding2
        activity.pick(1)
        // the gift pay
        binding.checkMobileGiftPay.performClick()
        waitUntil { activity.viewModel.mobileGiftPay.value }

        // Here the sheet is added to the activity's supportFragmentManager, not to a child manager
        // as in the gift card order.
        fun sheet(): NicePayAgreementFragment? {
            var shown: NicePayAgreementFragment? = null
            waitUntil { shown = activity.supportFragmentManager.findFragmentByTag("NICE_PAY_AGREEMENT_DIALOG_FRAGMENT") as NicePayAgreementFragment?; shown?.view != null }
            return shown
        }
        // the terms not all agreed: the sheet closes and nothing is paid
        binding.buttonPayment.performClick()
        val first = sheet()!!
        val terms = androidx.databinding.DataBindingUtil.getBinding<PolicyAgreementBinding>(first.requireView())!!
        terms.checkFirstAgreement.performClick()
        waitUntil { terms.checkTerms.isChecked }
        terms.titleText.performClick()
        // A null chargeJob also passes, since `!= true` treats null as not active.
        waitUntil { !first.isAdded && activity.chargeJob?.isActive != true }
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
        // all agreed: the payment page opens
        binding.buttonPayment.performClick()
        // The first sheet was removed, so each payment tap brings a new sheet, awaited afresh.
        val second = sheet()!!
        val all = androidx.databinding.DataBindingUtil.getBinding<PolicyAgreementBinding>(second.requireView())!!
        all.checkAll2.performClick()
        waitUntil { all.checkAll2.isChecked }
        all.titleText.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    /**
     * Depth-first search for the first TextView whose text equals the label exactly; with no
     * match, `!!` throws and the test fails.
     */
    private fun click(root: View, text: String) {
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            // firstNotNullOfOrNull stops at the first child subtree holding a match, in child
            // order.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }
}
