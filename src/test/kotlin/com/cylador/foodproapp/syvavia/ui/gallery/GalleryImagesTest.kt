package com.cylador.foodproapp.syvavia.ui.gallery

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gallery's images (GalleryViewModel, made by the started app's Hilt factory) read from the device's MediaStore. */
@RunWith(RobolectricTestRunner::class)
class GalleryImagesTest {
    /** The device's media store with three images (id, MIME type, album, time modified), answering as MediaStore does. */
    open class DeviceImages(private val rows: List<Array<Any?>> = listOf(
            arrayOf<Any?>(1L, "image/jpeg", "Camera", 100L),
            arrayOf<Any?>(2L, "image/png", "Download", 300L),
            arrayOf<Any?>(3L, "image/jpeg", "Camera", 200L),
        )) : ContentProvider() {

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
            val columns = listOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED)
            val cursor = MatrixCursor(projection ?: columns.toTypedArray())
            val sorted = if (sortOrder?.endsWith("DESC") == true) rows.sortedByDescending { it[3] as Long } else rows
            sorted.forEach { row -> cursor.addRow(cursor.columnNames.map { row[columns.indexOf(it)] }) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A media store that gives no answer (as one the app may not read). */
    class NoAnswer : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun gallery(intro: IntroActivity): GalleryViewModel =
        ViewModelProvider(intro.viewModelStore, intro.defaultViewModelProviderFactory, intro.defaultViewModelCreationExtras)[GalleryViewModel::class.java]
            .also { it.state.observeForever {} }

    /** The device's images (SuspendTaskLambda case 14), newest first, grouped into "전체보기" and one entry an album; an album shows its own images. */
    @Test
    fun theDevicesImagesAreListedByAlbum() {
        Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY)
        val intro = startIntro().setup().get()
        val model = gallery(intro)
        idleUntil { model.albums.value != null }
        // albums in the order of their newest image; an album counts its own images
        assertEquals(listOf("전체보기" to 3, "Download" to 1, "Camera" to 2), model.albums.value!!.map { it.name to it.count })
        // the camera's tile first, then the images
        idleUntil { model.state.value?.size == 4 }
        assertEquals(listOf("EMPTY", "2", "3", "1"), model.state.value!!.map { it.id })
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2"), model.state.value!![1].uri)

        model.selectedAlbum.value = model.albums.value!![2]
        idleUntil { model.state.value?.map { it.id } == listOf("EMPTY", "3", "1") }
    }

    /** No answer from the media store (the images may not be read): nothing is listed and the failure is stamped. */
    @Test
    fun unreadableImagesListNothing() {
        Robolectric.setupContentProvider(NoAnswer::class.java, MediaStore.AUTHORITY)
        val intro = startIntro().setup().get()
        val model = gallery(intro)
        // the failure is stamped after a short pause: the main looper's clock is moved on meanwhile
        idleUntil { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); model.errorTime.value != null }
        assertNull(model.images.value)
        assertNull(model.albums.value)
    }
}
