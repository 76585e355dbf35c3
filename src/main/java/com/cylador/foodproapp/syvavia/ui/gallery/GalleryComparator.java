/*
 * Orders gallery images, menu charges, visible menu items, simple orders or menus by a rule chosen
 * by variant, always measured against the list given at construction. Most variants sort by the
 * position of an element's id in that list. Some sort by like counts found in a list of ItemLike,
 * one by positions stored in id-to-position pairs, and the default puts listed menus first. Each
 * comparison walks the list, so its cost grows with the list's length.
 */
package com.cylador.foodproapp.syvavia.ui.gallery;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

import app.media.GalleryImage;

import app.menu.ItemLike;
import app.menu.Menu;
import app.menu.MenuCharge;
import app.menu.VisibleItem;

import kotlin.Pair;

public final class GalleryComparator implements Comparator {
    /**
     * Selects the rule in compare and so fixes what the list and the compared objects must be; a
     * mismatch fails with ClassCastException.
     */
    public final int variant;
    public final List list;

    public GalleryComparator(int i3, List list) {
        this.variant = i3;
        this.list = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Ascending by the index of the image id in list; an id not in list gets -1 and
                // sorts before every listed one. With list [7, 3], ids 9, 3 and 7 sort as 9, 7, 3.
                return ComparisonsKt.compareValues(this.list.indexOf(((GalleryImage) obj).id), this.list.indexOf(((GalleryImage) obj2).id));
            case 1:
                // Elements are Pairs whose second value is a MenuCharge, ordered by the index of
                // its chargeId in list, with the same -1 rule for unlisted ids.
                return ComparisonsKt.compareValues(this.list.indexOf(((MenuCharge) ((Pair) obj).getSecond()).chargeId), this.list.indexOf(((MenuCharge) ((Pair) obj2).getSecond()).chargeId));
            case 2:
                // list holds ItemLike entries matched by item id. obj2's count is found first and
                // compared against obj's, which sorts in descending like order.
                VisibleItem visibleItem = (VisibleItem) obj2;
                Object next;
                Iterator it = this.list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (((ItemLike) next).id == visibleItem.item.id) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                ItemLike itemLike = (ItemLike) next;
                int i3 = 0;
                // An item with no matching like counts as 0.
                Integer likeCount = itemLike != null ? itemLike.likeCount : 0;
                VisibleItem visibleItem2 = (VisibleItem) obj;
                Object next2;
                Iterator it2 = this.list.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        next2 = it2.next();
                        if (((ItemLike) next2).id == visibleItem2.item.id) {
                            break;
                        }
                    } else {
                        next2 = null;
                        break;
                    }
                }
                ItemLike itemLike2 = (ItemLike) next2;
                // Example: counts 5 for obj and 2 for obj2 compare as (2, 5), giving a negative
                // result, so obj comes first.
                return ComparisonsKt.compareValues(likeCount, itemLike2 != null ? itemLike2.likeCount : i3);
            case 3:
                // Variants 3, 4 and 5 share one rule: ascending index of the item id in list, with
                // unlisted ids at -1 sorting first.
                return ComparisonsKt.compareValues(this.list.indexOf(((VisibleItem) obj).item.id), this.list.indexOf(((VisibleItem) obj2).item.id));
            case 4:
                return ComparisonsKt.compareValues(this.list.indexOf(((VisibleItem) obj).item.id), this.list.indexOf(((VisibleItem) obj2).item.id));
            case 5:
                return ComparisonsKt.compareValues(this.list.indexOf(((VisibleItem) obj).item.id), this.list.indexOf(((VisibleItem) obj2).item.id));
            case 6:
                // Same descending like-count rule as variant 2.
                VisibleItem visibleItem3 = (VisibleItem) obj2;
                Object next3;
                Iterator it3 = this.list.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        next3 = it3.next();
                        if (((ItemLike) next3).id == visibleItem3.item.id) {
                            break;
                        }
                    } else {
                        next3 = null;
                        break;
                    }
                }
                ItemLike itemLike3 = (ItemLike) next3;
                int i4 = 0;
                Integer likeCount2 = itemLike3 != null ? itemLike3.likeCount : 0;
                VisibleItem visibleItem4 = (VisibleItem) obj;
                Object next4;
                Iterator it4 = this.list.iterator();
                while (true) {
                    if (it4.hasNext()) {
                        next4 = it4.next();
                        if (((ItemLike) next4).id == visibleItem4.item.id) {
                            break;
                        }
                    } else {
                        next4 = null;
                        break;
                    }
                }
                ItemLike itemLike4 = (ItemLike) next4;
                return ComparisonsKt.compareValues(likeCount2, itemLike4 != null ? itemLike4.likeCount : i4);
            case 7:
                // Same descending like-count rule as variants 2 and 6.
                VisibleItem visibleItem5 = (VisibleItem) obj2;
                Object next5;
                Iterator it5 = this.list.iterator();
                while (true) {
                    if (it5.hasNext()) {
                        next5 = it5.next();
                        if (((ItemLike) next5).id == visibleItem5.item.id) {
                            break;
                        }
                    } else {
                        next5 = null;
                        break;
                    }
                }
                ItemLike itemLike5 = (ItemLike) next5;
                int i5 = 0;
                Integer likeCount3 = itemLike5 != null ? itemLike5.likeCount : 0;
                VisibleItem visibleItem6 = (VisibleItem) obj;
                Object next6;
                Iterator it6 = this.list.iterator();
                while (true) {
                    if (it6.hasNext()) {
                        next6 = it6.next();
                        if (((ItemLike) next6).id == visibleItem6.item.id) {
                            break;
                        }
                    } else {
                        next6 = null;
                        break;
                    }
                }
                ItemLike itemLike6 = (ItemLike) next6;
                return ComparisonsKt.compareValues(likeCount3, itemLike6 != null ? itemLike6.likeCount : i5);
            case 8:
                // list holds Pairs of (order id, position), and orders sort by ascending position.
                // An order absent from list gets Integer.MAX_VALUE and goes after every listed
                // one. With pairs (5, 2) and (8, 0), orders 5, 8 and 9 sort as 8, 5, 9.
                SimpleOrder simpleOrder = (SimpleOrder) obj;
                Object next7;
                Iterator it7 = this.list.iterator();
                while (true) {
                    if (it7.hasNext()) {
                        next7 = it7.next();
                        // The first pair with a matching id wins, so a duplicated id uses its
                        // earliest position.
                        if (simpleOrder.getId() == ((Number) ((Pair) next7).getFirst()).intValue()) {
                            break;
                        }
                    } else {
                        next7 = null;
                        break;
                    }
                }
                Pair pair = (Pair) next7;
                int i6 = Integer.MAX_VALUE;
                Integer position = pair != null ? ((Number) pair.getSecond()).intValue() : Integer.MAX_VALUE;
                SimpleOrder simpleOrder2 = (SimpleOrder) obj2;
                Object next8;
                Iterator it8 = this.list.iterator();
                while (true) {
                    if (it8.hasNext()) {
                        next8 = it8.next();
                        if (simpleOrder2.getId() == ((Number) ((Pair) next8).getFirst()).intValue()) {
                            break;
                        }
                    } else {
                        next8 = null;
                        break;
                    }
                }
                Pair pair2 = (Pair) next8;
                return ComparisonsKt.compareValues(position, pair2 != null ? ((Number) pair2.getSecond()).intValue() : i6);
            default:
                // Menus whose item id is in list get key 0 and the rest get 1, so listed menus
                // come first; within either group the result is 0 and no further order is imposed.
                Integer id = ((Menu) obj).item.id;
                return ComparisonsKt.compareValues(!this.list.contains(id) ? 1 : 0, !this.list.contains(((Menu) obj2).item.id) ? 1 : 0);
        }
    }
}
