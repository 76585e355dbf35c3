package com.cylador.foodproapp.syvavia.ui.gift.menu;

import android.util.Rational;

// case 3's tie-broken order
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryComparator;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* Imports of cases 4-6, aside below (the cases say why)
import common.ApiResponse;
*/

import app.menu.GiftMenu;
import app.menu.ItemLike;
import app.menu.MyMenu;
import app.menu.RecommendMenu;
import app.menu.VisibleItem;

/* Imports of cases 4-6, aside below (the cases say why)
import receiver.ReceiverInfo;
*/

/* Imports of cases 4-6, aside below (the cases say why)
import app.remote.SortComparator;
*/

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders by the strategy picked with type; target must be of the kind that case casts it to, or
 * compare throws ClassCastException.
 */
public final class MenuSortComparator implements Comparator {
    public final int type;
    public final Object target;

    public MenuSortComparator(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Cases 0 to 6 pick a strategy; any other type compares Rational values against the target
        // ratio.
        switch (this.type) {
            // Case 0, the gift menus by likes, most first (a3.k_2 case 20): the likes are the parameter's totalLikes
            case 0: {
                // Menus with the higher count come first; a menu without a count counts as 0
                GiftMenu second = (GiftMenu) obj2;
                GiftMenuFilterParameter parameter = (GiftMenuFilterParameter) this.target;
                // Each comparison scans the whole counts list twice, so sorting n menus costs O(n
                // log n) list scans.
                Iterator iterator = parameter.totalLikes.iterator();
                Object secondFound = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The first matching MenuCount wins if a menu id appears more than once.
                    if (((ItemLike) next).id == second.item.id) {
                        secondFound = next;
                        break;
                    }
                }
                ItemLike secondCount = (ItemLike) secondFound;
                Integer secondValue = secondCount != null ? secondCount.likeCount : 0;
                GiftMenu first = (GiftMenu) obj;
                Iterator iterator2 = parameter.totalLikes.iterator();
                Object firstFound = null;
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    if (((ItemLike) next).id == first.item.id) {
                        firstFound = next;
                        break;
                    }
                }
                ItemLike firstCount = (ItemLike) firstFound;
                // The second menu's count is passed first, which gives descending order: counts 5
                // and 2 put the 5 first.
                return ComparisonsKt.compareValues(secondValue, firstCount != null ? firstCount.likeCount : 0);
            }
            case 1: {
                VisibleItem u2 = (VisibleItem) obj;
                MyMenu s2 = (MyMenu) this.target;
                // An id missing from the joined list has index -1, so such items sort before every
                // listed item.
                Integer index = s2.parseJoinItemIds().indexOf(u2.item.id);
                return ComparisonsKt.compareValues(index, s2.parseJoinItemIds().indexOf(((VisibleItem) obj2).item.id));
            }
            case 2: {
                VisibleItem u3 = (VisibleItem) obj;
                RecommendMenu s3 = (RecommendMenu) this.target;
                Integer index = s3.parseJoinItemIds().indexOf(u3.item.id);
                return ComparisonsKt.compareValues(index, s3.parseJoinItemIds().indexOf(((VisibleItem) obj2).item.id));
            }
            case 3: {
                // Tied items are ordered by their sort order, higher first.
                int compare = ((GalleryComparator) this.target).compare(obj, obj2);
                // Ties are broken by sort order, descending
                return compare == 0 ? ComparisonsKt.compareValues(((VisibleItem) obj2).item.sortOrder, ((VisibleItem) obj).item.sortOrder) : compare;
            }
            /* Cases 4-6, aside: nothing in the tree (built or outside) constructs them, and their
               elements (common.ApiResponse's value, receiver.ReceiverInfo) are named nowhere else
            case 4: {
                int compare2 = ((SortComparator) this.target).compare(obj, obj2);
                // Ties fall back to the wrapped values compared in reverse, so larger values come
                // first.
                return compare2 == 0 ? ComparisonsKt.compareValues((Comparable) ((ApiResponse) obj2).value, (Comparable) ((ApiResponse) obj).value) : compare2;
            }
            case 5: {
                int compare3 = ((SortComparator) this.target).compare(obj, obj2);
                return compare3 == 0 ? ComparisonsKt.compareValues((Comparable) ((ApiResponse) obj2).value, (Comparable) ((ApiResponse) obj).value) : compare3;
            }
            case 6: {
                ReceiverInfo first = (ReceiverInfo) obj;
                Function1 r = (Function1) this.target;
                Intrinsics.checkNotNullExpressionValue(first, "it");
                // Receivers are ordered by the text the callback gives for them, using String's
                // natural order.
                String text2 = r.invoke(first).toString();
                ReceiverInfo second = (ReceiverInfo) obj2;
                Intrinsics.checkNotNullExpressionValue(second, "it");
                return ComparisonsKt.compareValues(text2, r.invoke(second).toString());
            }
            */
            default: {
                // The ratio closest to the target ratio comes first
                Rational first = (Rational) obj;
                Rational second = (Rational) obj2;
                Rational targetRatio = (Rational) this.target;
                float firstValue = first.floatValue();
                float targetValue = targetRatio.floatValue();
                // Closeness is the smaller value over the larger, so 1 means equal; with target
                // 1.5, 1.0 scores 0.67 and 2.0 scores 0.75.
                float firstCloseness = firstValue > targetValue ? targetValue / firstValue : firstValue / targetValue;
                float secondValue = second.floatValue();
                float targetValue2 = targetRatio.floatValue();
                // Arguments are reversed so the higher closeness sorts first.
                return Float.compare(secondValue > targetValue2 ? targetValue2 / secondValue
                        : secondValue / targetValue2, firstCloseness);
            }
        }
    }
}
