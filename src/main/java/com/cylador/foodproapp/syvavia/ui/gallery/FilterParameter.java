/*
 * Bundles the gallery filter inputs (a source list, an optional picture, a map of changes and an
 * album) as an immutable value. equals compares all four fields, so two instances with equal
 * contents compare equal.
 */
package com.cylador.foodproapp.syvavia.ui.gallery;

import java.util.List;
import java.util.Map;

import app.media.AlbumItem;
import app.media.GalleryImage;

import kotlin.jvm.internal.Intrinsics;

public final class FilterParameter {
    public final List source;
    public final GalleryImage picture;
    public final Map changes;
    public final AlbumItem album;

    public FilterParameter(List list, GalleryImage galleryImage, Map map, AlbumItem albumItem) {
        this.source = list;
        this.picture = galleryImage;
        this.changes = map;
        this.album = albumItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterParameter)) {
            return false;
        }
        FilterParameter filterParameter = (FilterParameter) obj;
        // areEqual tolerates nulls on either side, so a null picture equals only another null
        // picture.
        if (!Intrinsics.areEqual(this.source, filterParameter.source) || !Intrinsics.areEqual(this.picture, filterParameter.picture) || !Intrinsics.areEqual(this.changes, filterParameter.changes) || !Intrinsics.areEqual(this.album, filterParameter.album)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i3;
        // Folds the fields with a factor of 31 in declaration order: ((source * 31 + picture) * 31
        // + changes) * 31 + album, with 0 for a null picture. source, changes and album are
        // dereferenced, so they must be non-null here.
        int hashCode = this.source.hashCode() * 31;
        GalleryImage galleryImage = this.picture;
        if (galleryImage == null) {
            i3 = 0;
        } else {
            i3 = galleryImage.hashCode();
        }
        return this.album.hashCode() + ((((hashCode + i3) * 31) + this.changes.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FilterParameter(source=" + this.source + ", picture=" + this.picture + ", changes=" + this.changes + ", album=" + this.album + ')';
    }
}
