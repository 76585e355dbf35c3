package backpress

import androidx.activity.OnBackPressedCallback
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment

/**
 * A screen's back key (the class is not in the decompile; GalleryImagePagerFragment names it, kind 5): on the
 * gallery's picture page, back closes the page as its close key does ([GalleryImagePagerFragment.refreshState]).
 */
class BackPressedCallback(val kind: Int, val owner: Any) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            5 -> (owner as GalleryImagePagerFragment).refreshState()
        }
    }
}
