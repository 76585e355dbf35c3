package app.point

import android.content.Intent
import android.view.View
import app.databinding.PointChargeBinding2
import app.databinding.PolicyAgreementBinding
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.NicePayAgreementFragment
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A point charge paid by the mobile gift pay asks the NICE pay's terms first (ActionHandler case 10). */
@RunWith(RobolectricTestRunner::class)
class PointChargeAgreementTest {
    @Test
    fun theMobileGiftPayOpensItsPaymentPageOnceTheTermsAreAgreed() = withApp { _, intro ->
        intro.appRepository.orderRepository.historyState.value = "DI-0001"
        val activity = Robolectric.buildActivity(PointChargeActivity::class.java, Intent(intro, PointChargeActivity::class.java)).setup().get()
        val binding = activity.binding as PointChargeBinding2
        val list = binding.recyclerView
        waitUntil { list.adapter!!.itemCount == 4 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        binding.checkMobileGiftPay.performClick()
        waitUntil { binding.buttonPayment.isEnabled && activity.viewModel.mobileGiftPay.value == true && activity.chargeJob?.isActive != true }
        binding.buttonPayment.performClick()
        // the terms' sheet, and no payment page before they are agreed
        var sheet: NicePayAgreementFragment? = null
        waitUntil { sheet = activity.supportFragmentManager.findFragmentByTag("NICE_PAY_AGREEMENT_DIALOG_FRAGMENT") as NicePayAgreementFragment?; sheet?.view != null }
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
        val terms = androidx.databinding.DataBindingUtil.getBinding<PolicyAgreementBinding>(sheet!!.requireView())!!
        terms.checkAll2.performClick()
        waitUntil { terms.checkAll2.isChecked }
        terms.titleText.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
