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

        // the verified payment bridge's OK (posted as WebViewCleanupRunnable kind 3) closes the page as paid
        val verified = open()
        (shadowOf(verified.findViewById<WebView>(R.id.web)).getJavascriptInterface("MyJSClient") as WebActivity.NiceVerifiedPaymentJavaBridge).nicepayOk()
        idleUntil { verified.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verified).resultCode)
    }

    /**
     * A page's file chooser (the home's ranking page, from the app's start): a photo to take asks for
     * the camera and hands the camera a file of the app's provider, which the page gets back once
     * taken; a file to pick opens the picker for one file, which the page gets; a page asking again cancels the chooser it
     * still waits for.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = [WebViewFileChooserShadow::class])
    fun aPagesFileChooserGetsThePhotoTakenOrTheFilePicked() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java,
            com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.home.HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as com.cylador.foodproapp.syvavia.ui.home.HomeFragment
        var header: app.databinding.HomePagerBinding? = null
        idleUntil {
            com.cylador.foodproapp.syvavia.ui.membership.laidOut(home.requireView())
            header = com.cylador.foodproapp.syvavia.ui.membership.allBindings(home.requireView())
                .filterIsInstance<app.databinding.HomePagerBinding>().firstOrNull { it.fragment != null }
            header != null
        }
        header!!.tabSix.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val webView = page.findViewById<WebView>(R.id.web)
        val chrome = shadowOf(webView).webChromeClient!!
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        fun chooser(capture: Boolean) = imageChooser(android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN, capture)
        val answers = ArrayList<List<android.net.Uri>?>()
        val callback = android.webkit.ValueCallback<Array<android.net.Uri>> { answers.add(it?.toList()) }

        // a photo to take on a device with no camera app: the page gets none, and waits no longer
        assertTrue(chrome.onShowFileChooser(webView, callback, chooser(true)))
        idleUntil { answers.size == 1 }
        assertEquals(null, answers.removeAt(0))
        shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })

        // a photo to take: the camera gets a file of the app's provider, and the page that file
        assertTrue(chrome.onShowFileChooser(webView, callback, chooser(true)))
        idleUntil { shadowOf(page).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val photo = camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.cylador.foodproapp.syvavia.fileprovider", photo.authority)
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null)
        idleUntil { answers.size == 1 }
        assertEquals(listOf(photo), answers[0])

        // a file to pick: the picker opens for one file, the file picked reaches the page; the page
        // asking again cancels the chooser still waiting
        assertTrue(chrome.onShowFileChooser(webView, callback, chooser(false)))
        idleUntil { shadowOf(page).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals(false, picker.getBooleanExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, true))
        val file = android.net.Uri.parse("content://media/external/images/media/10")
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, android.content.Intent().setData(file))
        idleUntil { answers.size == 2 }
        assertEquals(listOf(file), answers[1])
        chrome.onShowFileChooser(webView, callback, chooser(false))
        chrome.onShowFileChooser(webView, callback, chooser(false))
        idleUntil { answers.size == 3 }
        assertEquals(null, answers[2])
        while (shadowOf(page).nextStartedActivityForResult != null) Unit
        // a picker that answers OK without a file (the chooser still waiting is cancelled first): the page gets none
        assertTrue(chrome.onShowFileChooser(webView, callback, chooser(false)))
        idleUntil { answers.size == 4 && shadowOf(page).peekNextStartedActivityForResult() != null }
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, android.content.Intent())
        idleUntil { answers.size == 5 }
        assertEquals(null, answers[4])

        // files to pick (a page that takes several): the picker may return several, and the page
        // gets each file picked
        val several = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN_MULTIPLE
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        assertTrue(chrome.onShowFileChooser(webView, callback, several))
        answers.clear()
        idleUntil { shadowOf(page).peekNextStartedActivityForResult() != null }
        val severalPicker = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(true, severalPicker.getBooleanExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, false))
        val picked = listOf(android.net.Uri.parse("content://media/external/images/media/11"), android.net.Uri.parse("content://media/external/images/media/12"))
        val clip = android.content.ClipData.newRawUri("", picked[0]).apply { addItem(android.content.ClipData.Item(picked[1])) }
        shadowOf(page).receiveResult(severalPicker, Activity.RESULT_OK, android.content.Intent().apply { clipData = clip })
        idleUntil { answers.size == 1 }
        assertEquals(picked, answers[0])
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
