/*
 * Loads SVG bytes through Glide as a PictureDrawable, so the app's Glide module with its SVG
 * decoder and transcoder is used. Each load waits on a helper thread while the test thread pumps
 * the main looper until the result arrives. The tests check the drawable's size from the document,
 * from the viewBox ratio, and a failed load.
 */
package com.cylador.foodproapp.syvavia.image

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** An SVG image goes through the app's Glide module: its stream decoder and its picture transcoder. */
@RunWith(RobolectricTestRunner::class)
class SvgImageTest {
    private fun load(bytes: ByteArray): Future<PictureDrawable> {
        val context = RuntimeEnvironment.getApplication()
        val request = Glide.with(context).`as`(PictureDrawable::class.java).load(bytes).submit()
        // The request runs on Glide's executors; the main looper hands on its result.
        return Executors.newSingleThreadExecutor().submit<PictureDrawable> {
            request.get()
        }.also { future ->
            while (!future.isDone) ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun svgImageBecomesAPictureOfItsDocumentSize() {
        // Width and height are given, so the drawable is 40 by 30.
        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="40" height="30"><rect width="40" height="30" fill="#f1658a"/></svg>"""
        val drawable = load(svg.toByteArray()).get()
        assertEquals(40, drawable.intrinsicWidth)
        assertEquals(30, drawable.intrinsicHeight)
    }

    @Test
    fun svgWithoutSizeTakesItsWidthFromTheViewBoxRatio() {
        // The viewBox is 200 by 50, a 4 to 1 ratio, so a width of 100 gives a height of 25.
        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="100" viewBox="0 0 200 50"><circle cx="10" cy="10" r="5"/></svg>"""
        val drawable = load(svg.toByteArray()).get()
        assertEquals(100, drawable.intrinsicWidth)
        assertEquals(25, drawable.intrinsicHeight)
    }

    @Test(expected = ExecutionException::class)
    fun bytesThatAreNoSvgFailTheLoad() {
        load("<html>not an image</html>".toByteArray()).get()
    }
}
