package com.cylador.foodproapp.syvavia.ui.barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import androidx.camera.mlkit.vision.MlKitAnalyzer
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The barcode scanner, opened by a web page's re-scan: with the camera granted its analyser reads
 * a code (handed to it as the camera's frames would be) and returns it to the page; refused, it
 * closes.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeScannerTest {

    private fun openFromAPage(): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("KIND", "Normal").putExtra("TITLE", "이벤트").putExtra("URL", "http://127.0.0.1:18680/event")
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val bridge = shadowOf(page.findViewById<android.webkit.WebView>(R.id.web)).getJavascriptInterface("android") as WebActivity.AndroidJavaBridge
        bridge.eventReScan()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(BarcodeScannerActivity::class.java.name, opened.component?.className)
        return opened
    }

    private fun answerCamera(activity: BarcodeScannerActivity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun urlCode(url: String) = Barcode(object : BarcodeSource {
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_URL
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl() = Barcode.UrlBookmark("이벤트", url)
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue() = url
        override fun getRawValue() = url
        override fun getRawBytes(): ByteArray? = null
        override fun getCornerPoints(): Array<Point>? = null
    })

    /** The scanner of [page]'s re-scan reads [url] as the camera would, and its answer goes back to the page. */
    private fun scanFor(page: WebActivity, url: String) {
        (shadowOf(page.findViewById<android.webkit.WebView>(R.id.web)).getJavascriptInterface("android") as WebActivity.AndroidJavaBridge).eventReScan()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(BarcodeScannerActivity::class.java.name, opened.component?.className)
        while (shadowOf(page).nextStartedActivity != null) Unit
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, opened).setup().get()
        if (shadowOf(scanner).lastRequestedPermission != null) answerCamera(scanner, PackageManager.PERMISSION_GRANTED)
        assertFalse(scanner.isFinishing)
        val detector = scanner.cameraProvider
        assertNotNull(detector)
        scanner.onScanResult(MlKitAnalyzer.Result(mapOf(detector!! to listOf(urlCode(url))), 0L, emptyMap()))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        val result = shadowOf(scanner).resultIntent
        assertEquals(url, result.getStringExtra("BarcodeKey_RAW_VALUE"))
        assertEquals(Barcode.TYPE_URL, result.getIntExtra("BarcodeKey_TYPE", -1))
        shadowOf(page).receiveResult(opened, Activity.RESULT_OK, result)
    }

    /**
     * From the app's start (the home's ranking page): the page's re-scan reads a code, which the back
     * end names (bana_app_qr_type_select): a product label's code opens its event page in the screen,
     * a store's QR order code opens its menu's detail; one not on, or a code of no event, opens nothing.
     */
    @Test
    fun aCodeTheCameraReadsGoesBackToThePage() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        val main = com.cylador.foodproapp.syvavia.ui.main.openMain(server, intro)
        while (shadowOf(main).nextStartedActivity != null) Unit
        com.cylador.foodproapp.syvavia.ui.main.homeHeader(com.cylador.foodproapp.syvavia.ui.main.homeOf(main)).tabSix.performClick()
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val web = shadowOf(page.findViewById<android.webkit.WebView>(R.id.web))
        shadowOf(page.application).grantPermissions(Manifest.permission.CAMERA)

        scanFor(page, "LABEL-7001")
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { web.lastLoadedUrl == "http://127.0.0.1:18680/web/event/label/7001" }

        // the store code's menus are looked up among the chosen store's menus, which the main screen loads
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { page.viewModel.appRepository.itemLoad.value != null }
        scanFor(page, "STORE-1001-01")
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity::class.java.name, detail.component?.className)

        // a store's QR order that is not on (state 0) and a code of no event open nothing
        for (code in listOf("STORE-1001-02", "https://m.cafebrand.example/event/qr/1001")) {
            scanFor(page, code)
            com.cylador.foodproapp.syvavia.ui.membership.idleUntil { page.viewModel.loading.value == false && web.lastLoadedUrl == "http://127.0.0.1:18680/web/event/label/7001" }
            assertEquals(null, shadowOf(page).peekNextStartedActivity())
        }
    }

    /** A picked image's codes, as handleUri's task hands them on (ResultCallback 15, ActionHandler 25): the first with a value goes back. */
    @Test
    fun aPickedImagesCodeGoesBackToThePage() {
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, openFromAPage()).setup().get()
        val detector = com.google.mlkit.vision.barcode.BarcodeScanning.getClient()
        val codes = listOf(barcode.ScannedBarcode(urlCode("")), barcode.ScannedBarcode(urlCode("LABEL-7001")))
        callbacks.ResultCallback(15, com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler(detector, scanner, 25)).onSuccess(codes)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scanner.isFinishing)
        assertEquals("LABEL-7001", shadowOf(scanner).resultIntent.getStringExtra("BarcodeKey_RAW_VALUE"))
    }

    /**
     * A picture picked from the album is handed to ML Kit's scanner; where the scan fails (here ML Kit's
     * barcode module is not installed) the failure callback (MultiTaskCallback kind 16) logs ML Kit's error.
     */
    @Test
    fun aPickedPictureWhoseScanFailsIsLogged() {
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, openFromAPage()).setup().get()
        val picture = java.io.File.createTempFile("picked", ".png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture)
        val uri = android.net.Uri.fromFile(picture)
        org.robolectric.shadows.ShadowLog.clear()
        scanner.findViewById<android.view.View>(R.id.btn_album).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(scanner).nextStartedActivityForResult
        assertNotNull(pick)
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri).putParcelableArrayListExtra("URI", arrayListOf(uri)))
        val failed = { org.robolectric.shadows.ShadowLog.getLogsForTag("CYLADOR").any { it.msg.contains("com.google.mlkit.common.MlKitException") } }
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { failed() }
        assertTrue(failed())
    }

    @Test
    fun aRefusedCameraClosesTheScanner() {
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, openFromAPage()).setup().get()
        answerCamera(scanner, PackageManager.PERMISSION_DENIED)
        assertTrue(scanner.isFinishing)
    }
}
