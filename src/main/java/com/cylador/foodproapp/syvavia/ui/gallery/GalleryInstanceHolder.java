/*
 * Holds one package-visible static GalleryViewModel reference and a zero DEFAULT_STATE.
 */
package com.cylador.foodproapp.syvavia.ui.gallery;

public final class GalleryInstanceHolder {
    static GalleryViewModel instance;
    public static final int DEFAULT_STATE = 0;
}
