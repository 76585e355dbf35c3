package common

import androidx.viewpager2.widget.ViewPager2
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment

/**
 * A pager's page change (the class was not in the tree; GalleryImagePagerFragment names it, kind 2): the
 * picture paged to becomes the page's current picture ([GalleryImagePagerFragment.onPageSelected]).
 */
class PageChangeCallback(val kind: Int, val owner: Any) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (kind) {
            2 -> (owner as GalleryImagePagerFragment).onPageSelected(position)
        }
    }
}
