/*
 * Orders points so that the one with the largest total discount comes first. compare asks each
 * point for its discounts against the whole basket context held here: menus, quantities, coupons,
 * all points, item coupon ids and the basket coupon id. It sums the values of those discounts, and
 * ties fall back to getOrderCode, smaller first.
 */
package app.basket.sort;

import app.membership2.Point;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount;
import app.menu.Menu;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MenuPointComparator implements Comparator<Point> {

    public final List<Menu> menus;
    public final List<Coupon> coupons;
    public final List<Point> points;
    public final Map<Long, String> itemCouponIds;
    public final String basketCouponId;
    public final int storeId;
    public final int channelId;
    public final LinkedHashMap<Long, Integer> quantities;

    /**
     * 포인트 할인 금액이 높은 순서대로
     */
    public MenuPointComparator(
        final int _storeId,
        final int _channelId,
        final List<Menu> _menus,
        final LinkedHashMap<Long, Integer> quantities,
        final List<Coupon> _coupons,
        final List<Point> _points,
        final Map<Long, String> itemCouponIds,
        final String _basketCouponId
    ) {
        super();

        // Every argument except quantities must be non-null; otherwise construction fails with a
        // NullPointerException naming the argument.
        Objects.requireNonNull(_menus, "_menus");
        Objects.requireNonNull(_coupons, "_coupons");
        Objects.requireNonNull(_points, "_points");
        Objects.requireNonNull(itemCouponIds, "_itemCouponIds");
        Objects.requireNonNull(_basketCouponId, "_basketCouponId");

        menus = _menus;

        storeId = _storeId;
        channelId = _channelId;
        this.quantities = quantities;
        coupons = _coupons;
        points = _points;
        this.itemCouponIds = itemCouponIds;

        basketCouponId = _basketCouponId;
    }

    @Override
    public final int compare(
        final Point comparedPoint,
        final Point comparisonPoint
    ) {
        // A null point totals Integer.MIN_VALUE, so under the descending order below it follows
        // any point with a higher sum. Discounts are recomputed on every call.
        final int comparedPointDiscountTotal = (comparedPoint != null)
            ? comparedPoint.getPointDiscounts(
                storeId,
                channelId,
                menus,
                quantities,
                coupons,
                points,
                itemCouponIds,
                basketCouponId
            ).stream().mapToInt(discount -> ((PointDiscount) discount).getValue()).sum()
            : Integer.MIN_VALUE;
        final int comparisonPointDiscountTotal = (comparisonPoint != null)
            ? comparisonPoint.getPointDiscounts(
                storeId,
                channelId,
                menus,
                quantities,
                coupons,
                points,
                itemCouponIds,
                basketCouponId
            ).stream().mapToInt(discount -> ((PointDiscount) discount).getValue()).sum()
            : Integer.MIN_VALUE;
        if (comparedPointDiscountTotal == comparisonPointDiscountTotal) {
            // A null point takes Integer.MAX_VALUE as its order code, which places it after
            // non-null points on a tie; two nulls tie.
            final int value1 = (comparedPoint != null)
                ? comparedPoint.getOrderCode() : Integer.MAX_VALUE;
            final int value2 = (comparisonPoint != null)
                ? comparisonPoint.getOrderCode() : Integer.MAX_VALUE;
            return Integer.compare(value1, value2);
        } else {
            // The arguments are swapped so larger totals come first; for example, totals 3000 and
            // 1000 give -1.
            return Integer.compare(comparisonPointDiscountTotal, comparedPointDiscountTotal);
        }
    }

}
