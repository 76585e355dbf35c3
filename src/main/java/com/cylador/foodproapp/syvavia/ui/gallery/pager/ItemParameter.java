/*
 * Carries the list of pictures a pager shows together with a position, as a value type: two
 * instances are equal when both the list and the position are equal. Before it stores the list,
 * the four-argument constructor puts edited pictures in place of their originals.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import java.util.List;

public final class ItemParameter {
    public final List items;
    public final int position;

    public ItemParameter(int position, List items) {
        this.items = items;
        this.position = position;
    }

    // The picture page's parameter as GalleryPagerViewModel.updateItems gives it (the gallery's setting, its
    // pictures, the edited and the chosen ones): the page's pictures are the pictures, an edited one under its
    // edited uri (edits: GalleryImage under the picture's id, as GalleryViewModel.selectedImages gives them).
    public ItemParameter(int position, List images, List edits, List selected) {
        this(position, editedPictures(images, edits));
    }

    /**
     * Keeps the order and size of images. Each GalleryImage whose id matches an edit becomes a
     * copy with the edit's uri and the flag true, and if several edits match, the last one wins.
     * For example, images A(id 1) and B(id 2) with edits E(id 2, uri u) give A and a copy of B
     * with uri u.
     */
    private static List editedPictures(List images, List edits) {
        java.util.ArrayList pictures = new java.util.ArrayList(images.size());
        for (Object image : images) {
            Object picture = image;
            for (Object edit : edits) {
                if (image instanceof app.media.GalleryImage && edit instanceof app.media.GalleryImage
                        && kotlin.jvm.internal.Intrinsics.areEqual(((app.media.GalleryImage) image).id, ((app.media.GalleryImage) edit).id)) {
                    app.media.GalleryImage original = (app.media.GalleryImage) image;
                    picture = new app.media.GalleryImage(original.id, original.mime, original.album, original.date, ((app.media.GalleryImage) edit).uri, true);
                }
            }
            pictures.add(picture);
        }
        return pictures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemParameter)) {
            return false;
        }
        ItemParameter itemParameter = (ItemParameter) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, itemParameter.items)) {
            return false;
        }
        return this.position == itemParameter.position;
    }

    @Override
    public final int hashCode() {
        // For example, position 2 with an items hash of 5 gives 5 * 31 + 2 = 157.
        return Integer.hashCode(this.position) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ItemParameter(items=" + this.items + ", position=" + this.position + ")";
    }
}
