/*
 * Comparator with two modes chosen by type. Mode 0 sorts MenuEntry objects by like count in
 * descending order, finding each entry's item id in a list of ItemLike records. Any other type
 * sorts MenuData objects by where their id appears in a list. The one list field therefore holds
 * ItemLike objects in mode 0 and ids in the other mode.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import com.cylador.foodproapp.syvavia.data.menu.MenuData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import app.menu.ItemLike;

import kotlin.comparisons.ComparisonsKt;

import menulist.MenuEntry;

public final class MenuIdComparator implements Comparator {
    public final int type;
    public final ArrayList list;

    public MenuIdComparator(ArrayList arrayList, int i) {
        this.type = i;
        this.list = arrayList;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                MenuEntry menuEntry = (MenuEntry) obj2;
                // A linear scan takes the first ItemLike whose id equals the entry's item id; an
                // entry with no match counts as zero likes. Each comparison scans the list twice,
                // once for each side.
                Iterator iterator = this.list.iterator();
                int likeCount = 0;
                ItemLike itemLike;
                while (true) {
                    if (!iterator.hasNext()) {
                        itemLike = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (((ItemLike) next).id == menuEntry.item.item.id) {
                        itemLike = (ItemLike) next;
                        break;
                    }
                }
                ItemLike itemLike2 = itemLike;
                if (itemLike2 != null) {
                    likeCount = itemLike2.likeCount;
                }
                MenuEntry menuEntry2 = (MenuEntry) obj;
                Iterator iterator2 = this.list.iterator();
                int otherLikeCount = 0;
                ItemLike itemLike3;
                while (true) {
                    if (!iterator2.hasNext()) {
                        itemLike3 = null;
                        break;
                    }
                    Object next2 = iterator2.next();
                    if (((ItemLike) next2).id == menuEntry2.item.item.id) {
                        itemLike3 = (ItemLike) next2;
                        break;
                    }
                }
                ItemLike itemLike4 = itemLike3;
                if (itemLike4 != null) {
                    otherLikeCount = itemLike4.likeCount;
                }
                // obj2's count goes first, so higher counts sort first. Example: counts 3 for obj
                // and 7 for obj2 give compareValues(7, 3) > 0, which places obj2 ahead.
                return ComparisonsKt.compareValues(likeCount, otherLikeCount);
            default:
                Long id = ((MenuData) obj).getId();
                // indexOf matches by equals. An id missing from the list gets -1 and so sorts
                // before every listed id.
                return ComparisonsKt.compareValues(this.list.indexOf(id), this.list.indexOf(((MenuData) obj2).getId()));
        }
    }
}
