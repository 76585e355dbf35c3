package com.cylador.foodproapp.syvavia

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.kakao.KakaoLocalStandInServer
import standin.query.QueryApiStandInServer
import standin.tlv.TlvStandInServer
import java.io.File
import java.net.BindException

/**
 * Not a test: the README's start command. Starts the stand-ins of the back end on this machine (the
 * TLV stand-in on the tlv_port setting, the query-API stand-in on the port of syvavia_url, the
 * address search on the port of kakao_local_url), then the app from SyvaviaApplication and
 * IntroActivity; writes the screen to target/start-screen.png and
 * prints the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowStartScreen {
    @Test
    fun show() {
        val app = RuntimeEnvironment.getApplication()
        val backEnd = TlvStandInServer()
        val queryApi = QueryApiStandInServer(backEnd)
        start("TLV stand-in") { backEnd.start(app.resources.getInteger(R.integer.tlv_port)) }
        start("query-API stand-in") { queryApi.start(Uri.parse(app.getString(R.string.syvavia_url)).port) }
        val addressSearch = KakaoLocalStandInServer()
        start("address-search stand-in") { addressSearch.start(Uri.parse(app.getString(R.string.kakao_local_url)).port) }
        val activity = startIntro().setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png", "target/start-screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath} (${root.width}x${root.height})")
        printTexts(root)
        addressSearch.close()
        queryApi.close()
        backEnd.close()
    }

    /** Starts a stand-in and prints where it listens; a port in use is reported and left to its owner. */
    private fun start(name: String, block: () -> Int) {
        try {
            println("$name on 127.0.0.1:${block()}")
        } catch (e: BindException) {
            println("$name: port in use, the one listening there serves this run")
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
