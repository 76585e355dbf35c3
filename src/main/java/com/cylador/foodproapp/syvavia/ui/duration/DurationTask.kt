package com.cylador.foodproapp.syvavia.ui.duration

import gallery.GalleryRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Blocks that the screens run on another dispatcher (`withContext`), merged into one class by the
 * app's build: [kind] picks the body, [captured] is its value (the class was not in the tree;
 * CoroutineTask, ApplicationContext and OrderDisableCoroutine name it). Kind 14: the device's images
 * ([GalleryRepository.queryImages]). The other kinds come with their callers.
 */
class DurationTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val captured: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        14 -> (captured as GalleryRepository).queryImages()
        else -> throw IllegalStateException("case $kind is not in the build")
    }
}
