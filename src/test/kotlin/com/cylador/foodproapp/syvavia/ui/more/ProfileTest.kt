package com.cylador.foodproapp.syvavia.ui.more

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gallery.crop.ImageCropperActivity
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.query.QueryApiStandInServer

/** The profile screen (ProfileActivity), opened from the more tab of the started app, against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /** The profile as the member opens it: signed in from the app's start, the main screen's more tab, its profile entry. */
    private fun openProfile(server: standin.tlv.TlvStandInServer, intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity, failedLoads: Int = 0): ProfileActivity {
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java,
            com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup()
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.home.HomeFragment }
        main.get().findViewById<View>(R.id.tab_more).performClick()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.isResumed == true }
        val intent = (host.childFragmentManager.primaryNavigationFragment as MoreFragment).open("Profile")
        // the screens started for a result so far (the main screen, the tab's entry): those records are not the profile's
        while (shadowOf(main.get()).nextStartedActivityForResult != null) Unit
        // (Robolectric keeps a finished main screen alive, loading into the next test's stores)
        main.pause().stop().destroy()
        // the back end fails the profile's first [failedLoads] answers
        if (failedLoads > 0) server.failing["bana_app_customer_profile_image_select"] = failedLoads
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
    }

    /**
     * The member's profile loads (its ETI image kept, shown on the pickup screen, the ETI images in
     * their sections); a picture picked from the device's gallery that is not nearly square goes to the
     * crop screen, square, and the cropped picture handed back becomes the profile's picture: saved, it is
     * uploaded to the image server and its address kept with the back end.
     */
    @Test
    fun aPictureFromTheGalleryIsCroppedAndBecomesTheProfilePicture() = withStandInApp { server, intro ->
        shadowOf(intro.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val profile = openProfile(server, intro)
        val model = profile.viewModel
        idleUntil { model.sections.value?.size == 3 }
        assertEquals("eti_coffee_01", model.selectedImage.value!!.file)
        assertEquals(true, model.enabled.value)

        // the gallery row: the system's picker is asked for images, and answers with the device's picture
        profile.findViewById<View>(R.id.layout_gallery).performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        // the device's picture, 300 x 200 (PNG), as the media store serves its content
        val picture = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(profile.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))

        // 300 x 200 is not nearly square: the crop screen opens on it, cropping square
        idleUntil { shadowOf(profile).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(profile).nextStartedActivityForResult
        assertEquals(ImageCropperActivity::class.java.name, crop.intent.component!!.className)
        assertEquals(picture, crop.intent.getParcelableExtra("URI", Uri::class.java))
        assertEquals(1 to 1, crop.intent.getIntExtra("ASPECT_RATIO_X", 0) to crop.intent.getIntExtra("ASPECT_RATIO_Y", 0))
        // not taken as it is
        assertEquals(Uri.EMPTY, model.imageUriLiveData.value)

        // the crop screen (the served cropper) shows the picture; its save crops it into a file of the app.
        // (The cropper asks the device's GL for its largest texture, which the test JVM lacks: a device's 2048.)
        com.canhub.cropper.BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val cropper = Robolectric.buildActivity(ImageCropperActivity::class.java, crop.intent).setup().get()
        val cropView = cropper.findViewById<com.canhub.cropper.CropImageView>(R.id.image)
        idleUntil { cropView.wholeImageRect != null }
        cropper.binding.mBottomBar.performClick()
        idleUntil { cropper.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        val cropped = shadowOf(cropper).resultIntent.getParcelableExtra("URI", Uri::class.java)!!
        // the crop box, square, takes the picture's height
        val image = profile.contentResolver.openInputStream(cropped)!!.use { ImageIO.read(it) }
        assertEquals(200 to 200, image.width to image.height)
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        idleUntil { model.imageUriLiveData.value == cropped }
        // the picture replaces the ETI image
        assertFalse(model.selectedImage.value!!.hasFile())

        // saved: the picture goes to the image server, and its address becomes the member's profile
        QueryApiStandInServer(server).use { imageServer ->
            val port = Uri.parse(intro.getString(R.string.image_server_url)).port
            com.cylador.foodproapp.syvavia.ui.membership.startOnSetting(imageServer, intro.getString(R.string.image_server_url))
            profile.findViewById<View>(R.id.text_save).performClick()
            assertEquals("프로필 사진 설정이 적용되었습니다.", alertOver(null))
            val name = imageServer.uploads.keys.single()
            assertTrue(name.startsWith("profile_"))
            val address = server.rows("profile").single { it[0] == "5001" }[1]
            assertEquals("http://127.0.0.1:$port/from_open_storage?ws=fprocess&file=syvavia/user/profile/$name", address)
            // and the image server hands the picture back at that address
            assertArrayEquals(imageServer.uploads.getValue(name), java.net.URL(address).readBytes())
        }
    }

    /**
     * The camera row: with the camera's permission the camera is asked for a picture into a file of the
     * app (its file provider); a square picture taken becomes the profile's picture as it is.
     */
    @Test
    fun aSquarePictureTakenWithTheCameraBecomesTheProfilePicture() = withStandInApp { server, intro ->
        shadowOf(intro.application).grantPermissions(Manifest.permission.CAMERA)
        val profile = openProfile(server, intro)
        val model = profile.viewModel
        idleUntil { model.sections.value?.size == 3 }
        shadowOf(profile.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })

        profile.findViewById<View>(R.id.layout_camera).performClick()
        idleUntil { shadowOf(profile).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(profile).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.cylador.foodproapp.syvavia.fileprovider", output.authority)

        // the camera has written a square picture there
        val jpg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(profile.contentResolver).registerInputStreamSupplier(output) { ByteArrayInputStream(jpg.toByteArray()) }
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null)
        idleUntil { model.imageUriLiveData.value == output }
        assertFalse(model.selectedImage.value!!.hasFile())
        assertEquals(null, shadowOf(profile).peekNextStartedActivityForResult())
    }

    /**
     * The ETI images are listed by section; one that the member's orders opened is chosen by a tap (its border
     * shows round it), one still closed (the badge level not reached) is not; saved, the chosen one is the member's profile
     * with the back end, and the screen closes once the member confirms.
     */
    @Test
    fun anOpenEtiImageIsChosenFromItsSectionAndSaved() = withStandInApp { server, intro ->
        val profile = openProfile(server, intro)
        val model = profile.viewModel
        val list = profile.findViewById<RecyclerView>(R.id.recycler_eti)
        idleUntil { model.sections.value?.size == 3 }
        assertEquals("eti_coffee_01", model.selectedImage.value!!.file)

        shown(list, 2, "배지 에티").performClick()
        assertEquals("eti_coffee_01", model.selectedImage.value!!.file)

        shown(list, 1, "라떼 에티").performClick()
        assertEquals("eti_latte_10", model.selectedImage.value!!.file)
        assertEquals(Uri.EMPTY, model.imageUriLiveData.value)
        // the chosen one's border shows round its picture (not under it)
        val chosen = shown(list, 1, "라떼 에티")
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(chosen)
        val (ring, picture) = listOf(R.id.view_background, R.id.card_image).map { id ->
            chosen.findViewById<View>(id).let { IntArray(2).also { at -> it.getLocationInWindow(at) }.let { at -> android.graphics.Rect(at[0], at[1], at[0] + it.width, at[1] + it.height) } }
        }
        assertTrue(ring.contains(picture) && ring.width() > picture.width() && ring.height() > picture.height() && ring.centerX() == picture.centerX())

        profile.findViewById<View>(R.id.text_save).performClick()
        var confirm: TextView? = null
        idleUntil {
            val dialog = ShadowDialog.getLatestDialog()
            confirm = if (dialog?.isShowing == true && findText(dialog.window!!.decorView, "프로필 사진 설정이 적용되었습니다.") != null)
                findText(dialog.window!!.decorView, "확인") else null
            confirm != null
        }
        assertEquals(listOf("5001", "eti_latte_10", "1"), server.rows("profile").single { it[0] == "5001" }.take(3))
        assertFalse(profile.isFinishing)
        confirm!!.performClick()
        assertTrue(profile.isFinishing)
    }

    /**
     * The profile saved is the one the app shows: the more tab's picture and the settings' pickup switch
     * read the member's profile on this device, which follows the back end's once it took the save.
     */
    @Test
    fun theSavedProfileIsTheOneTheAppShows() = withStandInApp { server, intro ->
        val profile = openProfile(server, intro)
        val model = profile.viewModel
        idleUntil { model.sections.value?.size == 3 }
        // the pickup switch and the 초기화 and 닫기 words are a fingertip (48dp) wide and high
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(profile.window.decorView)
        val small = listOf(R.id.check_show_pickup, R.id.text_reset, R.id.text_close).map { profile.findViewById<View>(it) }
            .filter { !it.isShown || minOf(it.width, it.height) < 48 * profile.resources.displayMetrics.density }
        assertEquals(emptyList<String>(), small.map { profile.resources.getResourceEntryName(it.id) })
        shown(profile.findViewById(R.id.recycler_eti), 1, "라떼 에티").performClick()
        profile.findViewById<View>(R.id.text_save).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && findText(it.window!!.decorView, "프로필 사진 설정이 적용되었습니다.") != null } == true }
        assertEquals(listOf("5001", "eti_latte_10", "1"), server.rows("profile").single { it[0] == "5001" }.take(3))
        val shown = intro.appRepository.snsProfile.value
        assertEquals("eti_latte_10", shown.image)
        assertTrue(shown.eti && shown.show)
    }

    /** The back end fails the profile's first answer: the profile screen asks again, and its ETI images and choice come. */
    @Test
    fun theProfileIsAskedAgainAfterAFailedAnswer() = withStandInApp { server, intro ->
        val model = openProfile(server, intro, failedLoads = 1).viewModel
        // its retry waits 100 ms of the main looper's clock
        idleUntil(clockRuns = true) { model.sections.value?.size == 3 }
        assertEquals(0, server.failing["bana_app_customer_profile_image_select"])
        assertEquals("eti_coffee_01", model.selectedImage.value!!.file)
        assertEquals(true, model.enabled.value)
    }

    /** The row of the ETI image named [name], in the section at [position] of the list, scrolled to. */
    private fun shown(list: RecyclerView, position: Int, name: String): View {
        list.scrollToPosition(position)
        idleUntil { findText(list, name) != null }
        return findText(list, name)!!.parent as View
    }

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** With no picture and no ETI image, a profile shown on the pickup screen is not saved: the member is asked to pick one. */
    @Test
    fun aProfileShownOnThePickupScreenIsNotSavedWithoutAPicture() = withStandInApp { server, intro ->
        val profile = openProfile(server, intro)
        val model = profile.viewModel
        idleUntil { model.selectedImage.value!!.hasFile() }
        // the help beside the box that shows the picture on the pickup screen (its icon), tapped where it shows, tells of it
        val help = profile.findViewById<View>(R.id.view_eti_guide)
        assertTrue((help as? android.widget.ImageView)?.drawable != null && findText(help.parent as View, "픽업 화면에 사진 보이기") != null)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(help)
        idleUntil { ShadowDialog.getLatestDialog().let { it is app.dialog.InfoDialog && it.isShowing } }
        ShadowDialog.getLatestDialog().dismiss()
        // the reset clears the ETI image kept
        profile.findViewById<View>(R.id.text_reset).performClick()
        assertFalse(model.selectedImage.value!!.hasFile())

        profile.findViewById<View>(R.id.text_save).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(findText(notice.window!!.decorView, "픽업 화면에 보여 주기 위해 이미지를 선택하세요.") != null)
        // its OK only closes it (CardRegisterLambda kind 6)
        findText(notice.window!!.decorView, profile.getString(R.string.ok))!!.performClick()
        assertFalse(notice.isShowing)
        assertNull(profile.pendingJob)
        // its back key shows its arrow (not a bare grey square) and, tapped where it shows, closes the screen
        val back = profile.findViewById<View>(R.id.icon_back)
        assertTrue((back as? android.widget.ImageView)?.drawable != null)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(back)
        assertTrue(profile.isFinishing)
    }

    /** Taking the picture looks up the camera app first (resolveActivity of IMAGE_CAPTURE): on API 30+ only an app that the manifest's <queries> names is found. */
    @Test
    fun theCameraAppThatTakingThePictureLooksUpIsQueried() {
        val config = java.util.Properties().apply { ClassLoader.getSystemResourceAsStream("com/android/tools/test_config.properties")!!.use { load(it) } }
        val manifest = javax.xml.parsers.DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
            .parse(File(config.getProperty("android_merged_manifest")))
        val queries = manifest.getElementsByTagName("queries")
        val queried = (0 until queries.length).flatMap { q ->
            val actions = (queries.item(q) as org.w3c.dom.Element).getElementsByTagName("action")
            (0 until actions.length).map { (actions.item(it) as org.w3c.dom.Element).getAttributeNS("http://schemas.android.com/apk/res/android", "name") }
        }
        assertTrue(MediaStore.ACTION_IMAGE_CAPTURE in queried)
    }
}
