/*
 * Sorts offers against a list of items at a given index and slot, and type picks the rule. Type 0
 * compares Coupon objects by their delivery discount, larger first, and breaks ties by apply
 * value. Any other type compares CategoryFilter objects by the largest discount each gives on the
 * items it applies to. A constructor sets every field once, and every comparison reads them.
 */
package app.basket.sort;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.membership2.CategoryFilter;
import app.menu.Menu;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class CouponComparator implements Comparator {
    // 0: coupons by delivery discount, otherwise entries by their highest discount on the items
    public final int type;
    /**
     * Passed unchanged to syvaviaDeliveryCouponDiscount and to appliesTo for every item.
     */
    public final int index;
    public final List _items;
    /**
     * Passed unchanged to syvaviaDeliveryCouponDiscount and to Menu.calcPrice for each item.
     */
    public final int slot;

    public CouponComparator(List _items, int index, int slot, int type){
        this.type = type;
        this._items = _items;
        this.index = index;
        this.slot = slot;
    }

    /**
     * Same as the four-argument constructor with type fixed to 0, so this form always sorts by
     * delivery discount.
     */
    public CouponComparator(int index, List _items, int slot){
        this.type = 0;
        this.index = index;
        this._items = _items;
        this.slot = slot;
    }

    @Override
    public final int compare(Object coupon1, Object coupon2) {
        switch (this.type) {
            case 0: {
                Coupon c1 = (Coupon) coupon1;
                Coupon c2 = (Coupon) coupon2;

                try {
                    // A null maps to Integer.MAX_VALUE and a non-null coupon to 1, so nulls sort
                    // after every coupon and two nulls compare equal.
                    if(c1 == null || c2 == null){
                        return Intrinsics.compare(c1 == null ? Integer.MAX_VALUE : 1, c2 == null ? Integer.MAX_VALUE : 1);
                    }

                    int _totalProductsDiscount1 = c1.syvaviaDeliveryCouponDiscount(this.index, this._items, this.slot);
                    int _totalProductsDiscount2 = c2.syvaviaDeliveryCouponDiscount(this.index, this._items, this.slot);

                    // On equal delivery discounts the smaller positive apply value goes first.
                    // Zero or less becomes Integer.MAX_VALUE and sorts last: apply values 5000 and
                    // 0 compare as 5000 against MAX_VALUE, which puts c1 ahead.
                    if (_totalProductsDiscount1 == _totalProductsDiscount2){
                        int totalProductsDiscount = c1.getApplyValue();
                        Integer highAppliesDeliveryAmount1 = (Integer) (totalProductsDiscount > 0 ? totalProductsDiscount : Integer.MAX_VALUE);
                        totalProductsDiscount = c2.getApplyValue();

                        Integer highAppliesDeliveryAmount2 = (int) (totalProductsDiscount > 0 ? totalProductsDiscount : Integer.MAX_VALUE);
                        return Intrinsics.compare(highAppliesDeliveryAmount1, highAppliesDeliveryAmount2);
                    }

                    // Swapped arguments make the larger discount sort first: discounts 300 and 500
                    // give compare(500, 300) = 1, which puts c2 ahead.
                    return Intrinsics.compare(_totalProductsDiscount2, _totalProductsDiscount1);
                } catch (Throwable e) {
                    LLog.e(e);
                }

                return 0;
            }
            // Both arguments must be CategoryFilter and every item a Menu. Unlike case 0, nothing
            // here is caught, so a wrong type or a failing call propagates to the sort.
            case 1: {
                // highest discount of each side over the items it applies to, larger first
                CategoryFilter rhs = (CategoryFilter) coupon2;
                // Keeps, in list order, only the items this filter accepts at the current index.
                List<Menu> rhsMenus = new ArrayList<>();
                for (Object item : this._items) {
                    if (rhs.appliesTo(this.index, (Menu) item)) {
                        rhsMenus.add((Menu) item);
                    }
                }

                Integer max2 = null;
                Iterator<Menu> rhsIterator = rhsMenus.iterator();
                if (rhsIterator.hasNext()) {
                    Pair price = rhsIterator.next().calcPrice(this.slot);
                    // Each item's amount is the first value of calcPrice minus the second. A pair
                    // (12000, 2000) gives 10000, and discountFor of that amount is the candidate
                    // discount.
                    max2 = rhs.discountFor(((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue());
                    while (rhsIterator.hasNext()) {
                        price = rhsIterator.next().calcPrice(this.slot);
                        Integer value = rhs.discountFor(((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue());
                        // The running maximum is replaced only by a strictly larger discount, so
                        // on equal values the earlier one is kept.
                        if (max2.compareTo(value) < 0) {
                            max2 = value;
                        }
                    }
                }
                // A filter that applies to no item gets Integer.MIN_VALUE, so it sorts after any
                // filter that has a discount.
                int rhsMax = max2 != null ? max2.intValue() : Integer.MIN_VALUE;

                CategoryFilter lhs = (CategoryFilter) coupon1;
                List<Menu> lhsMenus = new ArrayList<>();
                for (Object item : this._items) {
                    if (lhs.appliesTo(this.index, (Menu) item)) {
                        lhsMenus.add((Menu) item);
                    }
                }

                Integer max1 = null;
                Iterator<Menu> lhsIterator = lhsMenus.iterator();
                if (lhsIterator.hasNext()) {
                    Pair price = lhsIterator.next().calcPrice(this.slot);
                    max1 = lhs.discountFor(((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue());
                    while (lhsIterator.hasNext()) {
                        price = lhsIterator.next().calcPrice(this.slot);
                        Integer value = lhs.discountFor(((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue());
                        if (max1.compareTo(value) < 0) {
                            max1 = value;
                        }
                    }
                }
                int lhsMax = max1 != null ? max1.intValue() : Integer.MIN_VALUE;

                // Putting rhs first gives descending order: maxima 100 for coupon1 and 400 for
                // coupon2 give compare(400, 100) = 1, which puts coupon2 ahead.
                return Intrinsics.compare(rhsMax, lhsMax);
            }
            // Every type other than 0 or 1 runs exactly the same steps as case 1.
            default: {
                // highest discount of each side over the items it applies to, larger first
                CategoryFilter rhs = (CategoryFilter) coupon2;
                List<Menu> rhsMenus = new ArrayList<>();
                for (Object item : this._items) {
                    if (rhs.appliesTo(this.index, (Menu) item)) {
                        rhsMenus.add((Menu) item);
                    }
                }

                Integer max2 = null;
                Iterator<Menu> rhsIterator = rhsMenus.iterator();
                if (rhsIterator.hasNext()) {
                    Pair price = rhsIterator.next().calcPrice(this.slot);
                    max2 = rhs.discountFor(((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue());
                    while (rhsIterator.hasNext()) {
                        price = rhsIterator.next().calcPrice(this.slot);
                        Integer value = rhs.discountFor(((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue());
                        if (max2.compareTo(value) < 0) {
                            max2 = value;
                        }
                    }
                }
                int rhsMax = max2 != null ? max2.intValue() : Integer.MIN_VALUE;

                CategoryFilter lhs = (CategoryFilter) coupon1;
                List<Menu> lhsMenus = new ArrayList<>();
                for (Object item : this._items) {
                    if (lhs.appliesTo(this.index, (Menu) item)) {
                        lhsMenus.add((Menu) item);
                    }
                }

                Integer max1 = null;
                Iterator<Menu> lhsIterator = lhsMenus.iterator();
                if (lhsIterator.hasNext()) {
                    Pair price = lhsIterator.next().calcPrice(this.slot);
                    max1 = lhs.discountFor(((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue());
                    while (lhsIterator.hasNext()) {
                        price = lhsIterator.next().calcPrice(this.slot);
                        Integer value = lhs.discountFor(((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue());
                        if (max1.compareTo(value) < 0) {
                            max1 = value;
                        }
                    }
                }
                int lhsMax = max1 != null ? max1.intValue() : Integer.MIN_VALUE;

                return Intrinsics.compare(rhsMax, lhsMax);
            }
        }
    }
}
