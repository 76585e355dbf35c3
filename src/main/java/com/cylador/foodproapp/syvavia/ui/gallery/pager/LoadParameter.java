package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import java.util.List;

import numbers.NumberParser;

/**
 * Bundle of inputs for loading the pager; images and items must be non-null, while
 * maxSelectedCount and selected may be null.
 */
public final class LoadParameter {
    public final Integer maxSelectedCount;
    public final List images;
    public final List items;
    public final List selected;

    public LoadParameter(Integer num, List list, List list2, List list3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "images");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "items");
        this.maxSelectedCount = num;
        this.images = list;
        this.items = list2;
        this.selected = list3;
    }

    // The picture page's load as GalleryPagerViewModel.load gives it: the page's current index and its
    // pictures (which stand for the images, items and selected alike).
    public LoadParameter(Integer index, List pictures) {
        this(index, pictures, pictures, pictures);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        // Two loads are equal only when all four fields match, null matching null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maxSelectedCount, loadParameter.maxSelectedCount) || !kotlin.jvm.internal.Intrinsics.areEqual(this.images, loadParameter.images) || !kotlin.jvm.internal.Intrinsics.areEqual(this.items, loadParameter.items) || !kotlin.jvm.internal.Intrinsics.areEqual(this.selected, loadParameter.selected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.maxSelectedCount;
        // Combines fields in declaration order with factor 31; a null selected,
        // which the constructor accepts, counts as zero.
        return (this.selected == null ? 0 : this.selected.hashCode()) + NumberParser.combineHash(NumberParser.combineHash((num == null ? 0 : num.hashCode()) * 31, this.images, 31), this.items, 31);
    }

    @Override
    public final String toString() {
        return "LoadParameter(maxSelectedCount=" + this.maxSelectedCount + ", images=" + this.images + ", items=" + this.items + ", selected=" + this.selected + ")";
    }
}
