/*
 * A single Comparator class that serves many orderings, picked by the kind passed at construction.
 * Each compare call casts both arguments to the type that kind expects and compares one field or
 * rank, so objects of another type throw ClassCastException. The kinds cover coupons, pay types,
 * options, stores, sort entries and several keyed or numbered values. Where the second argument is
 * read first, as in kinds 0, 2 and 19, the order is descending.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import base.Pair2;
import model.PayType;
import comparisons.ComparisonUtil;
import delivery.DeliveryArea;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.MenuOption;
import app.menu.Option;
import app.menu.SetDiscountMenu;
import app.menu.VisibleItem;
import recycler.SortEntry;
import recycler.SortableItem;
import sorting.SortGroup;
import sorting.SortItem;
import app.store.StoreEntire;

import java.util.Comparator;
import java.util.Map;

public final class CouponComparator implements Comparator {
    /**
     * Chosen once at construction. Values 0 to 28 select their own case, and every other value
     * falls to the Pair2 ordering.
     */
    public final int kind;

    public CouponComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:
                // The arguments are swapped, so the newest insert date comes first.
                return ComparisonUtil.compareValues(((Coupon) o2).getDateInsert(), ((Coupon) o).getDateInsert());
            case 1:
                // The soonest expiration date comes first.
                return ComparisonUtil.compareValues(((Coupon) o).getDateExpiration(), ((Coupon) o2).getDateExpiration());
            case 2:
                return ComparisonUtil.compareValues(((Coupon) o2).getDateInsert(), ((Coupon) o).getDateInsert());
            case 3: {
                // Display order of pay types; unknown types go last
                final int ordinal = ((PayType) o).ordinal();
                // Starts at 1 so that ordinals 2 and 8, whose case only breaks, keep rank 1 just
                // as they do on the left side.
                int rightRank = 1;
                int leftRank;
                switch (ordinal) {
                    case 1:
                        leftRank = 0;
                        break;
                    case 2:
                    case 8:
                        leftRank = 1;
                        break;
                    case 3:
                    case 9:
                        leftRank = 4;
                        break;
                    case 4:
                    case 10:
                        leftRank = 5;
                        break;
                    case 5:
                    case 11:
                        leftRank = 6;
                        break;
                    case 6:
                    case 12:
                        leftRank = 7;
                        break;
                    case 7:
                    case 13:
                        leftRank = 3;
                        break;
                    default:
                        leftRank = 999;
                        break;
                }
                final Integer leftValue = leftRank;
                switch (((PayType) o2).ordinal()) {
                    case 1:
                        rightRank = 0;
                        break;
                    case 2:
                    case 8:
                        break;
                    case 3:
                    case 9:
                        rightRank = 4;
                        break;
                    case 4:
                    case 10:
                        rightRank = 5;
                        break;
                    case 5:
                    case 11:
                        rightRank = 6;
                        break;
                    case 6:
                    case 12:
                        rightRank = 7;
                        break;
                    case 7:
                    case 13:
                        rightRank = 3;
                        break;
                    default:
                        rightRank = 999;
                        break;
                }
                return ComparisonUtil.compareValues(leftValue, rightRank);
            }
            case 4:
                return ComparisonUtil.compareValues(((Option) o).sort, ((Option) o2).sort);
            case 5:
                // Kinds 5 to 10 all order stores by distance, nearest first.
                return ComparisonUtil.compareValues(((StoreEntire) o).distance, ((StoreEntire) o2).distance);
            case 6:
                return ComparisonUtil.compareValues(((StoreEntire) o).distance, ((StoreEntire) o2).distance);
            case 7:
                return ComparisonUtil.compareValues(((StoreEntire) o).distance, ((StoreEntire) o2).distance);
            case 8:
                return ComparisonUtil.compareValues(((StoreEntire) o).distance, ((StoreEntire) o2).distance);
            case 9:
                return ComparisonUtil.compareValues(((StoreEntire) o).distance, ((StoreEntire) o2).distance);
            case 10:
                return ComparisonUtil.compareValues(((StoreEntire) o).distance, ((StoreEntire) o2).distance);
            case 11:
                // Uses the natural order of the elements themselves.
                return ((Comparable) o).compareTo((Comparable) o2);
            case 12:
                // Orders int arrays by their first element only; later elements are ignored.
                return ((int[]) o)[0] - ((int[]) o2)[0];
            case 13:
                // Ascending by the order field.
                return ((SortableItem) o).order - ((SortableItem) o2).order;
            case 14: {
                // Entries with a view sort before entries without one. Among entries that match in
                // that respect, pinned ones come first, then higher rank, then lower order. For
                // example, for two unpinned entries with views and ranks 3 and 5, right minus left
                // is 2, so the rank-5 entry comes first.
                final SortEntry left = (SortEntry) o;
                final SortEntry right = (SortEntry) o2;
                final RecyclerView view = left.view;
                int result = 0;
                if ((view == null ? 1 : 0) != (right.view == null ? 1 : 0)) {
                    // Exactly one side lacks a view here. A missing left view puts left after;
                    // otherwise left goes first through the -1 below.
                    if (view == null) {
                        return 1;
                    }
                } else {
                    final boolean pinned = left.pinned;
                    if (pinned == right.pinned) {
                        final int rankDiff = right.rank - left.rank;
                        if (rankDiff != 0) {
                            return rankDiff;
                        }
                        final int orderDiff = left.order - right.order;
                        if (orderDiff != 0) {
                            result = orderDiff;
                        }
                        return result;
                    }
                    // The pinned flags differ. An unpinned left goes after, and a pinned left
                    // falls through to -1.
                    if (!pinned) {
                        return 1;
                    }
                }
                return -1;
            }
            case 15:
                // Ascending by the separate sort-expiration value.
                return ComparisonUtil.compareValues(((Coupon) o).getSortExpiration(), ((Coupon) o2).getSortExpiration());
            case 16:
                return ComparisonUtil.compareValues(((Option) o).sort, ((Option) o2).sort);
            case 17:
                return ComparisonUtil.compareValues(((MenuOption) o).option.sort, ((MenuOption) o2).option.sort);
            case 18:
                // The smallest discount comes first.
                return ComparisonUtil.compareValues(((SetDiscountMenu) o).discount, ((SetDiscountMenu) o2).discount);
            case 19:
                // The arguments are swapped, so the highest order comes first.
                return ComparisonUtil.compareValues(((DeliveryArea) o2).order, ((DeliveryArea) o).order);
            case 20:
                return ComparisonUtil.compareValues(((ItemLike) o).id, ((ItemLike) o2).id);
            case 21:
                return ComparisonUtil.compareValues(((ItemLike) o).id, ((ItemLike) o2).id);
            case 22:
                return ComparisonUtil.compareValues(((ItemRelease) o).id, ((ItemRelease) o2).id);
            case 23:
                return ComparisonUtil.compareValues(((ItemRelease) o).id, ((ItemRelease) o2).id);
            case 24:
                return ComparisonUtil.compareValues(((VisibleItem) o).item.id, ((VisibleItem) o2).item.id);
            case 25:
                // Kinds 25 and 26 order map entries by Integer key; a key of any other type throws
                // ClassCastException.
                return ComparisonUtil.compareValues((Integer) ((Map.Entry) o).getKey(), (Integer) ((Map.Entry) o2).getKey());
            case 26:
                return ComparisonUtil.compareValues((Integer) ((Map.Entry) o).getKey(), (Integer) ((Map.Entry) o2).getKey());
            case 27:
                return ComparisonUtil.compareValues(((SortItem) o).x, ((SortItem) o2).x);
            case 28:
                return ComparisonUtil.compareValues(((SortGroup) o).x, ((SortGroup) o2).x);
            default:
                // Kinds 29 and above, and negative kinds, order Pair2 values by their first
                // element, which must be an Integer.
                return ComparisonUtil.compareValues((Integer) ((Pair2) o).first, (Integer) ((Pair2) o2).first);
        }
    }
}
