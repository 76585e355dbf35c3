package com.cylador.foodproapp.syvavia.ui.intro.auth

import android.app.Dialog
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InfoRowBinding
import app.databinding.IntroAuthBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.LoginMessage
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.startIntro
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import lc.SettingPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The phone authentication step of the intro flow, from the app's start against the TLV stand-in
 * (which keeps the number it "sends").
 */
@RunWith(RobolectricTestRunner::class)
class PhoneAuthTest {

    /**
     * From the login screen's start action: the member's phone gets a number, a wrong one is
     * refused, the right one confirms the phone, the login checks it, and the member's phone (the
     * test account's number) gets its notice; confirming it logs the member in on this device and the
 * main screen opens.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aMembersPhoneIsAuthenticatedOnTheAuthenticationScreen() = withStandInApp { server, activity ->
        val fragment = openAuthenticationStep(activity)
        val binding = DataBindingUtil.getBinding<IntroAuthBinding2>(fragment.requireView())!!
        binding.mobileInput.setText("01012345678")
        idleUntil { binding.mobileClearButton.isEnabled }
        // the request button has a finger's height (48dp) beside the phone's field
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        assertTrue("${binding.mobileClearButton.height}", binding.mobileClearButton.height >= 48 * activity.resources.displayMetrics.density)
        binding.mobileClearButton.performClick()
        idleUntil { server.authNumberSentTo("01012345678") != null && fragment.viewModel.processing.value }
        val sent = server.authNumberSentTo("01012345678")!!
        idleUntil { binding.confirmButton.isEnabled && binding.timerText.text.isNotEmpty() }

        // a wrong number is refused with the back end's message, and the countdown goes on
        val wrong = if (sent == "123456") "654321" else "123456"
        binding.authNumberInput.setText(wrong)
        idleUntil { fragment.viewModel.errorMessageLive.value == wrong }
        binding.confirmButton.performClick()
        assertEquals("인증번호가 일치하지 않습니다", message(idleUntilDialog()))
        assertTrue(fragment.viewModel.processing.value)
        ShadowDialog.reset()

        binding.authNumberInput.setText(sent)
        idleUntil { fragment.viewModel.errorMessageLive.value == sent }
        binding.confirmButton.performClick()
        // confirmed: the phone is stored, the login with it succeeds, the member check answers a
        // member's login (4), and the test account's notice shows
        val notice = idleUntilDialog()
        assertEquals(activity.getString(R.string.message_intro_test_phone_number), message(notice))
        assertFalse(fragment.viewModel.processing.value)
        assertEquals("01012345678", SettingPreference.readValue(activity, "AndroidKey_PHONE_NUMBER", ""))
        assertEquals(4, fragment.viewModel.loginCode.value)
        assertTrue(fragment.isPhoneVerified)

        row(notice).linkView.performClick()
        idleUntil { SettingPreference.readValue(activity, "SettingKey_IS_CERTIFICATION", false) == true }
        assertEquals(true, SettingPreference.readValue(activity, "SettingKey_IS_UPDATE_LOGIN", false))
        // the login screen signs the member in and the main screen opens in place of the intro
        idleUntil { activity.isFinishing }
        assertEquals("com.cylador.foodproapp.syvavia.ui.main.MainActivity", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(com.cylador.foodproapp.syvavia.data.common.Login(1, 5001), activity.appRepository.orderRepository.loginFlow.value)
    }

    /**
     * A member's phone on a new device: after the number, the NICE identification is asked for; its
     * page's answer (an identification with its DI) goes to the back end and the member reaches the
     * main screen.
     */
    @Test
    fun anIdentifiedMembersPhoneReachesTheMainScreen() = withStandInApp { server, activity ->
        val fragment = openAuthenticationStep(activity)
        val binding = DataBindingUtil.getBinding<IntroAuthBinding2>(fragment.requireView())!!
        binding.mobileInput.setText("01098765432")
        idleUntil { binding.mobileClearButton.isEnabled }
        binding.mobileClearButton.performClick()
        idleUntil { server.authNumberSentTo("01098765432") != null && binding.confirmButton.isEnabled }
        binding.authNumberInput.setText(server.authNumberSentTo("01098765432")!!)
        idleUntil { fragment.viewModel.errorMessageLive.value == server.authNumberSentTo("01098765432") }
        binding.confirmButton.performClick()
        row(idleUntilDialog()).linkView.performClick()
        val page = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        val identified = com.cylador.foodproapp.syvavia.data.nice.NiceIdentification(
            name = "바나나", birthDate = "19900101", dupInfo = "DI-98765432", mobileNo = "01098765432")
        org.robolectric.Shadows.shadowOf(activity).receiveResult(page.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("NICE_IDENTIFICATION", identified))
        idleUntil { activity.isFinishing }
        assertEquals("com.cylador.foodproapp.syvavia.ui.main.MainActivity", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(com.cylador.foodproapp.syvavia.data.common.Login(1, 5002), activity.appRepository.orderRepository.loginFlow.value)
    }

    /** Back on the authentication step (opened from the login screen) returns to the login screen. */
    @Test
    fun backLeavesTheAuthenticationStepForTheLoginScreen() = withStandInApp { _, activity ->
        val fragment = openAuthenticationStep(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { host.navController.currentDestination?.id == R.id.intro_login }
        assertFalse(fragment.isAdded)
        assertFalse(activity.isFinishing)
    }

    /**
     * The intro started at the authentication step for a member's login (code 4, as
     * Navigator.navigateToIntro opens it): the toolbar's back key opens the login screen with that
     * code, and the intro's result (its Login screen log) carries it.
     */
    @Test
    fun backKeyOfALoginsAuthenticationHandsItsCodeToTheLoginScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IntroActivity::class.java)
            .putExtra("LOGIN_MESSAGE", LoginMessage(false, 4, null, 4))
        val activity = startIntro(intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? IntroAuthenticationFragment)?.view != null }
        DataBindingUtil.getBinding<IntroAuthBinding2>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.rootView.performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.intro_login && activity.getIntroViewModel().result.value != null }
        assertEquals(4, activity.getIntroViewModel().result.value)
    }

    /** The countdown's tick shows the time left; past three minutes it ends, and the number sent is refused. */
    @Test
    fun aNumberTypedAfterItsTimeIsRefused() = withStandInApp { server, activity ->
        val viewModel = ViewModelProvider(activity)[AuthViewModel::class.java]
        viewModel.phoneNumber.value = "01012345678"
        assertEquals("", runBlocking { viewModel.requestAuthNumber() })
        idleUntil { viewModel.processing.value }
        val tick = com.cylador.foodproapp.syvavia.ui.history.RefreshTask(viewModel, 2)
        viewModel.timerStartTime.value = android.os.SystemClock.uptimeMillis() - 60_000L
        tick.run()
        assertEquals("02:00", viewModel.toastMessage.value)

        viewModel.timerStartTime.value = android.os.SystemClock.uptimeMillis() - 180_001L
        tick.run()
        assertFalse(viewModel.processing.value)
        assertEquals("", viewModel.toastMessage.value)
        viewModel.authNumber.value = server.authNumberSentTo("01012345678")!!
        assertEquals(AuthViewModel.EXPIRED_MESSAGE, runBlocking { viewModel.confirmAuthNumber() })
    }

    @Test
    fun aNumberThatIsNoMobileNumberGetsNoAuthenticationNumber() = withStandInApp { server, activity ->
        val viewModel = ViewModelProvider(activity)[AuthViewModel::class.java]
        viewModel.phoneNumber.value = "0101234"
        assertEquals("휴대폰 번호를 확인해 주세요", runBlocking { viewModel.requestAuthNumber() })
        assertEquals(0, viewModel.remainingSeconds.value)
        assertEquals(null, server.authNumberSentTo("0101234"))
    }

    /** The login screen's start action, which opens the authentication step. */
    private fun openAuthenticationStep(activity: IntroActivity): IntroAuthenticationFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        idleUntil { activity.findViewById<TextView>(R.id.text_login_start)?.isShown == true }
        activity.findViewById<TextView>(R.id.text_login_start).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is IntroAuthenticationFragment }
        assertEquals(R.id.intro_auth, host.navController.currentDestination?.id)
        return host.childFragmentManager.primaryNavigationFragment as IntroAuthenticationFragment
    }

    private fun idleUntilDialog(): Dialog {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun row(dialog: Dialog): InfoRowBinding {
        val content = dialog.findViewById<ViewGroup>(android.R.id.content)
        return DataBindingUtil.getBinding<InfoRowBinding>(content.getChildAt(0))!!.also { it.executePendingBindings() }
    }

    private fun message(dialog: Dialog): String = row(dialog).subtitleView.text.toString()
}
