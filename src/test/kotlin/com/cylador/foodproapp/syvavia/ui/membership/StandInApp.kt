package com.cylador.foodproapp.syvavia.ui.membership

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.tlv.TlvStandInServer

/** The device has Google Play services (Robolectric's has none): the app's GoogleApiAvailability (DI binding 14) answers SUCCESS. */
fun withPlayServices(app: com.cylador.foodproapp.syvavia.SyvaviaApplication = RuntimeEnvironment.getApplication() as com.cylador.foodproapp.syvavia.SyvaviaApplication) {
    val provider = (app.generatedComponent() as app.di.ApplicationComponent).localeProvider
    provider.javaClass.getDeclaredField("instance").apply { isAccessible = true }.set(provider, object : com.google.android.gms.common.GoogleApiAvailability() {
        override fun isGooglePlayServicesAvailable(context: android.content.Context) = com.google.android.gms.common.ConnectionResult.SUCCESS
    })
}

/** The member allowed what the app asks at its start (the login screen's permission request). */
fun grantStartPermissions() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(*navigation.AppInitializer.startPermissions.map { it.name }.toTypedArray())
}

/** IntroActivity built as Android starts the app, by a member who allowed the start permissions. */
fun startIntro(intent: android.content.Intent? = null): org.robolectric.android.controller.ActivityController<IntroActivity> {
    grantStartPermissions()
    return Robolectric.buildActivity(IntroActivity::class.java, intent)
}

/**
 * The app started as Android starts it (IntroActivity, the launcher), its start permissions
 * allowed, with its OrderRepository pointed at a fresh TLV stand-in on a free port. The intro is
 * closed after it ([closeIntro]) and its database (a static, which would outlive the test) too, so
 * the next start has a new one.
 */
fun withStandInApp(block: (TlvStandInServer, IntroActivity) -> Unit) {
    TlvStandInServer().use { server ->
        val port = server.start(0)
        grantStartPermissions()
        forgetFileProviderPaths()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup()
        val activity = intro.get()
        val repository = activity.appRepository.orderRepository
        try {
            repository.start(port, activity.getString(R.string.tlv_host))
            val until = System.currentTimeMillis() + 30000
            while (!repository.isFullyReady() && System.currentTimeMillis() < until) Thread.sleep(50)
            assertTrue(repository.isFullyReady())
            block(server, activity)
        } finally {
            closeIntro(intro)
            repository.stop()
            com.cylador.foodproapp.syvavia.db.AppDatabase.instance?.close()
            com.cylador.foodproapp.syvavia.db.AppDatabase.instance = null
            forgetFileProviderPaths()
        }
    }
}

/**
 * Closes the intro as Android does once it finished (Robolectric leaves a finished activity as it was): left
 * running, its login screen went on following this app's login results, and a re-login that the repository's stop
 * cut (the main screen's, still loading) put its retry dialog up during the next test, where [signIn] took it for
 * its own notice and the next test's login never ran.
 */
private fun closeIntro(intro: org.robolectric.android.controller.ActivityController<IntroActivity>) {
    val state = intro.get().lifecycle.currentState
    if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) intro.pause()
    if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) intro.stop()
    if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) intro.destroy()
}

/**
 * Runs the main looper until [done] holds (the screens load on the IO dispatcher), at most 30 s (the whole suite loads the machine).
 * With [clockRuns] the device's clock moves on 50 ms a round as the wait goes (else it stands), for the screens' timers.
 * With [realClock] it moves as real time does: a request whose reply the link's drop lost ends after 10 s of it
 * (TlvBuffer.awaitReply) and is asked again (ApiRepository.onLink), and a reply that a loaded machine makes slow is
 * still waited for (at 50 ms a round, those 10 s end in about 4 s).
 */
fun idleUntil(clockRuns: Boolean = false, realClock: Boolean = false, done: () -> Boolean) {
    val until = System.currentTimeMillis() + 30000
    var last = System.currentTimeMillis()
    while (true) {
        val now = System.currentTimeMillis()
        val step = if (realClock) now - last else if (clockRuns) 50L else 0L
        last = now
        if (step > 0) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step)) else shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > until) break
        Thread.sleep(20)
    }
    assertTrue(done())
}

/** The texts of [view] and of every view inside it, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The text of the alert shown over [sheet] (a sheet's own dialog), closed once read. */
fun alertOver(sheet: Dialog?): String {
    var text: String? = null
    idleUntil {
        val dialog = ShadowDialog.getLatestDialog()
        text = if (dialog != null && dialog !== sheet && dialog.isShowing)
            texts(dialog.window!!.decorView).firstOrNull { it.isNotEmpty() && it != "확인" && it != "취소" } else null
        text != null
    }
    ShadowDialog.getLatestDialog().dismiss()
    return text!!
}

/** The member's phone signed in from the login screen (as PhoneAuthTest does); the intent of the main screen. */
fun signIn(server: TlvStandInServer, activity: IntroActivity): android.content.Intent {
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as androidx.navigation.fragment.NavHostFragment
    idleUntil { activity.findViewById<TextView>(R.id.text_login_start)?.isShown == true }
    activity.findViewById<TextView>(R.id.text_login_start).performClick()
    idleUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment }
    val fragment = host.childFragmentManager.primaryNavigationFragment as com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
    val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.IntroAuthBinding2>(fragment.requireView())!!
    binding.mobileInput.setText("01012345678")
    idleUntil { binding.mobileClearButton.isEnabled }
    binding.mobileClearButton.performClick()
    idleUntil { server.authNumberSentTo("01012345678") != null && binding.confirmButton.isEnabled }
    binding.authNumberInput.setText(server.authNumberSentTo("01012345678")!!)
    idleUntil { fragment.viewModel.errorMessageLive.value == server.authNumberSentTo("01012345678") }
    binding.confirmButton.performClick()
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    val notice = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
    androidx.databinding.DataBindingUtil.getBinding<app.databinding.InfoRowBinding>(notice.getChildAt(0))!!.linkView.performClick()
    idleUntil { activity.isFinishing }
    return shadowOf(activity).nextStartedActivity
}

/** The member signed in from the app's start; the main screen's bottom bar opens the membership tab (the main screen and the tab). */
fun openMembershipTab(server: TlvStandInServer, intro: IntroActivity): Pair<com.cylador.foodproapp.syvavia.ui.main.MainActivity, MembershipFragment> {
    val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java, signIn(server, intro)).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
    idleUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.home.HomeFragment }
    host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.tab_membership).performClick()
    idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MembershipFragment)?.view != null }
    return main to host.childFragmentManager.primaryNavigationFragment as MembershipFragment
}

/** The data bindings of [view] and of every view inside it. */
fun allBindings(view: View): List<androidx.databinding.ViewDataBinding> =
    listOfNotNull(androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view)) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { allBindings(view.getChildAt(it)) } else emptyList()

/** Lays out the lists inside [view] on a phone's screen (Robolectric draws no frames while a test waits). */
fun laidOut(view: View) {
    if (view is androidx.recyclerview.widget.RecyclerView) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 3000)
    }
    if (view is ViewGroup) (0 until view.childCount).forEach { laidOut(view.getChildAt(it)) }
}

/**
 * Forgets the folders FileProvider read for the app's provider: it keeps them in a static cache, so
 * a later test (each Robolectric test has its own cache folder) would get no file of the provider.
 */
fun forgetFileProviderPaths() {
    val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>
    synchronized(cache) { cache.clear() }
}

/** The colour [view]'s background (or, without one, an image view's image) shows in the view's present state (null without either). */
fun shownColour(view: View): Int? = when (val d = view.background?.current ?: (view as? android.widget.ImageView)?.drawable?.current) {
    is android.graphics.drawable.ColorDrawable -> d.color
    is android.graphics.drawable.GradientDrawable -> d.color?.defaultColor
    else -> null
}

/** The permissions that the app's manifest names (uses-permission). */
fun declaredPermissions(): List<String> = RuntimeEnvironment.getApplication().let {
    it.packageManager.getPackageInfo(it.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty().toList()
}

/** Lays out the window of [view] as the screen draws it, every view measured again (undoing [laidOut]'s phone-sized lists). */
fun laidOutAsShown(view: View) {
    val root = view.rootView
    fun forced(v: View) { v.forceLayout(); if (v is ViewGroup) (0 until v.childCount).forEach { forced(v.getChildAt(it)) } }
    forced(root)
    root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
    root.layout(root.left, root.top, root.right, root.bottom)
}

/**
 * Scrolled to its end on the screen as shown, a tab's [list] (a list or a scroll view) ends above the main
 * screens' [orderButton] drawn over it (and the bottom bar below it), so a member reaches its last row; then back at its top.
 */
fun assertEndClearsTheOrderButton(list: ViewGroup, orderButton: View) {
    laidOutAsShown(list)
    list.scrollBy(0, 100000)
    val last = (list as? androidx.recyclerview.widget.RecyclerView)?.let { it.layoutManager!!.findViewByPosition(it.adapter!!.itemCount - 1)!! } ?: list.getChildAt(0)
    fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
    assertTrue("${top(last) + last.height} > ${top(orderButton)}", top(last) + last.height <= top(orderButton))
    list.scrollBy(0, -100000)
}

/**
 * A member's tap on [view] where it shows: its window laid out as the screen draws it ([laidOutAsShown]),
 * the view brought on screen (its scrolling parents scrolled), then a touch down and up at its middle sent
 * through the window's views, so a view drawn over it takes the tap, and a view with no size or off the
 * window gets none.
 */
fun tapWhereShown(view: View) {
    val root = view.rootView
    laidOutAsShown(root)
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val touch = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
        root.dispatchTouchEvent(touch)
        touch.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Starts the query-API stand-in [server] on the port of the setting [url], waiting while another run holds it. */
fun startOnSetting(server: standin.query.QueryApiStandInServer, url: String) {
    val until = System.currentTimeMillis() + 60000
    while (true) {
        try {
            server.start(android.net.Uri.parse(url).port)
            return
        } catch (e: java.net.BindException) {
            assertTrue("port of $url stays taken", System.currentTimeMillis() < until)
            Thread.sleep(500)
        }
    }
}
