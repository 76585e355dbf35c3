/*
 * An empty interface with no members; it serves only as a type.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.crop;

public interface CropListener {
}
