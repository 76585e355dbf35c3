package com.cylador.foodproapp.syvavia.ui.gallery

import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel
import com.cylador.foodproapp.syvavia.ui.gallery.pager.LoadParameter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The gallery's picture page load (the class is not in the decompile; GalleryPagerViewModel.load starts it,
 * kind 1): the picture at the page's current index among its pictures becomes the page's current picture
 * ([GalleryPagerViewModel.edits]); an index outside the pictures gives none.
 */
class GalleryTask(
    val parameter: LoadParameter,
    val index: Int,
    val owner: GalleryPagerViewModel,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> owner.edits.postValue(parameter.images.getOrNull(index))
        }
    }
}
