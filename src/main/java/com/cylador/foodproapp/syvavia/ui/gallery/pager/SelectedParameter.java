/*
 * Pairs one gallery picture with the current list of chosen pictures as a value type. Both
 * arguments are required, and the constructor throws on null. Equality and hash use only item and
 * selected, which is enough because image and selectedImages hold the same references.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import java.util.List;

import app.media.GalleryImage;

public final class SelectedParameter {
    public final GalleryImage item;
    public final List selected;
    // The same two under the names a3.k_2 case 7 (the picture's number among the chosen) reads
    public final GalleryImage image;
    public final List selectedImages;

    public SelectedParameter(GalleryImage galleryImage, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(galleryImage, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "selected");
        this.item = galleryImage;
        this.selected = list;
        this.image = galleryImage;
        this.selectedImages = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedParameter)) {
            return false;
        }
        SelectedParameter selectedParameter = (SelectedParameter) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.item, selectedParameter.item) || !kotlin.jvm.internal.Intrinsics.areEqual(this.selected, selectedParameter.selected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an item hash of 4 and a selected hash of 9 give 4 * 31 + 9 = 133.
        return this.selected.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectedParameter(item=" + this.item + ", selected=" + this.selected + ")";
    }
}
