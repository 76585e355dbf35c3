package com.cylador.foodproapp.syvavia.ui.gallery.pager

/**
 * The picture page's change, under the name GalleryPagerViewModel observes with (written nowhere): the tree's
 * [PagerLoadAction] (kind 0 new pictures, else a new current index, each loading the current picture again).
 */
typealias PagerChangeObserver = PagerLoadAction
