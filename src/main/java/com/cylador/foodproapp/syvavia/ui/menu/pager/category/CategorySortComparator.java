/*
 * Compares list elements for sorting, with the constructor's mode choosing both the type each
 * argument is cast to and the field compared. The modes fall into groups: release or like ids,
 * visible item names, sort keys and sort orders, the same three for menu entries, a store item id,
 * a point rank and coupon expirations. Every branch goes through Kotlin's compareValues, which
 * puts null before any non-null value.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.category;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import menulist.MenuEntry;

import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.VisibleItem;

import app.membership2.Point;

import store.StoreItem;

public final class CategorySortComparator implements Comparator {
    // Selects which element type and field the comparison uses.
    public final int mode;

    /**
     * The mode is fixed here, and the comparator must only be given elements of the type its mode
     * casts to, or compare throws ClassCastException.
     */
    public CategorySortComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Ascending by ItemRelease id; modes 6, 8, 14 and 20 do the same.
                return ComparisonsKt.compareValues(((ItemRelease) obj).id, ((ItemRelease) obj2).id);
            case 1:
                // Ascending by the item's name; modes 4, 9, 15, 18 and 21 do the same.
                return ComparisonsKt.compareValues(((VisibleItem) obj).item.name, ((VisibleItem) obj2).item.name);
            case 2:
                // Ascending by getSortKey; modes 16 and 22 do the same.
                return ComparisonsKt.compareValues(((VisibleItem) obj).item.getSortKey(), ((VisibleItem) obj2).item.getSortKey());
            case 3:
                // The arguments are swapped to sort by sortOrder descending: with obj at 7 and
                // obj2 at 3 the call is compareValues(3, 7), which is negative, so 7 comes first;
                // modes 17 and 23 do the same.
                return ComparisonsKt.compareValues(((VisibleItem) obj2).item.sortOrder, ((VisibleItem) obj).item.sortOrder);
            case 4:
                return ComparisonsKt.compareValues(((VisibleItem) obj).item.name, ((VisibleItem) obj2).item.name);
            case 5:
                // Ascending by ItemLike id; modes 7, 13 and 19 do the same.
                return ComparisonsKt.compareValues(((ItemLike) obj).id, ((ItemLike) obj2).id);
            case 6:
                return ComparisonsKt.compareValues(((ItemRelease) obj).id, ((ItemRelease) obj2).id);
            case 7:
                return ComparisonsKt.compareValues(((ItemLike) obj).id, ((ItemLike) obj2).id);
            case 8:
                return ComparisonsKt.compareValues(((ItemRelease) obj).id, ((ItemRelease) obj2).id);
            case 9:
                return ComparisonsKt.compareValues(((VisibleItem) obj).item.name, ((VisibleItem) obj2).item.name);
            case 10:
                // Modes 10 to 12 compare MenuEntry elements through their visible item: by sort
                // key, by sortOrder descending and by name, in that order.
                return ComparisonsKt.compareValues(((MenuEntry) obj).visible.item.getSortKey(), ((MenuEntry) obj2).visible.item.getSortKey());
            case 11:
                return ComparisonsKt.compareValues(((MenuEntry) obj2).visible.item.sortOrder, ((MenuEntry) obj).visible.item.sortOrder);
            case 12:
                return ComparisonsKt.compareValues(((MenuEntry) obj).visible.item.name, ((MenuEntry) obj2).visible.item.name);
            case 13:
                return ComparisonsKt.compareValues(((ItemLike) obj).id, ((ItemLike) obj2).id);
            case 14:
                return ComparisonsKt.compareValues(((ItemRelease) obj).id, ((ItemRelease) obj2).id);
            case 15:
                return ComparisonsKt.compareValues(((VisibleItem) obj).item.name, ((VisibleItem) obj2).item.name);
            case 16:
                return ComparisonsKt.compareValues(((VisibleItem) obj).item.getSortKey(), ((VisibleItem) obj2).item.getSortKey());
            case 17:
                return ComparisonsKt.compareValues(((VisibleItem) obj2).item.sortOrder, ((VisibleItem) obj).item.sortOrder);
            case 18:
                return ComparisonsKt.compareValues(((VisibleItem) obj).item.name, ((VisibleItem) obj2).item.name);
            case 19:
                return ComparisonsKt.compareValues(((ItemLike) obj).id, ((ItemLike) obj2).id);
            case 20:
                return ComparisonsKt.compareValues(((ItemRelease) obj).id, ((ItemRelease) obj2).id);
            case 21:
                return ComparisonsKt.compareValues(((VisibleItem) obj).item.name, ((VisibleItem) obj2).item.name);
            case 22:
                return ComparisonsKt.compareValues(((VisibleItem) obj).item.getSortKey(), ((VisibleItem) obj2).item.getSortKey());
            case 23:
                return ComparisonsKt.compareValues(((VisibleItem) obj2).item.sortOrder, ((VisibleItem) obj).item.sortOrder);
            case 24:
                // Ascending by StoreItem id.
                return ComparisonsKt.compareValues(((StoreItem) obj).id, ((StoreItem) obj2).id);
            case 25:
                // Ascending by getSortExpiration; modes 27 and 28 do the same.
                return ComparisonsKt.compareValues(((Coupon) obj).getSortExpiration(), ((Coupon) obj2).getSortExpiration());
            case 26:
                // Ascending by Point rank.
                return ComparisonsKt.compareValues(((Point) obj).getRank(), ((Point) obj2).getRank());
            case 27:
                return ComparisonsKt.compareValues(((Coupon) obj).getSortExpiration(), ((Coupon) obj2).getSortExpiration());
            case 28:
                return ComparisonsKt.compareValues(((Coupon) obj).getSortExpiration(), ((Coupon) obj2).getSortExpiration());
            default:
                // Any mode not listed above, including 29 and negative values, compares coupons by
                // getDateExpiration ascending.
                return ComparisonsKt.compareValues(((Coupon) obj).getDateExpiration(), ((Coupon) obj2).getDateExpiration());
        }
    }
}
