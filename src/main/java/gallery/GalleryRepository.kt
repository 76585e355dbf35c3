package gallery

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import app.media.GalleryImage
import com.cylador.foodproapp.syvavia.ui.gallery.FilterParameter
import com.cylador.foodproapp.syvavia.ui.gallery.SelectableParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The gallery screens' image lists (GalleryViewModel). Written for the build: the class was not in
 * the tree, where its callers name it GalleryRepository (app.di.SwitchingProvider2), data.DataSource
 * (GalleryViewModel) and app.location.LocationProvider (app.di.SwitchingProvider, built from the
 * application); only the members its callers call.
 */
class GalleryRepository(val application: Application) {

    /**
     * The images of [parameter]'s album (every image for the total album) in the order given; an
     * image that was edited (its id among the changes, e.g. a cropped copy) shows the edited picture
     * and is marked modified. The camera's tile (id "EMPTY", no picture) comes first in every album, as the
     * tree's other decompile of this load (a3.k_2 case 5) places it.
     */
    suspend fun loadImages(parameter: FilterParameter): List<GalleryImage> = withContext(Dispatchers.Default) {
        val album = parameter.album
        listOf(GalleryImage("EMPTY", "", "", 0L, Uri.EMPTY, false)) + parameter.source.filterIsInstance<GalleryImage>()
            .filter { album.total || it.album == album.name }
            .map { image ->
                val edited = parameter.changes[image.id] as? Uri
                if (edited == null) image else GalleryImage(image.id, image.mime, image.album, image.date, edited, true)
            }
    }

    /** The picked images in the order they were picked ([ids]), as [parameter]'s image list holds them. */
    suspend fun loadSummary(parameter: SelectableParameter, ids: List<String>): List<GalleryImage> {
        val byId = parameter.images.filterIsInstance<GalleryImage>().associateBy { it.id }
        return ids.mapNotNull { byId[it] }
    }

    /**
     * P11: the device's images as MediaStore lists them, newest first: each with its id, MIME type,
     * album (bucket) name ("" for none), the time it was added and its content uri. Null when the
     * content resolver gives no answer (no permission to read the images).
     */
    fun queryImages(): List<GalleryImage>? {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
        )
        val cursor = application.contentResolver.query(
            collection, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        ) ?: return null
        return cursor.use {
            val id = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val mime = it.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            val bucket = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val added = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val images = ArrayList<GalleryImage>()
            while (it.moveToNext()) {
                val imageId = it.getLong(id)
                images.add(
                    GalleryImage(
                        imageId.toString(),
                        it.getString(mime) ?: "",
                        it.getString(bucket) ?: "",
                        it.getLong(added),
                        ContentUris.withAppendedId(collection, imageId),
                        false,
                    )
                )
            }
            images
        }
    }
}
