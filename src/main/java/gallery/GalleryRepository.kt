package gallery

import android.app.Application
import android.net.Uri
import app.media.GalleryImage
import com.cylador.foodproapp.syvavia.ui.gallery.FilterParameter
import com.cylador.foodproapp.syvavia.ui.gallery.SelectableParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The gallery screens' image lists (GalleryViewModel). Written for the build: the class is not in
 * the decompile, where its callers name it GalleryRepository (app.di.SwitchingProvider2), data.DataSource
 * (GalleryViewModel) and app.location.LocationProvider (app.di.SwitchingProvider, built from the
 * application); only the members its callers call.
 */
class GalleryRepository(
    /** The application whose content resolver lists the device's images (SuspendTaskLambda case 14 queries on it). */
    @JvmField val context: Application,
) {

    /**
     * The images of [parameter]'s album (every image for the total album) in the order given; an
     * image that was edited (its id among the changes, e.g. a cropped copy) shows the edited picture
     * and is marked modified. The camera's tile (id "EMPTY", no picture) comes first in every album, as the
     * tree's other decompile of this load (a3.k_2 case 5) places it.
     */
    suspend fun loadImages(parameter: FilterParameter): List<GalleryImage> = withContext(Dispatchers.Default) {
        val album = parameter.album
        listOf(GalleryImage("EMPTY", "", "", 0L, Uri.EMPTY, false)) + parameter.source.filterIsInstance<GalleryImage>()
            // an image with no album name shows in every album, as the album's count counts it
            .filter { album.total || it.album.isNullOrEmpty() || it.album == album.name }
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
}
