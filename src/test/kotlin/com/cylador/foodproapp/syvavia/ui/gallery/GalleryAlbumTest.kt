package com.cylador.foodproapp.syvavia.ui.gallery

import android.app.Activity
import android.content.Intent
import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.GalleryAlbumBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment
import com.cylador.foodproapp.syvavia.ui.gallery.crop.ImageCropperActivity
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment
import databinding.FragmentGalleryImagePagerBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.laidOut
import com.cylador.foodproapp.syvavia.ui.membership.startIntro
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.open
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The gallery's album page (GalleryImageActivity: opened by the barcode scanner's album button without the system's photo picker, or by hand for its limits) over the device's MediaStore. */
@RunWith(RobolectricTestRunner::class)
class GalleryAlbumTest {

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun checkOf(binding: GalleryAlbumBinding2, row: Int): CheckedTextView =
        binding.galleryRecycler.getChildAt(row).findViewById(R.id.text_check)

    @Test
    fun picturesChosenOnTheAlbumPageAreAnswered() {
        Robolectric.setupContentProvider(GalleryImagesTest.DeviceImages::class.java, MediaStore.AUTHORITY)
        val intro = startIntro().setup().get()
        val intent = Intent(intro, GalleryImageActivity::class.java).putExtra("MAX_SELECTABLE_COUNT", 2)
        val activity = Robolectric.buildActivity(GalleryImageActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_gallery_image_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GalleryImageAlbumFragment }
        val album = host.childFragmentManager.primaryNavigationFragment as GalleryImageAlbumFragment
        val binding = DataBindingUtil.getBinding<GalleryAlbumBinding2>(album.requireView())!!
        // the device's pictures, newest first, under "every picture"
        idleUntil { binding.galleryRecycler.adapter?.itemCount == 4 && binding.textAlbum.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.word_format_gallery_album, "전체보기", 3), binding.textAlbum.text.toString())

        // nothing chosen: confirming asks for a picture
        binding.buttonConfirm.performClick()
        assertEquals(activity.getString(R.string.message_choice_photo), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // two of the three are chosen, numbered in the order chosen; a third is refused (two at most)
        laidOut(binding.root)
        checkOf(binding, 3).performClick()
        idleUntil { album.viewModel.summary.value?.size == 1 }
        checkOf(binding, 1).performClick()
        idleUntil { album.viewModel.summary.value?.size == 2 }
        laidOut(binding.root)
        assertEquals(listOf("2", "", "1"), (1..3).map { checkOf(binding, it).text.toString() })
        // the strip of chosen pictures shows them in the order chosen
        idleUntil { binding.spinner.adapter?.itemCount == 2 }
        laidOut(binding.root)
        assertEquals(2, binding.spinner.childCount)
        checkOf(binding, 2).performClick()
        assertEquals(activity.getString(R.string.message_warn_image_max_selected_count, 2), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("1", "2"), album.viewModel.selectedIds.value)

        // at the limit the camera's tile takes no picture
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        ShadowToast.reset()
        binding.galleryRecycler.getChildAt(0).findViewById<android.view.View>(R.id.icon_camera).performClick()
        assertEquals(activity.getString(R.string.message_warn_image_max_selected_count, 2), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // the album chooser lists the device's albums (GalleryCallback kind 1); "Download" shows its one picture
        binding.textAlbum.performClick()
        val chooser = album.albumSpinner
        idleUntil { chooser.window?.isShowing == true && chooser.window!!.listView != null }
        val rows = chooser.window!!.listView!!
        assertEquals(3, rows.adapter.count)
        rows.performItemClick(rows.adapter.getView(1, null, rows), 1, rows.adapter.getItemId(1))
        idleUntil { binding.galleryRecycler.adapter?.itemCount == 2 }
        assertEquals(activity.getString(R.string.word_format_gallery_album, "Download", 1), binding.textAlbum.text.toString())

        // confirmed: the chosen pictures' uris are answered
        binding.buttonConfirm.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val uris = shadowOf(activity).resultIntent.getParcelableArrayListExtra("URI", Uri::class.java)
        assertEquals(listOf("1", "2").map { Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }, uris)
    }

    /** The gallery as the barcode scanner's album button opens it, on its album page or on the page of the second picture, tapped. */
    private data class PageFromTheScanner(
        val scanner: BarcodeScannerActivity, val opened: Intent, val activity: GalleryImageActivity,
        val album: GalleryImageAlbumFragment, val binding: FragmentGalleryImagePagerBinding?, val host: NavHostFragment,
    )

    /**
     * The scanner as a member opens it: signed in from the app's start, the main screen's more tab, its coupon
     * registration (PointRegisterActivity), whose scan key opens the scanner. The main screen is destroyed then
     * (Robolectric keeps a finished one alive, loading into the next test's stores).
     */
    private fun openTheScanner(server: standin.tlv.TlvStandInServer, intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity): BarcodeScannerActivity {
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java,
            com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup()
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.home.HomeFragment }
        main.get().findViewById<android.view.View>(R.id.tab_more).performClick()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.cylador.foodproapp.syvavia.ui.more.MoreFragment)?.isResumed == true }
        val registration = (host.childFragmentManager.primaryNavigationFragment as com.cylador.foodproapp.syvavia.ui.more.MoreFragment).open("CouponRegistration")
        while (shadowOf(main.get()).nextStartedActivityForResult != null) Unit
        main.pause().stop().destroy()
        val register = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity::class.java, registration).setup().get()
        (register.binding as app.databinding.PointRegisterBinding2).textInfoFirst.performClick()
        val scan = shadowOf(register).nextStartedActivityForResult
        assertEquals(BarcodeScannerActivity::class.java.name, scan.intent.component?.className)
        return Robolectric.buildActivity(BarcodeScannerActivity::class.java, scan.intent).setup().get()
    }

    /** The gallery the scanner's album button opened last, to take it through its lifecycle. */
    private var gallery: org.robolectric.android.controller.ActivityController<GalleryImageActivity>? = null

    private fun openTheGalleryFromTheScanner(server: standin.tlv.TlvStandInServer, intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity,
                                             images: Class<out GalleryImagesTest.DeviceImages> = GalleryImagesTest.DeviceImages::class.java, tiles: Int = 4): PageFromTheScanner {
        Robolectric.setupContentProvider(images, MediaStore.AUTHORITY)
        val scanner = openTheScanner(server, intro)
        // a device without the system's photo picker (before Android 11): the album button opens the app's gallery for one picture
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            scanner.findViewById<android.view.View>(R.id.btn_album).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val opened = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(GalleryImageActivity::class.java.name, opened.intent.component?.className)
        assertEquals(1, opened.intent.getIntExtra("MAX_SELECTABLE_COUNT", 0))
        gallery = Robolectric.buildActivity(GalleryImageActivity::class.java, opened.intent).setup()
        val activity = gallery!!.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_gallery_image_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GalleryImageAlbumFragment }
        val album = host.childFragmentManager.primaryNavigationFragment as GalleryImageAlbumFragment
        val albumBinding = DataBindingUtil.getBinding<GalleryAlbumBinding2>(album.requireView())!!
        idleUntil { albumBinding.galleryRecycler.adapter?.itemCount == tiles }
        laidOut(albumBinding.root)
        return PageFromTheScanner(scanner, opened.intent, activity, album, null, host)
    }

    private fun openTheSecondPicturesPageFromTheScanner(server: standin.tlv.TlvStandInServer, intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity): PageFromTheScanner {
        val (scanner, opened, activity, album, _, host) = openTheGalleryFromTheScanner(server, intro)
        val albumBinding = DataBindingUtil.getBinding<GalleryAlbumBinding2>(album.requireView())!!
        // the second picture's tap chooses it and opens its page, on that picture
        albumBinding.galleryRecycler.getChildAt(2).findViewById<android.view.View>(R.id.icon_check).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GalleryImagePagerFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as GalleryImagePagerFragment
        val binding = GalleryImagePagerFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as FragmentGalleryImagePagerBinding
        idleUntil { binding.pager.adapter?.itemCount == 3 && binding.positionText.text.isNotEmpty() && album.viewModel.summary.value?.size == 1 }
        return PageFromTheScanner(scanner, opened, activity, album, binding, host)
    }

    @Test
    fun theScannersAlbumWithoutThePhotoPickerOpensTheGalleryWhereOnePictureTappedIsAnswered() = withStandInApp { server, intro ->
        val (scanner, opened, activity, album, page) = openTheSecondPicturesPageFromTheScanner(server, intro)
        val binding = page!!
        assertEquals(activity.getString(R.string.word_format_gallery_image_pager_position, 2, 3), binding.positionText.text.toString())
        assertEquals(1, binding.pager.currentItem)
        assertEquals(activity.getString(R.string.ok), binding.submitText.text.toString())
        // the decompiled page binding: one to choose, so its pick mark is hidden, checked on the picture chosen with its number (a3.k_2 case 7)
        assertEquals(android.view.View.GONE, binding.mboundView6.visibility)
        assertTrue(binding.mboundView6.isChecked)
        assertEquals("1", binding.mboundView6.text.toString())
        // paged to the third picture and back: the place follows the page, the choice stays the one tapped
        binding.pager.currentItem = 2
        idleUntil { binding.positionText.text.toString() == activity.getString(R.string.word_format_gallery_image_pager_position, 3, 3) }
        assertEquals(activity.getString(R.string.word_format_gallery_image_pager_position, 3, 3), binding.positionText.text.toString())
        binding.pager.currentItem = 1
        // (the page's chosen state is checked on the IO dispatcher once the page shows: GalleryPagerViewModel.updateSelection)
        idleUntil { binding.positionText.text.toString() == activity.getString(R.string.word_format_gallery_image_pager_position, 2, 3) && binding.mboundView6.isChecked }
        assertEquals(listOf(album.viewModel.state.value!![2].id), album.viewModel.selectedIds.value)
        // the pick mark lets the chosen picture go; tapped again, it chooses it again (the page's PagerStateObserver
        // kind 2 checks the picture shown against the chosen pictures each time they change)
        binding.mboundView6.performClick()
        idleUntil { album.viewModel.selectedIds.value!!.isEmpty() && !binding.mboundView6.isChecked }
        binding.mboundView6.performClick()
        idleUntil { album.viewModel.selectedIds.value == listOf(album.viewModel.state.value!![2].id) && binding.mboundView6.isChecked }

        // confirmed: the picture is answered
        binding.submitButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val uris = shadowOf(activity).resultIntent.getParcelableArrayListExtra("URI", Uri::class.java)
        assertEquals(listOf(album.viewModel.state.value!![2].uri), uris)
        // the scanner takes the answer (its first picture is scanned; an unreadable one is only logged)
        shadowOf(scanner).receiveResult(opened, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun thePictureShownCroppedOnItsPageIsAnsweredUnderItsCroppedUri() = withStandInApp { server, intro ->
        val (_, _, activity, album, page) = openTheSecondPicturesPageFromTheScanner(server, intro)
        val binding = page!!
        val second = album.viewModel.state.value!![2]
        // the crop key opens the crop screen on the picture shown
        binding.cropButton.performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageCropperActivity::class.java.name, crop.intent.component?.className)
        assertEquals(second.id, crop.intent.getStringExtra("ID"))
        assertEquals(second.uri, crop.intent.getParcelableExtra("URI", Uri::class.java))
        // the crop screen (the served cropper) on the device's picture, 300 x 200; its save crops it into a file
        // of the app (the cropper asks the device's GL for its largest texture, which the test JVM lacks: a device's 2048)
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(300, 200, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(activity.contentResolver).registerInputStreamSupplier(second.uri) { java.io.ByteArrayInputStream(png.toByteArray()) }
        com.canhub.cropper.BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val cropper = Robolectric.buildActivity(ImageCropperActivity::class.java, crop.intent).setup().get()
        idleUntil { cropper.findViewById<com.canhub.cropper.CropImageView>(R.id.image).wholeImageRect != null }
        cropper.binding.mBottomBar.performClick()
        idleUntil { cropper.isFinishing }
        // its answer replaces the picture: confirmed, the cropped picture is answered
        val cropped = shadowOf(cropper).resultIntent.getParcelableExtra("URI", Uri::class.java)!!
        assertEquals("com.cylador.foodproapp.syvavia.fileprovider", cropped.authority)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        idleUntil { album.viewModel.summary.value?.map { it.uri } == listOf(cropped) }
        binding.submitButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(listOf(cropped), shadowOf(activity).resultIntent.getParcelableArrayListExtra("URI", Uri::class.java))
    }

    /** Back on the album, the cropped picture's mark asks before it lets the picture go: "cancel" keeps it chosen, cropped. */
    @Test
    fun cancelToLettingACroppedPictureGoKeepsItChosen() = withStandInApp { server, intro ->
        val (_, _, activity, album, page, host) = openTheSecondPicturesPageFromTheScanner(server, intro)
        val second = album.viewModel.state.value!![2]
        // cropped on its page (the crop screen's answer, as the page takes it) and back on the album
        page!!.cropButton.performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropped = Uri.parse("content://com.cylador.foodproapp.syvavia.fileprovider/cropped.png")
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("ID", second.id).putExtra("URI", cropped))
        idleUntil { album.viewModel.uriMap.value == mapOf(second.id to cropped) }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GalleryImageAlbumFragment && album.isResumed }
        val binding = DataBindingUtil.getBinding<GalleryAlbumBinding2>(album.requireView())!!
        laidOut(binding.root)
        // its mark asks; "cancel" leaves the picture chosen and its crop kept
        checkOf(binding, 2).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        idleUntil(clockRuns = true) { dialog.isShowing && com.cylador.foodproapp.syvavia.ui.membership.texts(dialog.window!!.decorView).contains(activity.getString(R.string.message_delete_edit_content_when_unselected)) }
        fun find(view: android.view.View): android.view.View? = when {
            view is android.widget.TextView && view.text.toString() == activity.getString(R.string.cancel) -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(dialog.window!!.decorView)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(second.id), album.viewModel.selectedIds.value)
        assertEquals(mapOf(second.id to cropped), album.viewModel.uriMap.value)
    }

    @Test
    fun backFromTheCropScreenThePageFollowsTheSwipeAndItsPickMarkChoosesThePictureShown() = withStandInApp { server, intro ->
        val (_, _, activity, album, page) = openTheSecondPicturesPageFromTheScanner(server, intro)
        val binding = page!!
        // the crop screen covers the gallery (paused and stopped) and is left without a crop
        binding.cropButton.performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        gallery!!.pause().stop()
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null)
        gallery!!.restart().resume()
        // paged to the third picture: the page follows it, and its pick mark chooses the third
        binding.pager.currentItem = 2
        idleUntil { binding.positionText.text.toString() == activity.getString(R.string.word_format_gallery_image_pager_position, 3, 3) }
        assertEquals(activity.getString(R.string.word_format_gallery_image_pager_position, 3, 3), binding.positionText.text.toString())
        binding.mboundView6.performClick()
        idleUntil { album.viewModel.selectedIds.value == listOf(album.viewModel.state.value!![3].id) }
        assertEquals(listOf(album.viewModel.state.value!![3].id), album.viewModel.selectedIds.value)
    }

    @Test
    fun backFromTheCropScreenTheBackKeyClosesThePageAsItsBackButtonDoesAndOnePictureStaysChosen() = withStandInApp { server, intro ->
        val (_, _, activity, album, page, host) = openTheSecondPicturesPageFromTheScanner(server, intro)
        val second = album.viewModel.state.value!![2]
        // the crop screen covers the gallery (paused and stopped) and answers the picture cropped
        page!!.cropButton.performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        gallery!!.pause().stop()
        val cropped = Uri.parse("content://com.cylador.foodproapp.syvavia.fileprovider/cache/cropped.jpg")
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("ID", second.id).putExtra("URI", cropped))
        gallery!!.restart().resume()
        // the back key closes the page, which takes the cropped picture as chosen
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GalleryImageAlbumFragment && album.view != null }
        // the third picture tapped instead (one to choose) and its page closed: it alone is chosen
        val binding = DataBindingUtil.getBinding<GalleryAlbumBinding2>(album.requireView())!!
        idleUntil { binding.galleryRecycler.adapter?.itemCount == 4 }
        laidOut(binding.root)
        binding.galleryRecycler.getChildAt(3).findViewById<android.view.View>(R.id.icon_check).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GalleryImagePagerFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GalleryImageAlbumFragment }
        assertEquals(listOf(album.viewModel.state.value!![3].id), album.viewModel.selectedIds.value)
    }

    @Test
    fun withOneToChooseThePictureCroppedOnItsPageReplacesThePictureChosenAndAloneIsAnswered() = withStandInApp { server, intro ->
        val (_, _, activity, album, page) = openTheSecondPicturesPageFromTheScanner(server, intro)
        val binding = page!!
        val third = album.viewModel.state.value!![3]
        // paged to the third picture, its crop key crops it
        binding.pager.currentItem = 2
        idleUntil { binding.positionText.text.toString() == activity.getString(R.string.word_format_gallery_image_pager_position, 3, 3) }
        binding.cropButton.performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(third.id, crop.intent.getStringExtra("ID"))
        val cropped = Uri.parse("content://com.cylador.foodproapp.syvavia.fileprovider/cache/cropped.jpg")
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("ID", third.id).putExtra("URI", cropped))
        idleUntil { album.viewModel.summary.value?.any { it.uri == cropped } == true }
        // confirmed: the cropped picture alone is answered (one to choose)
        binding.submitButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(listOf(cropped), shadowOf(activity).resultIntent.getParcelableArrayListExtra("URI", Uri::class.java))
    }

    /** The device's pictures with one of no album name (none of the media store's folders). */
    class DeviceImagesOneUnnamed : GalleryImagesTest.DeviceImages(listOf(
        arrayOf<Any?>(1L, "image/jpeg", "Camera", 100L),
        arrayOf<Any?>(2L, "image/png", "Download", 300L),
        arrayOf<Any?>(3L, "image/jpeg", "Camera", 200L),
        arrayOf<Any?>(4L, "image/jpeg", null, 400L),
    ))

    /** A picture of no album name is counted in every album's label (CoroutineTask case 3) and shown in its grid too. */
    @Test
    fun aPictureOfNoAlbumNameShowsInTheAlbumThatCountsIt() = withStandInApp { server, intro ->
        val (_, _, activity, album) = openTheGalleryFromTheScanner(server, intro, DeviceImagesOneUnnamed::class.java, tiles = 5)
        val binding = DataBindingUtil.getBinding<GalleryAlbumBinding2>(album.requireView())!!
        // the album chooser: "Camera" counts its two pictures and the unnamed one
        binding.textAlbum.performClick()
        val chooser = album.albumSpinner
        idleUntil { chooser.window?.isShowing == true && chooser.window!!.listView != null }
        val rows = chooser.window!!.listView!!
        rows.performItemClick(rows.adapter.getView(2, null, rows), 2, rows.adapter.getItemId(2))
        idleUntil { binding.textAlbum.text.toString() == activity.getString(R.string.word_format_gallery_album, "Camera", 3) }
        // its grid shows the camera's tile and the three pictures it counts
        idleUntil { album.viewModel.state.value?.size != 5 }
        assertEquals(listOf("EMPTY", "4", "3", "1"), album.viewModel.state.value!!.map { it.id })
        idleUntil { binding.galleryRecycler.adapter?.itemCount == 4 }
    }

    @Test
    fun thePictureTheCamerasTileTakesOpensItsPageAndIsAnswered() = withStandInApp { server, intro ->
        val (_, _, activity, album, _, host) = openTheGalleryFromTheScanner(server, intro)
        val albumBinding = DataBindingUtil.getBinding<GalleryAlbumBinding2>(album.requireView())!!
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
        // the camera's tile, first: the camera is asked for a picture into a file of the app's file provider
        albumBinding.galleryRecycler.getChildAt(0).findViewById<android.view.View>(R.id.icon_camera).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.cylador.foodproapp.syvavia.fileprovider", output.authority)
        // taken: its page opens on it, chosen, and confirmed it is answered
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GalleryImagePagerFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as GalleryImagePagerFragment
        val binding = GalleryImagePagerFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as FragmentGalleryImagePagerBinding
        idleUntil { binding.pager.adapter?.itemCount == 4 && binding.positionText.text.isNotEmpty() && album.viewModel.summary.value?.size == 1 }
        assertEquals(activity.getString(R.string.word_format_gallery_image_pager_position, 1, 4), binding.positionText.text.toString())
        binding.submitButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(listOf(output), shadowOf(activity).resultIntent.getParcelableArrayListExtra("URI", Uri::class.java))
    }
}
