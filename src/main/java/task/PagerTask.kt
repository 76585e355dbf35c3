package task

import app.media.GalleryImage
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel
import com.cylador.foodproapp.syvavia.ui.gallery.pager.ItemParameter
import com.cylador.foodproapp.syvavia.ui.gallery.pager.SelectedParameter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The gallery's picture page work (the class was not in the tree; GalleryPagerViewModel starts it):
 * kind 6 gives the page its pictures ([ItemParameter.items], edited ones under their edited uri) and, on the
 * first, the index of the picture it opened for (its "ID"); kind 7 gives the current picture's number among
 * the chosen ([GalleryPagerViewModel.picks], 1 the first chosen, 0 not chosen) and whether it is chosen
 * ([GalleryPagerViewModel.more]).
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
            7 -> {
                val parameter = first as SelectedParameter
                val owner = second as GalleryPagerViewModel
                val number = parameter.selected.indexOfFirst { (it as? GalleryImage)?.id == parameter.item.id } + 1
                owner.picks.postValue(number)
                owner.more.postValue(number > 0)
            }
        }
    }
}
