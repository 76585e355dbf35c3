package com.cylador.foodproapp.syvavia.ui.more.config

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberActivity
import navigation.Navigator
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadow.api.Shadow
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.open
import com.cylador.foodproapp.syvavia.widget.CheckableImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import preference.PreferenceUtil

/** The settings screen (ConfigActivity, as the more tab opens it) against the TLV stand-in's member. */
@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    /**
     * The screen shows the member's payment password rows (loaded from the back end); the coupon
     * auto-apply switch is saved in the app's settings and read back by the screen opened again; the
     * usage-report consent is sent to the back end and shown once it took it.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun settingsAreSavedAndReadBack() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        val intro = more.requireActivity()
        val screen = Robolectric.buildActivity(ConfigActivity::class.java, more.open("Config")).setup().get()
        // the member has a payment password: its rows show, the "set a password" row does not
        idleUntil { screen.findViewById<View>(R.id.layout_config_password).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_config_password_setting).visibility)
        // its switches and the rows a member taps (auto issue, payment password, phone check, logout, leave) are a fingertip (48dp) high
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(screen.window.decorView)
        val tapped = listOf(R.id.check_config_notification, R.id.check_config_consent_report, R.id.check_config_consent_location, R.id.check_config_auto_apply_coupon,
            R.id.check_config_auto_apply_point, R.id.check_config_password_app, R.id.check_config_biometrics, R.id.check_config_password_kiosk, R.id.layout_config_auto_issue_cash,
            R.id.check_config_password_expand, R.id.text_config_phone_submit, R.id.text_config_auth_submit, R.id.layout_config_logout, R.id.layout_config_leave)
        assertEquals(emptyList<String>(), tapped.map { screen.findViewById<View>(it) }.filter { it.height < 48 * screen.resources.displayMetrics.density }.map { screen.resources.getResourceEntryName(it.id) })
        // each switch shows a switch's shape (wider than high) at its row's end, after its word on the same line;
        // the title stands after the back key, on its middle line
        for (switch in tapped.take(8).map { screen.findViewById<CheckableImageView>(it) }.filter { it.isShown }) {
            val row = switch.parent as ViewGroup
            val shape = switch.drawable?.bounds
            val words = (0 until row.childCount).map { row.getChildAt(it) }.filter { it is TextView && it.isShown }
            val name = screen.resources.getResourceEntryName(switch.id)
            assertTrue(name, shape != null && shape.width() >= 1.5 * shape.height() && switch.right == row.width - row.paddingRight)
            assertTrue(name, words.isNotEmpty() && words.all { it.right <= switch.left && it.top < switch.bottom && switch.top < it.bottom })
        }
        val back = screen.findViewById<View>(R.id.layout_config_back)
        val title = screen.findViewById<View>(R.id.text_title)
        assertTrue(title.left >= back.right && Math.abs(title.top + title.bottom - back.top - back.bottom) <= 2)

        // the nickname row (its word) opens the nickname input; the auto-apply's help (its icon) tells of the
        // auto-apply; each tapped where it shows
        val nickname = screen.findViewById<View>(R.id.divider_config_top)
        assertEquals(listOf("닉네임 변경"), texts(nickname))
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(nickname)
        idleUntil { screen.supportFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT") != null }
        (screen.supportFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT") as androidx.fragment.app.DialogFragment).dismiss()
        val help = screen.findViewById<View>(R.id.divider_config_bottom)
        assertTrue((help as? android.widget.ImageView)?.drawable != null)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(help)
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it is app.dialog.AutoApplyDialog && it.isShowing } }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()

        val coupon = screen.findViewById<CheckableImageView>(R.id.check_config_auto_apply_coupon)
        assertFalse(coupon.isChecked)
        coupon.performClick()
        idleUntil { coupon.isChecked }
        assertTrue(PreferenceUtil.getBoolean(intro, "SettingKey_IS_AUTO_APPLY_COUPON", false))
        screen.finish()

        val again = Robolectric.buildActivity(ConfigActivity::class.java, more.open("Config")).setup().get()
        idleUntil { again.findViewById<CheckableImageView>(R.id.check_config_auto_apply_coupon).isChecked }
        assertFalse(again.findViewById<CheckableImageView>(R.id.check_config_auto_apply_point).isChecked)

        val report = again.findViewById<CheckableImageView>(R.id.check_config_consent_report)
        report.performClick()
        idleUntil { report.isChecked }
        assertEquals(listOf("1", "0"), server.rows("analytics_consent")[0])

        // the screen's other rows open the leave screen and hand the logout to the main screen (its row tapped where it shows)
        again.findViewById<View>(R.id.layout_config_leave).performClick()
        assertEquals(LeaveMemberActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(again.findViewById(R.id.layout_config_logout))
        val main = shadowOf(again).nextStartedActivity
        assertEquals(Navigator.MAIN_ACTIVITY, main.component!!.className)
        assertEquals("Logout", main.getStringExtra("ActionKey_NAME"))
    }

    /**
     * A consent given shows on the screen opened again; the other one switched on there is sent with it
     * (a switch sends both consents), so the first stays given.
     */
    @Test
    fun consentsGivenShowWhenTheScreenOpensAgain() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        val screen = Robolectric.buildActivity(ConfigActivity::class.java, more.open("Config")).setup().get()
        idleUntil { screen.findViewById<View>(R.id.layout_config_password).visibility == View.VISIBLE }
        val report = screen.findViewById<CheckableImageView>(R.id.check_config_consent_report)
        report.performClick()
        idleUntil { report.isChecked }
        // closed by its back key, which shows its arrow (not a bare grey square)
        assertFalse(screen.findViewById<android.widget.ImageView>(R.id.icon_back).drawable is android.graphics.drawable.GradientDrawable)
        screen.findViewById<View>(R.id.layout_config_back).performClick()
        assertTrue(screen.isFinishing)

        val again = Robolectric.buildActivity(ConfigActivity::class.java, more.open("Config")).setup().get()
        idleUntil { again.findViewById<CheckableImageView>(R.id.check_config_consent_report).isChecked }
        val location = again.findViewById<CheckableImageView>(R.id.check_config_consent_location)
        location.performClick()
        idleUntil { location.isChecked }
        assertEquals(listOf("1", "1"), server.rows("analytics_consent")[0])
    }

    /**
     * The profile shown on the pickup screen (on for the member, as the home load read it; its switch says so): switched off,
     * it is sent to the back end with the member's image kept, so the next home load reads it off.
     */
    @Test
    fun pickupBoardSwitchIsSentToTheBackEnd() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        val screen = Robolectric.buildActivity(ConfigActivity::class.java, more.open("Config")).setup().get()
        val show = screen.findViewById<CheckableImageView>(R.id.check_config_notification)
        idleUntil { show.isChecked }
        // the switch's word, shown beside it
        val word = screen.findViewById<TextView>(R.id.text_show_pickup_board)
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(word)
        assertEquals(screen.getString(R.string.word_profile_show_pickup), word.text.toString())
        assertTrue(word.isShown && word.width > 0 && word.parent === show.parent)
        // with its info icon beside it (not an empty box)
        assertTrue(screen.findViewById<android.widget.ImageView>(R.id.icon_info_pickup_board).drawable != null)
        show.performClick()
        idleUntil { !show.isChecked && screen.viewModel.isLoading.value == false }
        assertEquals(listOf("5001", "eti_coffee_01", "0"), server.rows("profile").single { it[0] == "5001" }.take(3))
    }

    /**
     * The payment password asked for app payments: switched on with the back end at once; switching
     * it off asks for the password first and is sent once it was right.
     */
    @Test
    fun passwordUseIsSwitchedWithTheBackEnd() = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val screen = open(intro)
        idleUntil { screen.viewModel.passwordSettings.value?.hasPassword == true }
        val app = screen.findViewById<CheckableImageView>(R.id.check_config_password_app)
        assertFalse(app.isChecked)
        app.performClick()
        idleUntil { app.isChecked }
        assertEquals("1", server.rows("payment_password")[0][1])

        app.performClick()
        val check = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PasswordActivity::class.java.name, check.intent.component!!.className)
        assertFalse(check.intent.getBooleanExtra("SETTINGS", true))
        assertEquals("1", server.rows("payment_password")[0][1])
        shadowOf(screen).receiveResult(check.intent, android.app.Activity.RESULT_OK, null)
        idleUntil { !app.isChecked }
        assertEquals("0", server.rows("payment_password")[0][1])
    }

    /**
     * A forgotten payment password: the typed phone gets an authentication number from the back end;
     * a wrong number is refused with its message; the right one opens the password screen to set a
     * new password.
     */
    @Test
    fun phoneCheckLeadsToANewPaymentPassword() = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val screen = open(intro)
        screen.findViewById<EditText>(R.id.input_config_phone).setText("01012345678")
        screen.findViewById<View>(R.id.text_config_phone_submit).performClick()
        idleUntil { server.authNumberSentTo("01012345678") != null && screen.viewModel.isAuthRequested.value == true }
        val sent = server.authNumberSentTo("01012345678")!!
        // the countdown of the number shows
        idleUntil { screen.findViewById<TextView>(R.id.text_config_auth_time).text.isNotEmpty() }

        val code = screen.findViewById<EditText>(R.id.input_config_auth_code)
        code.setText(if (sent == "123456") "654321" else "123456")
        screen.findViewById<View>(R.id.text_config_auth_submit).performClick()
        idleUntil { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains("인증번호가 일치하지 않습니다") }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(null, shadowOf(screen).nextStartedActivityForResult)

        code.setText(sent)
        screen.findViewById<View>(R.id.text_config_auth_submit).performClick()
        idleUntil { screen.viewModel.isAuthRequested.value == false }
        val started = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(PasswordActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("SETTINGS", false))
    }

    /**
     * Paying with biometrics: on a device that can, with a password asked for app payments, the switch
     * is saved in the settings, and the password check then offers the biometric prompt.
     */
    @Test
    fun biometricsSettingIsUsedByThePasswordCheck() = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        server.rows("payment_password")[0][1] = "1"
        Shadow.extract<ShadowBiometricManager>(intro.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = open(intro)
        idleUntil { screen.findViewById<View>(R.id.layout_config_biometrics).visibility == View.VISIBLE }
        val biometrics = screen.findViewById<CheckableImageView>(R.id.check_config_biometrics)
        idleUntil { screen.viewModel.passwordSettings.value?.useApp == true }
        assertFalse(biometrics.isChecked)
        biometrics.performClick()
        idleUntil { biometrics.isChecked }
        assertTrue(PreferenceUtil.getBoolean(intro, "SettingKey_IS_BIOMETRICS", false))

        val check = Robolectric.buildActivity(PasswordActivity::class.java,
            Intent(intro, PasswordActivity::class.java).putExtra("SETTINGS", false)).setup().get()
        idleUntil { check.viewModel.biometricFlag.value == true }
    }

    /** Paying with biometrics, once switched on, stays on when the settings screen is opened again: the password check still offers it. */
    @Test
    fun biometricsSettingOutlivesTheSettingsScreen() = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        server.rows("payment_password")[0][1] = "1"
        Shadow.extract<ShadowBiometricManager>(intro.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        val first = open(intro)
        idleUntil { first.viewModel.passwordSettings.value?.useApp == true }
        first.findViewById<CheckableImageView>(R.id.check_config_biometrics).performClick()
        idleUntil { PreferenceUtil.getBoolean(intro, "SettingKey_IS_BIOMETRICS", false) }

        val again = open(intro)
        idleUntil { again.viewModel.passwordSettings.value?.useApp == true }
        idleUntil { again.findViewById<CheckableImageView>(R.id.check_config_biometrics).isChecked }
        val check = Robolectric.buildActivity(PasswordActivity::class.java,
            Intent(intro, PasswordActivity::class.java).putExtra("SETTINGS", false)).setup().get()
        idleUntil { check.viewModel.biometricFlag.value == true }
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(intro: android.app.Activity): ConfigActivity =
        Robolectric.buildActivity(ConfigActivity::class.java, Intent(intro, ConfigActivity::class.java)).setup().get()
}
