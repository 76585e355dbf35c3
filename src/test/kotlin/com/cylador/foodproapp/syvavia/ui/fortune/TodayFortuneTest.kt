package com.cylador.foodproapp.syvavia.ui.fortune

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.databinding.TodayFortuneBarcodeBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.fortune.barcode.TodayFortuneBarcodeFragment
import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment
import com.cylador.foodproapp.syvavia.ui.web.imageChooser
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.graphics.Point
import android.graphics.Rect
import app.dialog.MessageDialogFactory
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource

/**
 * Each test builds its own activity. Tests that grant the camera before open find the scan
 * fragment's camera session set up, while the others answer the request the activity makes after
 * it starts.
 */
@RunWith(RobolectricTestRunner::class)
class TodayFortuneTest {
    /**
     * setup runs the activity through create, start and resume. The idle then runs the work they
     * posted, so the nav host's start destination and its fragment are in place on return.
     */
    private fun open(): TodayFortuneActivity {
        val activity = Robolectric.buildActivity(TodayFortuneActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Reads the last permission request the activity made and checks that it asked for the camera
     * alone. It then feeds the given result back as the system would, and idles so the activity's
     * reaction, such as finishing on a denial, has already run.
     */
    private fun answerCameraRequest(activity: TodayFortuneActivity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensOnTheQrScanAndAsksForTheCamera() {
        val activity = open()
        // The nav host is found by its container id, and its current destination right after open
        // is the scan.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_today_fortune_host) as NavHostFragment
        assertEquals(R.id.today_fortune_barcode, host.navController.currentDestination?.id)
        // The primary navigation fragment of the host's child manager is the fragment of the
        // current destination.
        val fragment = host.childFragmentManager.primaryNavigationFragment as TodayFortuneBarcodeFragment
        // The layout binding's fragment variable holds this same fragment instance.
        assertSame(fragment, (fragment.binding as TodayFortuneBarcodeBinding).fragment)
        assertNotNull(activity.findViewById(R.id.view_finder))
        // The view model is the activity's, shared with the fragment.
        assertSame(fragment.viewModel, fragment.viewModel)
        // With the permission granted on the shadow application, a granted answer leaves the
        // activity open.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        answerCameraRequest(activity, PackageManager.PERMISSION_GRANTED)
        assertFalse(activity.isFinishing)
    }

    /** With the camera granted, the preview shows the camera, whose scanner's first code with a value (a fortune code) opens the fortune page. */
    @Test
    fun aGrantedCameraFeedsThePreviewWhoseFortuneCodeOpensThePage() {
        // Initializes ML Kit's context before the activity is built, so the fragment can create
        // its barcode scanner under Robolectric.
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(org.robolectric.RuntimeEnvironment.getApplication())
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = open()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_today_fortune_host) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as TodayFortuneBarcodeFragment
        assertNotNull(fragment.cameraSession)
        // The fragment's camera session is the controller attached to the preview view, so the
        // preview shows that session's camera.
        assertSame(fragment.cameraSession, fragment.binding.preview.controller)
        val detector = fragment.scanner
        assertNotNull(detector)
        val page = "https://m.cafebrand.example/cookie/today"
        // The analyzer result maps the fragment's scanner to two codes: a text code with an empty
        // value first, then the URL code. Because the page opens, the empty code was passed over
        // for the first code with a value. The timestamp is 0 and the error map is empty.
        fragment.onScanResult(androidx.camera.mlkit.vision.MlKitAnalyzer.Result(mapOf(detector!! to listOf(code("", null), code(page, page))), 0L, emptyMap()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.today_fortune_web, host.navController.currentDestination?.id)
        // The page URL kept in the view model is the scanned URL with "?app=1" appended.
        assertEquals("$page?app=1", fragment.viewModel.url.value)
    }

    /** From the app's start: the home's QR button opens the scan, whose fortune code opens the fortune page. */
    @Test
    fun theHomesQrButtonOpensTheScanWhoseFortuneCodeOpensItsPage() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        openPageFromTheStart(server, intro)
    }

    /** The page's file chooser: the file picked reaches the page, each file of a multiple pick too, a cancel none. */
    @Test
    @org.robolectric.annotation.Config(shadows = [com.cylador.foodproapp.syvavia.ui.web.WebViewFileChooserShadow::class])
    fun theFortunePagesFileChooserHandsThePickedFilesToThePage() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        val (activity, view) = openPageFromTheStart(server, intro)
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val picked = ArrayList<List<android.net.Uri>?>()
        // Shows the page's file chooser in multiple-pick mode and waits for the picker activity it
        // starts. It checks that the picker is a GET_CONTENT allowing multiple items, delivers the
        // given answer, then waits until the page's callback has added one more entry.
        fun choose(answer: Int, data: android.content.Intent?) {
            shadowOf(view).webChromeClient!!.onShowFileChooser(view, { picked.add(it?.toList()) },
                imageChooser(android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE, false))
            // The picker is started through posted work, so this waits for it instead of reading
            // the started activity at once.
            com.cylador.foodproapp.syvavia.ui.membership.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val chooser = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(android.content.Intent.ACTION_GET_CONTENT, chooser.action)
            assertTrue(chooser.getBooleanExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, false))
            // The count is taken before the result arrives, so the wait below ends only on this
            // call's own callback entry.
            val answered = picked.size
            shadowOf(activity).receiveResult(chooser, answer, data)
            com.cylador.foodproapp.syvavia.ui.membership.idleUntil { picked.size > answered }
        }
        val one = android.net.Uri.parse("content://media/external/images/media/7")
        // A single pick arrives as the result's data Uri and reaches the page as a one-item list.
        choose(android.app.Activity.RESULT_OK, android.content.Intent().setData(one))
        assertEquals(listOf(listOf(one)), picked)
        val two = android.net.Uri.parse("content://media/external/images/media/8")
        // A multiple pick arrives as ClipData: the first item is one and the added item is two,
        // and the page gets them in that order.
        val clip = android.content.ClipData.newRawUri("", one).apply { addItem(android.content.ClipData.Item(two)) }
        choose(android.app.Activity.RESULT_OK, android.content.Intent().apply { clipData = clip })
        assertEquals(listOf(one, two), picked[1])
        // A cancelled picker hands the page null rather than an empty list.
        choose(android.app.Activity.RESULT_CANCELED, null)
        assertEquals(listOf(null), picked.drop(2))
        // a picker that answers OK without a file: the page gets none
        choose(android.app.Activity.RESULT_OK, android.content.Intent())
        // Both entries after the two picks are null: the cancel and the OK without a file.
        assertEquals(listOf(null, null), picked.drop(2))
    }

    /** The page's cookie menu (its bridge's CookieMenu) opens that menu's detail where the chosen store sells it, and nothing where it does not sell it today. */
    @Test
    fun theFortunePagesCookieMenuOpensOnlyAMenuTheStoreSells() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        // the member's store is 강남역점 (1001), where the latte (102) is not sold today
        intro.appRepository.selectStore(1001)
        // Marking menu 102 as not sold today on the server before the page opens means the store's
        // menu load already reflects it.
        server.notSoldToday.add(102)
        val (activity, view) = openPageFromTheStart(server, intro)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_today_fortune_host) as NavHostFragment
        // The repository is taken from the web fragment's view model, which is the place where the
        // store config and menu load are read.
        val repository = (host.childFragmentManager.primaryNavigationFragment as TodayFortuneWebFragment).viewModel.appRepository
        // Waits until the config has a positive fcode and the item load has produced a value, so
        // the bridge calls below have the store's menus to check against.
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { repository.configFlow.value.fcode > 0 && repository.itemLoad.value != null }
        // Drains every activity started on the way here, so the later peeks see only what the
        // bridge starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        // The bridge registered under the name "android" is called directly, as the page's script
        // would call it.
        val bridge = shadowOf(view).getJavascriptInterface("android") as app.fortune.web.FortuneJsBridge

        // The menu id arrives as a string and the detail screen gets it as the int extra ID.
        bridge.CookieMenu("101")
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity::class.java.name, detail.component?.className)
        assertEquals(101, detail.getIntExtra("ID", 0))

        bridge.CookieMenu("102")
        // A single idle runs whatever the call posted, and still nothing has been started for the
        // menu the store does not sell today.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    /** Signs the stand-in's member in, opens the scan from the home's QR button and scans a fortune code: the screen and its page's WebView. */
    private fun openPageFromTheStart(server: standin.tlv.TlvStandInServer, intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity): Pair<TodayFortuneActivity, WebView> {
        val main = com.cylador.foodproapp.syvavia.ui.main.openMain(server, intro)
        while (shadowOf(main).nextStartedActivity != null) Unit
        // The home header's tabFour is the QR button, and tapping it starts the fortune screen's
        // intent on the main activity.
        com.cylador.foodproapp.syvavia.ui.main.homeHeader(com.cylador.foodproapp.syvavia.ui.main.homeOf(main)).tabFour.performClick()
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The camera is granted before the fortune activity is built, so the scan opens with no
        // permission answer needed.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(TodayFortuneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_today_fortune_host) as NavHostFragment
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { host.childFragmentManager.primaryNavigationFragment is TodayFortuneBarcodeFragment }
        val page = "https://m.cafebrand.example/cookie/today"
        (host.childFragmentManager.primaryNavigationFragment as TodayFortuneBarcodeFragment).onBarcodeScanned(code(page, page))
        // Navigation to the web destination is posted, so this waits for it before the page's
        // WebView is looked up.
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { host.navController.currentDestination?.id == R.id.today_fortune_web }
        val view = activity.findViewById<WebView>(R.id.web)
        // The shadow WebView records the last URL that was loaded, which is the scanned page with
        // "?app=1" appended.
        assertEquals("$page?app=1", shadowOf(view).lastLoadedUrl)
        return activity to view
    }

    @Test
    fun aRefusedCameraClosesTheScreen() {
        val activity = open()
        // Without a grant, a denied answer to the camera request finishes the activity.
        answerCameraRequest(activity, PackageManager.PERMISSION_DENIED)
        assertTrue(activity.isFinishing)
    }

    /** A code as the camera's barcode scanner reports it: a URL code, or text when [url] is null. */
    private fun code(raw: String, url: String?) = Barcode(object : BarcodeSource {
        // Every code is reported as a QR code, and all structured fields other than the URL are
        // null.
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        // The value type is a URL only when a url is given, which is what tells a fortune code
        // apart from plain text.
        override fun getValueType() = if (url != null) Barcode.TYPE_URL else Barcode.TYPE_TEXT
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        // The URL bookmark has an empty title, and its url is the one given.
        override fun getUrl() = url?.let { Barcode.UrlBookmark("", it) }
        override fun getWifi(): Barcode.WiFi? = null
        // The display value and the raw value are the same string.
        override fun getDisplayValue() = raw
        override fun getRawValue() = raw
        override fun getRawBytes(): ByteArray? = null
        override fun getCornerPoints(): Array<Point>? = null
    })

    @Test
    fun aFortuneCodeSetsTheFortunePageAndAnotherCodeGetsANoticeOnce() {
        val activity = open()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_today_fortune_host) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as TodayFortuneBarcodeFragment

        fragment.onBarcodeScanned(code("hello", null))
        shadowOf(Looper.getMainLooper()).idle()
        // A text code shows a message dialog with a notice and leaves loading false.
        assertEquals("운세 QR코드가 아닙니다.", (ShadowDialog.getLatestDialog() as MessageDialogFactory).message)
        assertEquals(false, fragment.viewModel.isLoading.value)
        // the same code again gets no second notice
        val shown = ShadowDialog.getShownDialogs().size
        fragment.onBarcodeScanned(code("hello", null))
        shadowOf(Looper.getMainLooper()).idle()
        // No dialog is added for the repeated text code.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)

        val page = "https://m.cafebrand.example/cookie/today"
        fragment.onBarcodeScanned(code(page, page))
        shadowOf(Looper.getMainLooper()).idle()
        // A URL code after the refused text code still sets the page, and it shows no further
        // dialog.
        assertEquals("$page?app=1", fragment.viewModel.url.value)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    /** The system back on the fortune page goes back in the page first; with no page to go back to it returns to the scan. */
    @Test
    fun theSystemBackGoesBackInTheFortunePageBeforeItLeavesIt() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = open()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_today_fortune_host) as NavHostFragment
        val page = "https://m.cafebrand.example/cookie/today"
        (host.childFragmentManager.primaryNavigationFragment as TodayFortuneBarcodeFragment).onBarcodeScanned(code(page, page))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.today_fortune_web, host.navController.currentDestination?.id)
        // the page went on to its cookie's fortune (the shadow WebView keeps no history of its own)
        val view = shadowOf(activity.findViewById<WebView>(R.id.web))
        // Two history entries give the WebView a page to go back to.
        view.pushEntryToHistory("$page?app=1")
        view.pushEntryToHistory("$page/result")

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The first back is handled by the page, whose goBack runs once, while the host stays on
        // the web destination.
        assertEquals(1, view.goBackInvocations)
        assertEquals(R.id.today_fortune_web, host.navController.currentDestination?.id)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The second back leaves the page for the scan destination, and the activity does not
        // finish.
        assertEquals(R.id.today_fortune_barcode, host.navController.currentDestination?.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theFortunePageOpensAfterTheScanGetsAPhotoAndBackReturnsToTheScan() {
        // the camera is allowed, so the scan stays open when the page goes back to it
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = open()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_today_fortune_host) as NavHostFragment
        val scan = host.childFragmentManager.primaryNavigationFragment as TodayFortuneBarcodeFragment
        val page = "https://m.cafebrand.example/cookie/today"
        scan.onBarcodeScanned(code(page, page))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.today_fortune_web, host.navController.currentDestination?.id)
        val web = host.childFragmentManager.primaryNavigationFragment as TodayFortuneWebFragment
        val view = activity.findViewById<WebView>(R.id.web)
        // The web fragment's binding holds the same WebView that is found by its id in the
        // activity.
        assertSame(web.binding.webView, view)
        assertEquals("$page?app=1", shadowOf(view).lastLoadedUrl)
        // the page's script reaches the app through the bridge named "android"
        assertNotNull(shadowOf(view).getJavascriptInterface("android"))

        // the page asks for a photo: the camera gets a new file of the app's provider, the page that file
        com.cylador.foodproapp.syvavia.ui.membership.forgetFileProviderPaths()
        // Registers an activity that answers ACTION_IMAGE_CAPTURE, so the camera intent resolves
        // in Robolectric's package manager, which has no resolvers until some are added.
        shadowOf(activity.packageManager).addResolveInfoForIntent(android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        val photos = ArrayList<List<android.net.Uri>?>()
        shadowOf(view).webChromeClient!!.onShowFileChooser(view, { photos.add(it?.toList()) },
            imageChooser(android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN, true))
        shadowOf(Looper.getMainLooper()).idle()
        // The camera intent carries its output Uri in EXTRA_OUTPUT, under the app's fileprovider
        // authority.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val photo = camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.cylador.foodproapp.syvavia.fileprovider", photo.authority)
        // The camera answers OK with no data, and the page still gets the Uri that was handed to
        // the camera in EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera, android.app.Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(photo)), photos)

        // the back button leaves the page for the scan, the screen stays
        (activity.findViewById<View>(R.id.icon_back).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The back view's parent takes the click, and it returns the host to the scan destination
        // without finishing the activity.
        assertEquals(R.id.today_fortune_barcode, host.navController.currentDestination?.id)
        assertFalse(activity.isFinishing)
    }
}
