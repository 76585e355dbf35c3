package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import java.util.List;

/**
 * Value type pairing a list with a position; equality compares both fields.
 */
public final class ItemParameter {
    public final List items;
    public final int position;

    public ItemParameter(int position, List items) {
        this.items = items;
        this.position = position;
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
        // Assumes items is non-null; a null list throws here.
        return Integer.hashCode(this.position) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ItemParameter(items=" + this.items + ", position=" + this.position + ")";
    }
}
