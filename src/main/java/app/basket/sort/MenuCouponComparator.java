/*
 * Orders menus by how well the available coupons suit them. compare gathers, for each menu, the
 * coupons applicable at the given store, channel and quantity. It then combines the coupon count
 * with compareMenus, and countFirst sets which of the two runs first. compareMenus weighs, in
 * order, the coupon whose id equals couponId (if it is in coupons), the best discount each menu
 * can get, the final price and the earliest coupon expiration. Throwables are caught, passed to
 * LLog.e and reported as a tie.
 */
package app.basket.sort;

import app.menu.Menu;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.lantevik.utils.LLog;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class MenuCouponComparator implements Comparator<Menu> {

    public final List<Coupon> coupons;
    public final boolean countFirst;
    public final int storeId;
    public final int channelId;
    /**
     * Quantity per menu id. A missing entry counts as 0 in every coupon call.
     */
    public final LinkedHashMap<Long, Integer> quantities;
    /**
     * Id of the basket coupon. It must be non-null, and an empty value skips the basket-coupon
     * step.
     */
    public final String couponId;

    /**
     * 적용 가능한 쿠폰 수와 쿠폰 할인 금액 기준으로 메뉴 정렬
     */
    public MenuCouponComparator(
        final int _storeId,
        final int _channelId,
        final LinkedHashMap<Long, Integer> _quantities,
        final List<Coupon> _coupons,
        final boolean countFirst,
        final String _couponId
    ) {
        super();

        // Required because compareMenus calls couponId.length() on every comparison.
        Objects.requireNonNull(_couponId, "_couponId");
        storeId = _storeId;
        channelId = _channelId;
        quantities = _quantities;
        coupons = _coupons;

        this.countFirst = countFirst;
        couponId = _couponId;
    }

    public final int compareMenus(
        final Menu menu1,
        final ArrayList<Coupon> menu1Coupons,
        final Menu menu2,
        final ArrayList<Coupon> menu2Coupons
    ) {
        try {
            Coupon basketCoupon = null;
            // Only the first coupon whose getId matches couponId under Objects.equals is used.
            if (couponId.length() > 0) {
                for (Coupon coupon : coupons) {
                    if (Objects.equals(coupon.getId(), couponId)) {
                        basketCoupon = coupon;
                        break;
                    }
                }
            }

            // With the basket coupon found, the menu it covers with the smallest overshoot comes
            // first. Menus it does not fully cover follow all covered ones.
            if (basketCoupon != null) {
                final Pair menu1Price = menu1.calcPrice(channelId);
                final int menu1FinalPrice = ((Number) menu1Price.getFirst()).intValue() - ((Number) menu1Price.getSecond()).intValue();
                final Pair menu2Price = menu2.calcPrice(channelId);
                final int menu2FinalPrice = ((Number) menu2Price.getFirst()).intValue() - ((Number) menu2Price.getSecond()).intValue();

                final int basketCouponMenu1Price = basketCoupon.syvaviaItemUpCouponDiscount(
                    storeId, channelId, menu1, quantities.get(menu1.id) != null
                        ? quantities.get(menu1.id).intValue() : 0
                );
                final int basketCouponMenu2Price = basketCoupon.syvaviaItemUpCouponDiscount(
                    storeId, channelId, menu2, quantities.get(menu2.id) != null
                        ? quantities.get(menu2.id).intValue() : 0
                );
                // a discount that does not cover the price is pushed behind
                final int menu1BasketCouponInstallmentPrice;
                // Example: with final price 8000, a discount of 9000 gives 1000 and a discount of
                // 8000 gives 0, while a discount of 2000 gives 6000 + 100000000, which places it
                // behind every covered menu.
                if (menu1FinalPrice <= basketCouponMenu1Price) {
                    menu1BasketCouponInstallmentPrice = Math.abs(
                        menu1FinalPrice - basketCouponMenu1Price
                    );
                } else {
                    menu1BasketCouponInstallmentPrice = Math.abs(
                        menu1FinalPrice - basketCouponMenu1Price
                    ) + 100000000;
                }
                final int menu2BasketCouponInstallmentPrice;
                if (menu2FinalPrice <= basketCouponMenu2Price) {
                    menu2BasketCouponInstallmentPrice = Math.abs(
                        menu2FinalPrice - basketCouponMenu2Price
                    );
                } else {
                    menu2BasketCouponInstallmentPrice = Math.abs(
                        menu2FinalPrice - basketCouponMenu2Price
                    ) + 100000000;
                }
                // Equal installment prices do not decide, and the comparison continues with the
                // discount rules below.
                if (menu1BasketCouponInstallmentPrice != menu2BasketCouponInstallmentPrice) {
                    return Integer.compare(
                        menu1BasketCouponInstallmentPrice, menu2BasketCouponInstallmentPrice
                    );
                }
            }

            // This is the best discount any applicable coupon gives the menu. An empty coupon list
            // yields null, which becomes 0.
            final Integer menu1Discount = menu1Coupons.stream()
                .map(coupon -> {
                    return coupon.syvaviaItemUpCouponDiscount(
                        storeId, channelId, menu1, quantities.get(menu1.id) != null
                            ? quantities.get(menu1.id).intValue() : 0
                    );
                })
                .max(Integer::compareTo)
                .orElse(null);
            final int menu1DiscountWon = menu1Discount != null ? menu1Discount.intValue() : 0;
            final Integer menu2Discount = menu2Coupons.stream()
                    .map(coupon -> {
                        return coupon.syvaviaItemUpCouponDiscount(
                            storeId, channelId, menu2, quantities.get(menu2.id) != null
                                ? quantities.get(menu2.id).intValue() : 0
                        );
                    })
                .max(Integer::compareTo)
                .orElse(null);
            final int menu2DiscountWon = menu2Discount != null ? menu2Discount.intValue() : 0;
            // Equal best discounts fall back to final price. The price is recomputed here because
            // the earlier values exist only when the basket coupon was found.
            if (menu1DiscountWon == menu2DiscountWon) {

                    final Pair _menu1Price = menu1.calcPrice(channelId);
                    final int menu1FinalPrice = ((Number) _menu1Price.getFirst()).intValue() - ((Number) _menu1Price.getSecond()).intValue();
                    final Pair _menu2Price = menu2.calcPrice(channelId);
                    final int menu2FinalPrice = ((Number) _menu2Price.getFirst()).intValue() - ((Number) _menu2Price.getSecond()).intValue();
                
                    if (menu1FinalPrice == menu2FinalPrice) {
                        // On equal prices, each menu's earliest coupon sort expiration decides,
                        // smaller first. A menu with no applicable coupons takes 0 here.
                        final Integer menu1MinExpiration = menu1Coupons.stream()
                            .map(Coupon::getSortExpiration)
                            .min(Integer::compareTo)
                            .orElse(null);
                        final int menu1Expiration = menu1MinExpiration != null
                            ? menu1MinExpiration.intValue() : 0;
                        final Integer menu2MinExpiration = menu2Coupons.stream()
                            .map(Coupon::getSortExpiration)
                            .min(Integer::compareTo)
                            .orElse(null);
                        final int menu2Expiration = menu2MinExpiration != null
                            ? menu2MinExpiration.intValue() : 0;
                        return Integer.compare(menu1Expiration, menu2Expiration);
                    } else {
                        // larger final price first
                        return Integer.compare(menu2FinalPrice, menu1FinalPrice);
                    }
                } else {
                    // larger discount first
                    return Integer.compare(menu2DiscountWon, menu1DiscountWon);
                }
        } catch (final Throwable th) {
            LLog.e(th);
        }
        return 0;
    }

    @Override
    public final int compare(
        final Menu menu1,
        final Menu menu2
    ) {
        try {
            if (menu1 != null && menu2 != null) {
                // Both coupon lists are rebuilt on each call, keeping the order of coupons.
                final ArrayList<Coupon> menu1Coupons = new ArrayList<>();
                for (final Coupon coupon : this.coupons) {
                    if (coupon.availableSyvaviaItemCoupon(
                        storeId, channelId, menu1,
                        quantities.get(menu1.id) != null ? quantities.get(menu1.id).intValue() : 0
                    )) {
                        menu1Coupons.add(coupon);
                    }
                }
                final ArrayList<Coupon> menu2Coupons = new ArrayList<>();
                for (final Coupon coupon : this.coupons) {
                    if (coupon.availableSyvaviaItemCoupon(
                        storeId, channelId, menu2,
                        quantities.get(menu2.id) != null ? quantities.get(menu2.id).intValue() : 0
                    )) {
                        menu2Coupons.add(coupon);
                    }
                }

                // menus without applicable coupons sort last
                final int menu1CouponsCount = menu1Coupons.isEmpty()
                    ? Integer.MAX_VALUE : menu1Coupons.size();
                final int menu2CouponsCount = menu2Coupons.isEmpty()
                    ? Integer.MAX_VALUE : menu2Coupons.size();

                if (countFirst) {// 적용 가능한 쿠폰이 적은 메뉴 우선
                    if (menu1CouponsCount != menu2CouponsCount) {
                        // smaller count first
                        return Integer.compare(menu1CouponsCount, menu2CouponsCount);
                    } else {
                        return compareMenus(menu1, menu1Coupons, menu2, menu2Coupons);
                    }
                } else {// 쿠폰 할인금액 우선
                    // With countFirst false, counts only break ties left by compareMenus.
                    final int menuComparison = compareMenus(menu1, menu1Coupons, menu2, menu2Coupons);
                    return (menuComparison == 0)
                        ? Integer.compare(menu1CouponsCount, menu2CouponsCount)
                        : menuComparison;
                }
            } else {
                // A non-null menu maps to 1 and a null one to Integer.MAX_VALUE, so nulls sort
                // last and two nulls tie.
                return Integer.compare(
                    (menu1 != null) ? 1 : Integer.MAX_VALUE,
                    (menu2 != null) ? 1 : Integer.MAX_VALUE
                );
            }
        } catch (final Throwable th) {
            LLog.e(th);
        }
        return 0;
    }

}
