package com.cylador.foodproapp.syvavia.ui.gallery

import kotlinx.coroutines.flow.StateFlow

/**
 * The gallery's settings under the names PagerStateObserver reads (GalleryViewModel.config): how many
 * pictures may be chosen (the screen's MAX_SELECTABLE_COUNT, GalleryViewModel.maxCountFlow).
 */
class GalleryConfig(@JvmField val maxSelectedCount: StateFlow<Int>) {
    /** The same limit under the name the album page's GalleryCallback reads (`options.maxCount`). */
    @JvmField val maxCount: StateFlow<Int> = maxSelectedCount
}
