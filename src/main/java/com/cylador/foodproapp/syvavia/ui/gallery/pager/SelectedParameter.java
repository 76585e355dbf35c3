package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import java.util.List;

import media.GalleryImage;

/**
 * Pairs the current image with the selection list; both must be non-null.
 */
public final class SelectedParameter {
    public final GalleryImage item;
    public final List selected;

    public SelectedParameter(GalleryImage galleryImage, List list) {
        oj.k_2.f("item", galleryImage);
        oj.k_2.f("selected", list);
        this.item = galleryImage;
        this.selected = list;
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
        if (!oj.k_2.a(this.item, selectedParameter.item) || !oj.k_2.a(this.selected, selectedParameter.selected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is item's hash times 31 plus the list's hash.
        return this.selected.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectedParameter(item=" + this.item + ", selected=" + this.selected + ")";
    }
}
