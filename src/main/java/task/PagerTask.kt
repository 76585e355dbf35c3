package task

import app.media.GalleryImage
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel
import com.cylador.foodproapp.syvavia.ui.gallery.pager.ItemParameter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The gallery's picture page work (the class is not in the decompile; GalleryPagerViewModel starts it):
 * kind 6 gives the page its pictures ([ItemParameter.items], edited ones under their edited uri) and, on the
 * first, the index of the picture it opened for (its "ID"). Kind 7 (the picture's number among the chosen) is
 * the decompiled a3.k_2 case 7, which GalleryPagerViewModel launches.
 */
class PagerTask(
    val first: Any,
    val second: Any,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val owner = first as GalleryPagerViewModel
                val items = (second as ItemParameter).items.filterIsInstance<GalleryImage>()
                owner.selects.postValue(items)
                if (owner.currentIndex.value == null) {
                    val opened = items.indexOfFirst { it.id == owner.id.value }
                    owner.currentIndex.postValue(if (opened < 0) 0 else opened)
                }
            }
        }
    }
}
