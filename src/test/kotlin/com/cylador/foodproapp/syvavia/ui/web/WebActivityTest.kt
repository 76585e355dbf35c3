package com.cylador.foodproapp.syvavia.ui.web

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InfoRowBinding
import app.databinding.IntroAuthBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The web page screen as the app opens it: a member's phone authenticated on a new device is asked
 * for the NICE identification, whose page (a setting on this machine) opens in WebActivity; the
 * page's answer through the JS bridge comes back to the authentication step.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun theIdentificationPageOpensAndItsAnswerComesBack() = withStandInApp { server, activity ->
        val fragment = openAuthenticationStep(activity)
        val binding = DataBindingUtil.getBinding<IntroAuthBinding2>(fragment.requireView())!!
        binding.mobileInput.setText("01098765432")
        idleUntil { binding.mobileClearButton.isEnabled }
        binding.mobileClearButton.performClick()
        idleUntil { server.authNumberSentTo("01098765432") != null && binding.confirmButton.isEnabled }
        binding.authNumberInput.setText(server.authNumberSentTo("01098765432")!!)
        idleUntil { fragment.viewModel.errorMessageLive.value == server.authNumberSentTo("01098765432") }
        binding.confirmButton.performClick()

        // a member's phone on a new device: the identification is asked for, and agreeing opens its page
        val ask = idleUntilDialog()
        assertEquals(activity.getString(R.string.message_identification_exist_membership), texts(ask).first { it.isNotEmpty() && it.length > 10 })
        DataBindingUtil.getBinding<InfoRowBinding>(ask.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.linkView.performClick()
        ShadowDialog.reset()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebActivity::class.java.name, started.intent.component?.className)

        val page = Robolectric.buildActivity(WebActivity::class.java, started.intent).setup().get()
        idleUntil { page.binding.mTitleText.text.isNotEmpty() }
        val webView = page.findViewById<WebView>(R.id.web)
        assertEquals(activity.getString(R.string.nice_auth_url), shadowOf(webView).lastLoadedUrl)
        assertEquals(activity.getString(R.string.word_identification), page.binding.mTitleText.text.toString())
        assertEquals(View.VISIBLE, page.binding.mToolbar.visibility)

        // the page reports a failed identification: the screen closes with its message
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebActivity.AndroidJavaBridge
        bridge.identityVerification("""{"bSuccess":0,"sRtnMSG":"본인인증을 취소했습니다"}""")
        idleUntil { page.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
        val answer = shadowOf(page).resultIntent

        // back on the authentication step, the message shows
        shadowOf(activity).receiveResult(started.intent, shadowOf(page).resultCode, answer)
        val shown = idleUntilDialog()
        assertTrue(texts(shown).contains("본인인증을 취소했습니다"))
    }

    /** A payment page's bridge: the bill key's answer goes back as RESULT_OK with its fields; CLOSE cancels. */
    @Test
    fun aPaymentPagesAnswersGoBackToItsCaller() {
        fun open(): WebActivity {
            val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebActivity::class.java)
                .putExtra("KIND", "QrCode").putExtra("TITLE", "").putExtra("URL", "http://127.0.0.1:18680/pay")
            return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        }
        val paid = open()
        val bridge = shadowOf(paid.findViewById<WebView>(R.id.web)).getJavascriptInterface("android") as WebActivity.AndroidJavaBridge
        assertEquals(View.GONE, paid.binding.mToolbar.visibility)
        bridge.niceBillkeyResult("""{"result":"success","billkey_id":77,"error_message":""}""")
        idleUntil { paid.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(paid).resultCode)
        assertEquals(true, shadowOf(paid).resultIntent.getBooleanExtra("ValueKey_BOOLEAN", false))
        assertEquals(77, shadowOf(paid).resultIntent.getIntExtra("ValueKey_ID", 0))

        val closed = open()
        (shadowOf(closed.findViewById<WebView>(R.id.web)).getJavascriptInterface("android") as WebActivity.AndroidJavaBridge).IntentView("close")
        idleUntil { closed.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
    }

    private fun openAuthenticationStep(activity: IntroActivity): IntroAuthenticationFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        idleUntil { activity.findViewById<TextView>(R.id.text_login_start)?.isShown == true }
        activity.findViewById<TextView>(R.id.text_login_start).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is IntroAuthenticationFragment }
        return host.childFragmentManager.primaryNavigationFragment as IntroAuthenticationFragment
    }

    private fun idleUntilDialog(): Dialog {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun texts(dialog: Dialog): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        dialog.findViewById<ViewGroup>(android.R.id.content)?.let { content ->
            (content.getChildAt(0) as? ViewGroup)?.let { root -> DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(root)?.executePendingBindings() }
            walk(content)
        }
        return found
    }
}
