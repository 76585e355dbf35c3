package com.cylador.foodproapp.syvavia.ui.gallery.pager

/**
 * The picture page's change (the class was not in the tree; GalleryPagerViewModel observes with it): new
 * pictures (kind 0) or a new current index (kind 1) load the page's current picture again.
 */
class PagerChangeObserver(val owner: GalleryPagerViewModel, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> owner.load(list = value as List<*>?)
            else -> owner.load(index = value as Int?)
        }
    }
}
