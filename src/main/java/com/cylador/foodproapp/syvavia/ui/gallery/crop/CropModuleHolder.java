package com.cylador.foodproapp.syvavia.ui.gallery.crop;

/**
 * Holds only a static type reference and a constant.
 */
public final class CropModuleHolder {
    // Keeps a reference to the view model type for the dependency graph.
    static CropViewModel component;
    public static final int initialValue = 0;
}
