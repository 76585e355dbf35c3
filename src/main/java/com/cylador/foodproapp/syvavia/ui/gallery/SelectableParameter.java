/*
 * Pairs a list of ids with a list of images as an immutable value, with equals comparing both
 * lists by content.
 */
package com.cylador.foodproapp.syvavia.ui.gallery;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableParameter {
    public final List ids;
    public final List images;

    public SelectableParameter(List list, List list2) {
        this.ids = list;
        this.images = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableParameter)) {
            return false;
        }
        SelectableParameter selectableParameter = (SelectableParameter) obj;
        if (!Intrinsics.areEqual(this.ids, selectableParameter.ids) || !Intrinsics.areEqual(this.images, selectableParameter.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ids * 31 + images, so both lists must be non-null here, though equals accepts
        // nulls.
        return this.images.hashCode() + (this.ids.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectableParameter(ids=" + this.ids + ", images=" + this.images + ')';
    }
}
