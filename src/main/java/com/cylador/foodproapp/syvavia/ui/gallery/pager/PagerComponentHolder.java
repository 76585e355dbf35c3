package com.cylador.foodproapp.syvavia.ui.gallery.pager;

/**
 * Holds only a static type reference and a constant.
 */
public final class PagerComponentHolder {
    // Keeps a reference to the view model type for the dependency graph.
    static GalleryPagerViewModel component;
    public static final int initialValue = 0;
}
