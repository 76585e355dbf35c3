/*
 * Orders coupons so that the one with the largest basket discount sorts first, working each
 * discount out from the basket snapshot held in the fields. compare casts both arguments to Coupon
 * and asks each one for its basket discount, giving both the same six fields. A failure in that
 * calculation is logged and the pair counts as equal. Null coupons sort after non-null ones.
 */
package app.basket.sort;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.lantevik.utils.LLog;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BasketCouponComparator implements Comparator {
    public final int basketQuantity;
    public final int basketTotal;
    public final List coupons;
    public final List menus;
    public final LinkedHashMap itemPrices;
    public final Map itemCouponIds;

    public BasketCouponComparator(int _basketQuantity, int _basketTotal, List _menus, LinkedHashMap itemPrices, List _coupons, Map _itemCouponIds){
        this.basketQuantity = _basketQuantity;
        this.basketTotal = _basketTotal;
        this.menus = _menus;
        this.coupons = _coupons;
        this.itemPrices = itemPrices;
        this.itemCouponIds = _itemCouponIds;
    }

    @Override
    public final int compare(Object o1, Object o2){
        LinkedHashMap map = this.itemPrices;
        Coupon coupon1 = (Coupon) o1;
        Coupon coupon2 = (Coupon) o2;

        int discount1;
        int discount2;
        if(coupon1 != null && coupon2 != null){
            try{
                discount1 = coupon1.syvaviaBasketCouponDiscount(this.basketQuantity, this.basketTotal, this.menus, map, this.coupons, this.itemCouponIds);
                discount2 = coupon2.syvaviaBasketCouponDiscount(this.basketQuantity, this.basketTotal, this.menus, map, this.coupons, this.itemCouponIds);

                // The arguments are swapped so the order is descending: discounts 500 and 300 give
                // compare(300, 500) = -1, which puts coupon1 first.
                return Intrinsics.compare(discount2, discount1);
            }catch (Throwable e){
                LLog.e(e);
                return 0;
            }
        }

        // A null maps to Integer.MAX_VALUE and a non-null coupon to 1, so a null sorts after any
        // coupon and two nulls compare equal.
        discount1 = coupon1 != null ? 1 : Integer.MAX_VALUE;
        discount2 = coupon2 != null ? 1 : Integer.MAX_VALUE;
        return Intrinsics.compare(discount1, discount2);
    }
}
