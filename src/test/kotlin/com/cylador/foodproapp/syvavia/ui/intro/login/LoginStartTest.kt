package com.cylador.foodproapp.syvavia.ui.intro.login

import android.content.pm.PackageManager
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.dialog.PermissionDialogFactory
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.LoginMessage
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.grantStartPermissions
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start on the login screen (IntroLoginObserver): the permission guide, the request, and
 * only then the login check; a refusal ends the app; a failed login message asks to retry or finish.
 */
@RunWith(RobolectricTestRunner::class)
class LoginStartTest {

    private fun start(): IntroActivity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()

    private fun loginText(activity: IntroActivity): TextView? = activity.findViewById(R.id.text_login_start)

    private fun guide(): PermissionDialogFactory {
        idleUntil { ShadowDialog.getLatestDialog() is PermissionDialogFactory && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog() as PermissionDialogFactory
    }

    /** Start: the guide shows over the splash; allowed, the login choices show. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theLoginChoicesShowOnceTheStartPermissionsAreAllowed() {
        val activity = start()
        val guide = guide()
        assertFalse(loginText(activity)?.isShown == true)
        grantStartPermissions()
        guide.window!!.decorView.findViewWithText(activity.getString(R.string.ok))!!.performClick()
        idleUntil { loginText(activity)?.isShown == true }
        assertFalse(guide.isShowing)
        // the start card stands apart from the banner's first page behind it (the page's art is no card's colour)
        val page = activity.findViewById<android.widget.ImageView>(R.id.image)
        var art: android.graphics.Bitmap? = null
        idleUntil { art = (page.drawable as? com.bumptech.glide.load.resource.gif.GifDrawable)?.firstFrame; art != null }
        val card = activity.findViewById<androidx.cardview.widget.CardView>(R.id.card_login_start)
        assertTrue(art!!.getPixel(0, 0) != card.cardBackgroundColor.defaultColor)
        // the banner's four pages have their dots, the page shown in another colour than the others
        val bar = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        val drawn = android.graphics.Bitmap.createBitmap(bar.width, bar.height, android.graphics.Bitmap.Config.ARGB_8888).also { it.eraseColor(android.graphics.Color.WHITE); bar.draw(android.graphics.Canvas(it)) }
        val tabs = bar.getChildAt(0) as android.view.ViewGroup
        val dots = (0 until tabs.childCount).map { tabs.getChildAt(it) }.map { drawn.getPixel(tabs.left + (it.left + it.right) / 2, tabs.top + (it.top + it.bottom) / 2) }
        assertEquals(4, dots.size)
        assertTrue(dots.toString(), dots.drop(1).all { it == dots[1] && it != android.graphics.Color.WHITE } && dots[0] !in listOf(dots[1], android.graphics.Color.WHITE))
    }

    /** Asked and refused, the app says why and ends once confirmed. */
    @Test
    fun refusedPermissionsEndTheApp() {
        val activity = start()
        guide().window!!.decorView.findViewWithText(activity.getString(R.string.ok))!!.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        var alert: android.app.Dialog? = null
        idleUntil {
            alert = ShadowDialog.getLatestDialog()
            alert !is PermissionDialogFactory && alert?.isShowing == true
        }
        assertTrue(texts(alert!!.window!!.decorView).contains(activity.getString(R.string.message_permissions_denied_app_initialize)))
        assertFalse(loginText(activity)?.isShown == true)
        alert!!.window!!.decorView.findViewWithText(activity.getString(R.string.finish))!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /** Declining the guide ends the app without asking. */
    @Test
    fun decliningTheGuideEndsTheApp() {
        val activity = start()
        guide().window!!.decorView.findViewWithText(activity.getString(R.string.finish))!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    /** An app link that started the app names the main screen's action for when it opens; another host's link does not. */
    @Test
    fun anAppLinkNamesTheMainScreensAction() {
        fun open(link: String): IntroActivity {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link))
            val activity = com.cylador.foodproapp.syvavia.ui.membership.startIntro(intent).setup().get()
            idleUntil { loginText(activity)?.isShown == true }
            return activity
        }
        val linked = open("syvavia://app/Coupon?id=7")
        assertEquals("Coupon", linked.intent.getStringExtra("ActionKey_NAME"))
        assertEquals("7", linked.intent.getBundleExtra("ActionKey_ARGUMENT")!!.getString("id"))
        assertEquals(null, open("syvavia://elsewhere/Coupon").intent.getStringExtra("ActionKey_NAME"))
    }

    /** A page's or a browser's link of the app's scheme and host (as the start compares them) opens the start screen. */
    @Test
    fun theAppsLinksOpenTheStartScreen() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        for ((scheme, host) in listOf(R.string.syvavia_scheme to R.string.syvavia_host, R.string.app_link_scheme to R.string.app_link_host)) {
            val link = android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("${context.getString(scheme)}://${context.getString(host)}/Coupon?id=7"))
                .addCategory(android.content.Intent.CATEGORY_BROWSABLE)
            assertEquals(IntroActivity::class.java.name, context.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        }
    }

    /** An app link to an order's detail: the member signed in, the main screen opens that order's detail (its id a number). */
    @Test
    fun anAppLinkOpensTheOrderItNames() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("syvavia://app/Rcp?ValueKey_ID=123"))
        val started = Robolectric.buildActivity(IntroActivity::class.java, link).setup().get()
        idleUntil { shadowOf(started).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java, shadowOf(started).nextStartedActivity).setup().get()
        var opened: android.content.Intent? = null
        idleUntil {
            opened = shadowOf(main).nextStartedActivity ?: opened
            opened?.component?.className == com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity::class.java.name
        }
        assertEquals(123, opened!!.getIntExtra("ORDER_ID", 0))
    }

    /** An app link to a store's official story: the main screen opens that story page (its store a number, official a flag). */
    @Test
    fun anAppLinkOpensTheStoryItNames() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("syvavia://app/Story?StoryKey_FCODE=1001&StoryKey_OFFCIAL=true"))
        val started = Robolectric.buildActivity(IntroActivity::class.java, link).setup().get()
        idleUntil { shadowOf(started).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java, shadowOf(started).nextStartedActivity).setup().get()
        var opened: android.content.Intent? = null
        idleUntil {
            opened = shadowOf(main).nextStartedActivity ?: opened
            opened?.component?.className == com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity::class.java.name
        }
        val story = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity::class.java, opened).setup().get()
        val web = story.findViewById<android.webkit.WebView>(R.id.web)
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl!!.contains("fcode=1001&official=true&"))
    }

    /** A failed login of the session shows its message; retry runs the login check again. */
    @Test
    fun aFailedLoginMessageOffersARetry() {
        grantStartPermissions()
        val activity = start()
        idleUntil { loginText(activity)?.isShown == true }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as IntroLoginFragment
        activity.appRepository.orderRepository.loginMessages.value = LoginMessage(false, 0, "서버에 연결할 수 없습니다", 0)
        var alert: android.app.Dialog? = null
        idleUntil {
            alert = ShadowDialog.getLatestDialog()
            alert?.isShowing == true && texts(alert!!.window!!.decorView).contains("서버에 연결할 수 없습니다")
        }
        val events = mutableListOf<Boolean?>()
        fragment.loginViewModel.loginEvent.observeForever { events.add(it) }
        alert!!.window!!.decorView.findViewWithText(activity.getString(R.string.word_retry))!!.performClick()
        idleUntil { events.takeLast(2) == listOf(false, true) }
        assertEquals(null, activity.appRepository.orderRepository.loginMessages.value)
        assertFalse(activity.isFinishing)
        assertTrue(loginText(activity)?.isShown == true)
    }

    /** A saved member's start finds no back end: the connection failure asks to retry; retried once the back end answers, the main screen opens. */
    @Test
    fun noAnswerAtTheStartOffersARetry() = standin.tlv.TlvStandInServer().use { server ->
        grantStartPermissions()
        val application = org.robolectric.RuntimeEnvironment.getApplication() as com.cylador.foodproapp.syvavia.SyvaviaApplication
        lc.SettingPreference.putValue(application, "SettingKey_IS_CERTIFICATION", true)
        application.preferenceStore.orderRepository.updatePhoneNumber("01012345678")
        val activity = start()
        val repository = activity.appRepository.orderRepository
        try {
            var alert: android.app.Dialog? = null
            idleUntil {
                alert = ShadowDialog.getLatestDialog()
                alert?.isShowing == true && texts(alert!!.window!!.decorView).contains(activity.getString(R.string.app_message_fail_connect_server))
            }
            repository.start(server.start(0), activity.getString(R.string.tlv_host))
            idleUntil { repository.isFullyReady() }
            alert!!.window!!.decorView.findViewWithText(activity.getString(R.string.word_retry))!!.performClick()
            idleUntil { activity.isFinishing }
            assertEquals(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            repository.stop()
            com.cylador.foodproapp.syvavia.db.AppDatabase.instance?.close()
            com.cylador.foodproapp.syvavia.db.AppDatabase.instance = null
        }
    }
}

/** The view inside [this] that shows [text]. */
private fun android.view.View.findViewWithText(text: String): android.view.View? {
    val found = ArrayList<android.view.View>()
    findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
    return found.firstOrNull()
}
