package app.gallery.album

import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Mode 0 receives a selected position and shows the matching images.
 * Any other mode collects the position flow and runs mode 0 for each position.
 */
class GalleryAlbumLoadLambda(
    val mode: Int,
    val fragment: GalleryImageAlbumFragment
) : suspend (Any?) -> Unit {
    /**
     * Mode 0 expects a Number argument; any other type throws ClassCastException.
     */
    override suspend fun invoke(arg: Any?) {
        if (mode == 0) {
            val position = (arg as Number).toInt()
            fragment.imageAdapter.updateSelection(position)
            val images = fragment.viewModel.imagesState.value

            // A null images state is passed on as an empty list, so onImagesPicked still runs for
            // the selected position.
            val imageList = images ?: emptyList()

            fragment.onImagesPicked(position, imageList)
        } else {
            // collectLatest cancels a running mode-0 call when a newer position arrives.
            fragment.viewModel.imagesFlow.collectLatest(GalleryAlbumLoadLambda(0, fragment))
        }
    }
}
