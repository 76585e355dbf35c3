package com.cylador.foodproapp.syvavia.ui.intro.agree

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.IntroAgreementBinding2
import app.databinding.IntroAuthBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import terms.AgreementType

/**
 * A new phone's sign-up from the app's start: authenticated, the back end answers a sign-up code
 * and the agreements step shows; a terms row opens its page in the web screen, the step goes on
 * only with every agreement, and confirming signs the phone up with the back end; the login screen
 * then signs the new member in and the main screen opens. A wrong authentication number is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpAgreementTest {

    @Test
    fun aNewPhoneSignsUpThroughTheAgreements() = withStandInApp { server, activity ->
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        idleUntil { activity.findViewById<TextView>(R.id.text_login_start)?.isShown == true }
        activity.findViewById<TextView>(R.id.text_login_start).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is IntroAuthenticationFragment }
        val auth = host.childFragmentManager.primaryNavigationFragment as IntroAuthenticationFragment
        val binding = DataBindingUtil.getBinding<IntroAuthBinding2>(auth.requireView())!!
        binding.mobileInput.setText("01055554444")
        idleUntil { binding.mobileClearButton.isEnabled }
        binding.mobileClearButton.performClick()
        idleUntil { server.authNumberSentTo("01055554444") != null && binding.confirmButton.isEnabled }
        val sent = server.authNumberSentTo("01055554444")!!
        // a wrong number is refused: the step stays
        binding.authNumberInput.setText(if (sent == "123456") "654321" else "123456")
        idleUntil { binding.authNumberInput.text.length == 6 && auth.viewModel.errorMessageLive.value != sent }
        binding.confirmButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(R.id.intro_auth, host.navController.currentDestination?.id)
        binding.authNumberInput.setText(sent)
        idleUntil { auth.viewModel.errorMessageLive.value == sent }
        binding.confirmButton.performClick()

        // no member yet: the agreements step
        idleUntil { host.navController.currentDestination?.id == R.id.intro_agreement && host.childFragmentManager.primaryNavigationFragment?.view != null }
        val step = host.childFragmentManager.primaryNavigationFragment as IntroAgreementFragment
        val model = androidx.lifecycle.ViewModelProvider(step)[IntroAgreementViewModel::class.java]
        val view = step.requireView()
        // the page is the decompiled binding (IntroAgreementBinding2, through the mapper)
        assertTrue(DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view) is IntroAgreementBinding2)
        val confirm = view.findViewById<View>(R.id.btn_agreement_confirm)
        idleUntil { view.findViewById<TextView>(R.id.text_agreement_phone).text.isNotEmpty() }
        assertEquals("01055554444", view.findViewById<TextView>(R.id.text_agreement_phone).text.toString().replace("-", ""))

        // a terms row opens its page, from the setting, in the web screen
        view.findViewById<View>(R.id.view_service_term).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals(activity.getString(R.string.service_access_terms_url), page.getStringExtra("URL"))

        // one agreement short, the step does not go on; each row's box shows its agreement
        val rows = mapOf(AgreementType.SERVICE to R.id.row_service, AgreementType.INFORMATION to R.id.row_private,
            AgreementType.POINTS to R.id.row_changes_point, AgreementType.CARDS to R.id.row_recharge,
            AgreementType.LOCATION to R.id.row_location)
        rows.values.forEach { view.findViewById<View>(it).performClick() }
        idleUntil { model.agreement(AgreementType.LOCATION).value && view.findViewById<CheckedTextView>(R.id.check_location).isChecked }
        assertTrue(view.findViewById<CheckedTextView>(R.id.check_changes_point).isChecked)
        assertFalse(view.findViewById<CheckedTextView>(R.id.check_age).isChecked)
        assertFalse(confirm.isEnabled)
        // the all-agree row's control folds the agreements away and opens them again
        val list = view.findViewById<com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout>(R.id.layout_expandable)
        view.findViewById<View>(R.id.layout_all_agree_expand).performClick()
        assertFalse(list.isExpanded)
        view.findViewById<View>(R.id.layout_all_agree_expand).performClick()
        assertTrue(list.isExpanded)
        assertFalse(server.rows("member").any { it[0] == "01055554444" })

        // the privacy statement's row opened its own page (PrivateConfirmActivity) in place of the
        // agreement; the all-agree box gives the rest and opens that page again, agreed there
        assertFalse(model.agreement(AgreementType.INFORMATION).value)
        view.findViewById<View>(R.id.row_all_agree).performClick()
        idleUntil { model.agreement(AgreementType.AGE).value }
        assertFalse(confirm.isEnabled)
        val opened = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.toList()
            .filter { it.component?.className == PrivateConfirmActivity::class.java.name }
        assertEquals(2, opened.size)
        // the page cancelled gives no agreement
        shadowOf(activity).receiveResult(opened[0], android.app.Activity.RESULT_CANCELED, null)
        idleUntil { !confirm.isEnabled && !model.agreement(AgreementType.INFORMATION).value }
        val statement = opened.last()
        val confirmed = org.robolectric.Robolectric.buildActivity(PrivateConfirmActivity::class.java, statement).setup().get()
        confirmed.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(activity).receiveResult(statement, shadowOf(confirmed).resultCode, shadowOf(confirmed).resultIntent)
        idleUntil { confirm.isEnabled }
        assertTrue(view.findViewById<CheckedTextView>(R.id.check_all_agree).isChecked)
        confirm.performClick()
        // signed up, the login screen signs the new member in and the main screen opens
        idleUntil { activity.isFinishing }
        assertTrue(server.rows("member").any { it[0] == "01055554444" })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.appRepository.orderRepository.loginFlow.value.available)
    }

    /** Laid out on a phone, the agreements step's title stands beside its back arrow, not drawn over it. */
    @Test
    fun theAgreementsTitleStandsBesideItsBackArrow() = withStandInApp { _, activity ->
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        idleUntil { activity.findViewById<TextView>(R.id.text_login_start)?.isShown == true }
        host.navController.navigate(R.id.intro_agreement)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is IntroAgreementFragment && host.childFragmentManager.primaryNavigationFragment?.view != null }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        assertTrue(view.findViewById<View>(R.id.text_title).left >= view.findViewById<View>(R.id.icon_back).right)
    }
}
