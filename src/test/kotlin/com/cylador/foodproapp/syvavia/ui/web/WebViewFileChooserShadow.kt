package com.cylador.foodproapp.syvavia.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The WebView's own reading of a file chooser's answer, which Robolectric lacks (it has no WebView
 * provider, so [WebChromeClient.FileChooserParams.parseResult] throws there): an OK answer with a
 * file gives that file, anything else none, as the system WebView reads it.
 */
@Implements(WebChromeClient.FileChooserParams::class)
class WebViewFileChooserShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? {
            val uri = if (resultCode == Activity.RESULT_OK) data?.data else null
            return uri?.let { arrayOf(it) }
        }
    }
}

/**
 * A page's request for images as the WebView hands it to the chrome client's onShowFileChooser: one file or
 * several ([chooserMode], a FileChooserParams mode), a photo to take when [capture].
 */
fun imageChooser(chooserMode: Int, capture: Boolean): WebChromeClient.FileChooserParams = object : WebChromeClient.FileChooserParams() {
    override fun getMode(): Int = chooserMode
    override fun getAcceptTypes(): Array<String> = arrayOf("image/*")
    override fun isCaptureEnabled(): Boolean = capture
    override fun getTitle(): CharSequence? = null
    override fun getFilenameHint(): String? = null
    override fun createIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
}
