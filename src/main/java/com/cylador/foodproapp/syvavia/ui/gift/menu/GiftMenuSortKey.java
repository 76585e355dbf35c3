/*
 * Orders two objects by one key that kind selects, and kind fixes both the type each operand is
 * cast to and the field compared. Every case hands its two keys to Kotlin's compareValues, so a
 * null key sorts before any non-null one. Passing the right operand first reverses the order to
 * descending. Operands that are not of the type a kind casts to fail with a ClassCastException.
 */
package com.cylador.foodproapp.syvavia.ui.gift.menu;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import app.entity.HomeViewEntity;
import app.membership.MembershipCouponLog;
import app.membership.PointHistoryLog;
import app.membership2.Coupon2;
import app.membership2.MembershipFranchise;
import app.menu.GiftMenu;
import app.menu.ItemLike;
import app.menu.MenuOption;
import app.menu.Option;
import app.menu.VisibleItem;
import model.DetailViewModel;
import types.OrderState;
import app.option.MenuItem;

import java.util.Comparator;

public final class GiftMenuSortKey implements Comparator {
    /**
     * Set once at construction and read on every compare; values 0 to 28 have their own cases, and
     * any other value, negative included, falls to the default that compares ItemLike ids.
     */
    public final int kind;

    public GiftMenuSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Declared outside the switch but only written in kind 16, where it stays empty when the
        // left coupon log yields no date.
        String leftDate = "";
        switch (kind) {
            case 0:
                // Ascending by item id; kind 3 applies the identical rule.
                return ComparisonsKt.compareValues(((GiftMenu) left).item.id, ((GiftMenu) right).item.id);
            case 1:
                // Ascending by amount, while kind 2 swaps the operands on the same key to put the
                // largest amount first.
                return ComparisonsKt.compareValues(((GiftMenu) left).amount, ((GiftMenu) right).amount);
            case 2:
                return ComparisonsKt.compareValues(((GiftMenu) right).amount, ((GiftMenu) left).amount);
            case 3:
                return ComparisonsKt.compareValues(((GiftMenu) left).item.id, ((GiftMenu) right).item.id);
            // The order states (shared.OrderState is types.OrderState), in their declared order
            case 4:
                // Compares enum ordinals, so states sort in their declared order rather than by
                // name.
                return ComparisonsKt.compareValues(((OrderState) left).ordinal(), ((OrderState) right).ordinal());
            case 5:
                // Ascending by option sort; kinds 6, 8, 25 and 27 use the same rule.
                return ComparisonsKt.compareValues(((Option) left).sort, ((Option) right).sort);
            case 6:
                return ComparisonsKt.compareValues(((Option) left).sort, ((Option) right).sort);
            case 7:
                // Ascending by entity index, as kind 9 also does.
                return ComparisonsKt.compareValues(((HomeViewEntity) left).index, ((HomeViewEntity) right).index);
            case 8:
                return ComparisonsKt.compareValues(((Option) left).sort, ((Option) right).sort);
            case 9:
                return ComparisonsKt.compareValues(((HomeViewEntity) left).index, ((HomeViewEntity) right).index);
            // The home setting's rows (model.DetailViewModel), by their place
            case 10:
                return ComparisonsKt.compareValues(((DetailViewModel) left).position, ((DetailViewModel) right).position);
            // The home setting's rows again (the decompiled homemodel.HomeSortItem, as in kind 10: the
            // SuspendTaskLambda case 2 that sorts them with ItemOrder(11) builds them as HomeItem(order, title, name, enabled, empty))
            case 11:
                return ComparisonsKt.compareValues(((DetailViewModel) left).position, ((DetailViewModel) right).position);
            case 12:
                // Ascending by franchise sort value.
                return ComparisonsKt.compareValues(((MembershipFranchise) left).sort, ((MembershipFranchise) right).sort);
            case 13:
                return ComparisonsKt.compareValues(((Coupon) left).getDateExpiration(), ((Coupon) right).getDateExpiration());
            case 14:
                {
                    Coupon rightCoupon = (Coupon) right;
                    // Coupons with a positive syvavia id are keyed by that id as a string; all
                    // others are keyed by their alliance id. The right operand comes first, so the
                    // order is descending.
                    String rightId = rightCoupon.getSyvaviaId() > 0 ? String.valueOf(rightCoupon.getSyvaviaId())
                            : rightCoupon.getAllianceId();
                    Coupon leftCoupon = (Coupon) left;
                    // Keys are compared as strings, not numbers: syvavia ids 9 and 10 become "9"
                    // and "10", and because "9" is greater in string order, the coupon with id 9
                    // comes first in this descending order.
                    return ComparisonsKt.compareValues(rightId,
                            leftCoupon.getSyvaviaId() > 0 ? String.valueOf(leftCoupon.getSyvaviaId())
                            : leftCoupon.getAllianceId());
                }
            case 15:
                // Plain strings in descending natural order; kind 20 is the same rule.
                return ComparisonsKt.compareValues((String) right, (String) left);
            case 16:
                {
                    // Unused coupons sort by expiration date, used ones by use date, each falling back to the other
                    MembershipCouponLog rightLog = (MembershipCouponLog) right;
                    Coupon coupon = rightLog.coupon;
                    String dateExpiration;
                    String rightDate = "";
                    // A coupon with order id 0 takes its expiration date and falls back to the use
                    // date only when that is empty; any other order id reverses the preference. A
                    // null coupon, a null first-choice date, or an empty one whose fallback is
                    // null leaves the key empty.
                    if (coupon == null || coupon.getOrderId() != 0) {
                        if (coupon != null) {
                            dateExpiration = coupon.getDateUse();
                            if (dateExpiration != null && (dateExpiration.length() != 0 || (dateExpiration = coupon.getDateExpiration()) != null)) {
                                rightDate = dateExpiration;
                            }
                        }
                    } else if (coupon != null) {
                        dateExpiration = coupon.getDateExpiration();
                        if (dateExpiration != null && (dateExpiration.length() != 0 || (dateExpiration = coupon.getDateUse()) != null)) {
                            rightDate = dateExpiration;
                        }
                    }
                    MembershipCouponLog leftLog = (MembershipCouponLog) left;
                    Coupon coupon2 = leftLog.coupon;
                    String dateExpiration2;
                    // Same date selection as above, applied to the left log.
                    if (coupon2 == null || coupon2.getOrderId() != 0) {
                        if (coupon2 != null) {
                            dateExpiration2 = coupon2.getDateUse();
                            if (dateExpiration2 != null && (dateExpiration2.length() != 0 || (dateExpiration2 = coupon2.getDateExpiration()) != null)) {
                                leftDate = dateExpiration2;
                            }
                        }
                    } else if (coupon2 != null) {
                        dateExpiration2 = coupon2.getDateExpiration();
                        if (dateExpiration2 != null && (dateExpiration2.length() != 0 || (dateExpiration2 = coupon2.getDateUse()) != null)) {
                            leftDate = dateExpiration2;
                        }
                    }
                    // Right before left gives descending string order, so an empty key, being the
                    // smallest string, places its entry last.
                    return ComparisonsKt.compareValues(rightDate, leftDate);
                }
            case 17:
                // Ascending by the index of each wrapped log.
                return ComparisonsKt.compareValues(((PointHistoryLog) left).log.getIndex(), ((PointHistoryLog) right).log.getIndex());
            case 18:
                // Ascending by date; kinds 19, 21 and 22 swap the operands for descending order.
                return ComparisonsKt.compareValues(((Coupon2) left).date, ((Coupon2) right).date);
            case 19:
                return ComparisonsKt.compareValues(((Coupon2) right).date, ((Coupon2) left).date);
            case 20:
                return ComparisonsKt.compareValues((String) right, (String) left);
            case 21:
                return ComparisonsKt.compareValues(((Coupon2) right).date, ((Coupon2) left).date);
            case 22:
                return ComparisonsKt.compareValues(((Coupon2) right).date, ((Coupon2) left).date);
            case 23:
                // Ascending by the sort value of each entry's wrapped option.
                return ComparisonsKt.compareValues(((MenuOption) left).option.sort, ((MenuOption) right).option.sort);
            // Option groups (sorting.MenuItem is app.option.MenuItem) by their first option's type sort
            case 24:
                {
                    Option option = CollectionsKt.firstOrNull(((MenuItem) left).options);
                    // A group with no options gets Integer.MAX_VALUE, so it lands after any group
                    // whose first option has a type sort; for example an empty group against one
                    // with type sort 3 compares MAX_VALUE with 3 and goes second. Kind 26 repeats
                    // this rule.
                    Integer typeSort = option != null ? option.typeSort : Integer.MAX_VALUE;
                    Option option2 = CollectionsKt.firstOrNull(((MenuItem) right).options);
                    return ComparisonsKt.compareValues(typeSort, option2 != null ? option2.typeSort : Integer.MAX_VALUE);
                }
            case 25:
                return ComparisonsKt.compareValues(((Option) left).sort, ((Option) right).sort);
            case 26:
                {
                    Option option3 = CollectionsKt.firstOrNull(((MenuItem) left).options);
                    Integer typeSort2 = option3 != null ? option3.typeSort : Integer.MAX_VALUE;
                    Option option4 = CollectionsKt.firstOrNull(((MenuItem) right).options);
                    return ComparisonsKt.compareValues(typeSort2, option4 != null ? option4.typeSort : Integer.MAX_VALUE);
                }
            case 27:
                return ComparisonsKt.compareValues(((Option) left).sort, ((Option) right).sort);
            case 28:
                // Ascending by the id of each visible item's underlying item.
                return ComparisonsKt.compareValues(((VisibleItem) left).item.id, ((VisibleItem) right).item.id);
            default:
                return ComparisonsKt.compareValues(((ItemLike) left).id, ((ItemLike) right).id);
        }
    }
}
