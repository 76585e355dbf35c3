/*
 * Starts the app from its intro screen, then opens the crop screen with an intent holding an id, a
 * picture URI and, in one case, a 5:4 ratio. The first test checks that the asked ratio is checked
 * and fixed on the crop view, and that tapping the 1:1 box, then the free box, moves the check and
 * the view's ratio. The second test expects a picture that cannot be read to close the screen as
 * cancelled. Both move the main looper on by hand, and the shared database is closed after each
 * test.
 */
package com.cylador.foodproapp.syvavia.ui.gallery

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.databinding.ImageCropperBinding
import com.canhub.cropper.CropImageView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.gallery.crop.ImageCropperActivity
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageCropperTest {
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        // Clearing the static instance keeps the next test from getting the database closed here.
        AppDatabase.instance = null
    }

    /**
     * The crop screen as the profile screen opens it, from the app's start. (The cropper sizes the
     * picture by the device's OpenGL limit, which the test JVM lacks, so the picture itself is not
     * decoded here.)
     */
    @Test
    fun ratioChoicesFixTheCropBoxAndFreeReleasesIt() {
        val intro = startIntro().setup().get()
        val intent = Intent(intro, ImageCropperActivity::class.java)
            .putExtra("ID", "photo-1")
            .putExtra("URI", Uri.fromFile(File(intro.cacheDir, "picked.png")))
            .putExtra("ASPECT_RATIO_X", 5)
            .putExtra("ASPECT_RATIO_Y", 4)
        // setup() takes the activity through create, start and resume before the checks.
        val activity = Robolectric.buildActivity(ImageCropperActivity::class.java, intent).setup().get()
        idle()
        val binding = activity.binding as ImageCropperBinding
        val cropView = activity.findViewById<CropImageView>(R.id.image)
        // the ratio the caller asked for is the one checked and applied
        assertTrue(binding.ratio54Check.isChecked)
        assertTrue(cropView.isFixAspectRatio)
        // aspectRatio is a pair, so its two parts are compared as 5 to 4.
        assertEquals(5 to 4, cropView.aspectRatio.first to cropView.aspectRatio.second)

        // The tap goes to the box around the check, and the check follows it.
        binding.ratio11Box.performClick()
        idle()
        assertTrue(binding.ratio11Check.isChecked)
        assertFalse(binding.ratio54Check.isChecked)
        assertEquals(1 to 1, cropView.aspectRatio.first to cropView.aspectRatio.second)

        binding.freeRatioBox.performClick()
        idle()
        assertTrue(binding.freeRatioCheck.isChecked)
        assertFalse(cropView.isFixAspectRatio)
    }

    @Test
    fun aPictureThatCannotBeReadClosesTheCropScreenCancelled() {
        val intro = startIntro().setup().get()
        val intent = Intent(intro, ImageCropperActivity::class.java)
            .putExtra("ID", "photo-2")
            .putExtra("URI", Uri.fromFile(File(intro.cacheDir, "gone.png")))
        val activity = Robolectric.buildActivity(ImageCropperActivity::class.java, intent).setup().get()
        // Finishing can wait on work off the main thread, so it is polled, not checked once.
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Allows at most 10 seconds of wall time. Each round runs 20 ms of the main looper, then
        // sleeps 20 ms so other threads can post back.
        val until = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
        // Fails here if the deadline passed before the condition held.
        assertTrue(condition())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
}
