/*
 * Models one point balance of a numbered type, tied to a franchise code, and works out how much of
 * it an order can spend. Types 0 to 5 each map to an order code, a DiscountType and a rank, and
 * decide which store or order conditions allow use. Types 1 and 4 share their balances:
 * sumBalanceOf pools them, and getPointDiscounts takes whatever this point lacks from the other
 * pooled points. getPointDiscounts totals the menus after item and basket coupons and returns
 * PointDiscount entries for the spendable amount.
 */
package app.membership2;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount;
import com.lantevik.utils.LLog;
import app.order.DiscountType;
import app.menu.Menu;
import numbers.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import app.store.Store;
import strings.StringBuild;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Point {
    public final int balance;
    public volatile String cache;
    public final int fcode;
    public final int type;
    /**
     * Any type outside 0–5 fails isRedeemable, maps to DiscountType.None, and gets
     * Integer.MAX_VALUE from getOrderCode and getRank.
     */
    public static final List POINT_TYPES = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5});
    /**
     * Points of these types are spent as one pool: sumBalanceOf adds their balances together, and
     * getPointDiscounts covers a shortfall from the other type.
     */
    public static final List POINT_TRANSFER_TYPES = CollectionsKt.listOf(new Integer[]{1, 4});

    public Point(int i, int i2, int i3) {
        this.type = i;
        this.fcode = i2;
        this.balance = i3;
        this.cache = "";
    }

    public final int getBalance() {
        return this.balance;
    }

    /**
     * Maps type 0→1, 1→3, 2→6, 3→5, 4→2 and 5→4; any other type yields Integer.MAX_VALUE, above
     * every known code.
     */
    public final int getOrderCode() {
        int type2 = getType();
        if (type2 == 0) {
            return 1;
        }
        if (type2 == 1) {
            return 3;
        }
        if (type2 == 2) {
            return 6;
        }
        if (type2 == 3) {
            return 5;
        }
        if (type2 == 4) {
            return 2;
        }
        if (type2 != 5) {
            return Integer.MAX_VALUE;
        }
        return 4;
    }

    public final DiscountType getPointCategory() {
        int type2 = getType();
        return type2 != 0 ? type2 != 1 ? type2 != 2 ? type2 != 3 ? type2 != 4 ? type2 != 5 ? DiscountType.None : DiscountType.AlliancePoint : DiscountType.BonusPoint : DiscountType.StorePoint : DiscountType.SmallChangePoint : DiscountType.ChargePoint : DiscountType.FreePoint;
    }

    /**
     * Maps type 0→6, 1→1, 2→5, 3→4, 4→2 and 5→3, an order different from getOrderCode's; unknown
     * types again yield Integer.MAX_VALUE.
     */
    public final int getRank() {
        int type2 = getType();
        if (type2 == 0) {
            return 6;
        }
        if (type2 == 1) {
            return 1;
        }
        if (type2 == 2) {
            return 5;
        }
        if (type2 == 3) {
            return 4;
        }
        if (type2 == 4) {
            return 2;
        }
        if (type2 != 5) {
            return Integer.MAX_VALUE;
        }
        return 3;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Every case needs a positive balance. Type 0 also needs store.usePoint, type 3 needs fcode
     * equal to store.fcode, and type 5 needs z false. Every other type, unknown ones included,
     * needs nothing more, and store is read only for types 0 and 3.
     */
    public final boolean isApplicable(Store store, boolean z) {
        int type2 = getType();
        if (type2 != 0) {
            if (type2 != 3) {
                if (type2 != 5) {
                    if (getBalance() > 0) {
                        return true;
                    }
                } else if (!z && getBalance() > 0) {
                    return true;
                }
            } else if (this.fcode == store.fcode && getBalance() > 0) {
                return true;
            }
        } else if (store.usePoint && getBalance() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Both branches use the same threshold, so any type in POINT_TYPES with a balance of 10 or
     * more passes, while a balance of 9 fails.
     */
    public final boolean isRedeemable() {
        int type2 = getType();
        if (POINT_TYPES.contains(Integer.valueOf(type2))) {
            if (type2 == 0) {
                if (getBalance() >= 10) {
                    return true;
                }
            } else if (getBalance() >= 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * For a type outside the pool, only this point's balance counts and list is not read.
     * Otherwise the result sums every type 1 or 4 entry in list, so this point is included only if
     * it is in list. For example, entries of type 1 with 300, type 4 with 200 and type 0 with 50
     * give 500.
     */
    public final int sumBalanceOf(List list) {
        if (!POINT_TRANSFER_TYPES.contains(Integer.valueOf(getType()))) {
            return getBalance();
        }
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (POINT_TRANSFER_TYPES.contains(Integer.valueOf(((Point) next).getType()))) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((Point) it.next()).getBalance();
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuild.builderWithTwoInts(this.type, this.fcode, "Point(type=", ", fcode=", ", balance=");
        return StringBuild.appendIntAndFinish(this.balance, ")", sb);
    }

    /**
     * Built from type and fcode only, so points that differ only in balance describe alike.
     */
    public final String describe() {
        return NumberParser.formatTwoInts(this.type, this.fcode, "TYPE(", ")_FCODE(", ")");
    }

    /**
     * Returns an empty list when the point is not redeemable, the pooled balance is under 10,
     * nothing remains to pay, or any step throws. list holds the menus, list2 the coupons and
     * list3 the points to pool. map maps a menu id to an item coupon id, linkedHashMap maps a menu
     * id to the Integer passed to that coupon, and str names the basket coupon.
     */
    public final List getPointDiscounts(int i, int i2, List list, LinkedHashMap linkedHashMap, List list2, List list3, Map map, String str) {
        int i3;
        List list9 = EmptyList.INSTANCE;
        try {
            if (!isRedeemable()) {
                return list9;
            }
            int sumBalanceOf = sumBalanceOf(list3);
            int type2 = getType();
            List list10 = POINT_TYPES;
            if (list10.contains(Integer.valueOf(type2))) {
                i3 = 10;
            } else {
                i3 = Integer.MIN_VALUE;
            }
            if (sumBalanceOf < i3) {
                return list9;
            }
            Iterator it = list.iterator();
            int i5 = 0;
            while (it.hasNext()) {
                Menu menu = (Menu) it.next();
                // Each menu adds calcPrice(i2)'s first value minus its second, less any item
                // coupon discount, to the running total i5.
                Pair calcPrice = menu.calcPrice(i2);
                long j = menu.id;
                int intValue = ((Number) calcPrice.getFirst()).intValue() - ((Number) calcPrice.getSecond()).intValue();
                int itemDiscount = 0;
                // An item coupon applies only when map has the menu id and a coupon with that id
                // is in list2; a missing linkedHashMap entry is passed as 0.
                if (map.containsKey(Long.valueOf(j))) {
                    Object found = null;
                    Iterator it2 = list2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        if (Intrinsics.areEqual(((Coupon) next).getId(), map.get(Long.valueOf(j)))) {
                            found = next;
                            break;
                        }
                    }
                    Coupon coupon = (Coupon) found;
                    if (coupon != null) {
                        Integer num = (Integer) linkedHashMap.get(Long.valueOf(j));
                        itemDiscount = coupon.syvaviaItemUpCouponDiscount(i, i2, menu, num != null ? num.intValue() : 0);
                    }
                }
                i5 = intValue - itemDiscount + i5;
            }
            int basketDiscount = 0;
            // An empty str skips the basket coupon, and an id absent from list2 also leaves the
            // basket discount at 0.
            if (str.length() > 0) {
                Object found2 = null;
                Iterator it3 = list2.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Object next2 = it3.next();
                    if (Intrinsics.areEqual(((Coupon) next2).getId(), str)) {
                        found2 = next2;
                        break;
                    }
                }
                Coupon coupon2 = (Coupon) found2;
                if (coupon2 != null) {
                    basketDiscount = coupon2.syvaviaBasketCouponDiscount(i, i2, list, linkedHashMap, list2, map);
                }
            }
            int remaining = i5 - basketDiscount;
            if (remaining <= 0) {
                return list9;
            }
            // The amount spent is the smaller of what remains to pay and the pooled balance; for
            // example, 8000 remaining and 5000 pooled gives 5000.
            int min = Math.max(0, Math.min(remaining, sumBalanceOf));
            if (min <= 0) {
                return list9;
            }
            int balance = getBalance();
            try {
                // When the amount exceeds this point's own balance, this point gives all of it and
                // the rest comes from points of the other pool type, in list3 order. For example,
                // a type 1 point with 3000 and an amount of 5000 yields (this, 3000), then up to
                // 2000 from type 4 points.
                if (min > balance) {
                    int i7 = min - balance;
                    List list11 = POINT_TRANSFER_TYPES;
                    if (list11.contains(Integer.valueOf(getType()))) {
                        List arrayList = new ArrayList();
                        for (Object next3 : list11) {
                            if (((Number) next3).intValue() != getType()) {
                                arrayList.add(next3);
                            }
                        }
                        List arrayList2 = new ArrayList();
                        for (Object next4 : list3) {
                            if (arrayList.contains(Integer.valueOf(((Point) next4).getType()))) {
                                arrayList2.add(next4);
                            }
                        }
                        ArrayList arrayList3 = new ArrayList();
                        arrayList3.add(new PointDiscount(this, balance));
                        if (i7 > 0) {
                            Iterator it4 = arrayList2.iterator();
                            while (it4.hasNext()) {
                                Point point = (Point) it4.next();
                                // Each donor gives at most its own balance and at most what is
                                // still owed; empty donors add no entry, and the loop stops once
                                // the shortfall reaches 0.
                                int max = Math.max(0, Math.min(point.getBalance(), i7));
                                if (max > 0) {
                                    arrayList3.add(new PointDiscount(point, max));
                                    i7 -= max;
                                }
                                if (i7 <= 0) {
                                    break;
                                }
                            }
                        }
                        return arrayList3;
                    }
                    return CollectionsKt.listOf(new PointDiscount(this, balance));
                }
                // This point's own balance covers the whole amount, so a single entry carries it.
                return CollectionsKt.listOf(new PointDiscount(this, min));
            } catch (Throwable th) {
                LLog.e(th);
                return list9;
            }
        } catch (Throwable th2) {
            LLog.e(th2);
            return list9;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.balance) + NumberParser.mixInt(this.fcode, Integer.hashCode(this.type) * 31, 31);
    }

    /**
     * Compares type, fcode and balance, the same fields that hashCode mixes; cache takes part in
     * neither.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point = (Point) obj;
        if (this.type != point.type || this.fcode != point.fcode || this.balance != point.balance) {
            return false;
        }
        return true;
    }

    /** Whether the point may be used on an order (the order screen's name for isRedeemable). */
    public final boolean getUsable() {
        return isRedeemable();
    }

    /** The balance the point offers with the points [list] (the order screen's name for sumBalanceOf). */
    public final int usableAmount(List list) {
        return sumBalanceOf(list);
    }
}
