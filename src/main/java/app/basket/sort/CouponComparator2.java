/*
 * Orders coupons so the best fit for the basket comes first. compare first collects, for each
 * coupon, the menus it applies to given the store, channel and per-menu quantities. It then
 * combines a count comparison (compareCounts) with a value comparison (compareCoupons), and
 * countFirst sets which of the two runs first. compareCoupons favors one selected menu when menuId
 * names an entry of menus; otherwise it ranks by best discount and then by expiration. Each method
 * catches any throwable, passes it to LLog.e and reports a tie.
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

public final class CouponComparator2 implements Comparator<Coupon> {

    /**
     * Candidate menus. Every compare call checks both coupons against each entry, so sorting cost
     * grows with the size of this list.
     */
    public final List<Menu> menus;
    /**
     * When true, the coupon that fits fewer menus wins before discounts are weighed. When false,
     * discounts decide first and counts only break ties.
     */
    public final boolean countFirst;
    public final int storeId;
    public final int channelId;
    /**
     * Quantity per menu id. A menu with no entry is passed to the coupon checks as quantity 0.
     */
    public final LinkedHashMap<Long, Integer> quantities;
    /**
     * Id of a menu to favor. A value of 0 or below, or an id not found in menus, skips the
     * menu-focused branch of compareCoupons.
     */
    public final long menuId;

    /**
     * 적용 가능한 메뉴 수와 쿠폰 할인 금액 기준으로 쿠폰 정렬
     */
    public CouponComparator2(
        final int _storeId,
        final int _channelId,
        final LinkedHashMap<Long, Integer> _quantities,
        final List<Menu> _menus,
        final boolean _countFirst,
        final long _menuId
    ) {
        super();

        storeId = _storeId;
        channelId = _channelId;
        quantities = _quantities;
        menus = _menus;

        countFirst = _countFirst;
        menuId = _menuId;
    }

    /**
     * Fewer applicable menus ranks first. An empty list becomes Integer.MAX_VALUE, so two empty
     * lists tie. For example, sizes 1 and 3 give -1, and sizes 0 and 5 compare MAX_VALUE with 5
     * and give 1.
     */
    public static int compareCounts(
            final ArrayList<Menu> coupon1Menus,
            final ArrayList<Menu> coupon2Menus
    ) {
        try {
            // coupons without applicable menus sort last
            final int coupon1MenusCount = coupon1Menus.isEmpty()
                ? Integer.MAX_VALUE : coupon1Menus.size();
            final int coupon2MenusCount = coupon2Menus.isEmpty()
                ? Integer.MAX_VALUE : coupon2Menus.size();
            return Integer.compare(coupon1MenusCount, coupon2MenusCount);
        } catch (final Throwable th) {
            LLog.e(th);
        }
        return 0;
    }

    public final int compareCoupons(
        final Coupon coupon1,
        final ArrayList<Menu> coupon1Menus,
        final Coupon coupon2,
        final ArrayList<Menu> coupon2Menus
    ) {
        try {
            Menu menu = null;
            // The selected menu is found by id, and the first match wins.
            if (menuId > 0) {
                for (Menu _menu : menus) {
                    if (_menu.id == menuId) {
                        menu = _menu;
                        break;
                    }
                }
            }

            // If neither coupon applies to the selected menu, this branch falls through to the
            // general comparison below. If only one applies, that coupon comes first. If both
            // apply, this branch always returns a result.
            if (menu != null) {
                final boolean coupon1AvaliableForMenu = coupon1.availableSyvaviaItemCoupon(
                    storeId, channelId,
                    menu, quantities.get(menu.id) != null ? quantities.get(menu.id).intValue() : 0
                );
                final boolean coupon2AvaliableForMenu = coupon2.availableSyvaviaItemCoupon(
                    storeId, channelId,
                    menu, quantities.get(menu.id) != null ? quantities.get(menu.id).intValue() : 0
                );

                if (coupon1AvaliableForMenu != coupon2AvaliableForMenu) {
                    if (!coupon1AvaliableForMenu)
                        return 1;
                    else
                        return -1;
                } else if (coupon1AvaliableForMenu && coupon2AvaliableForMenu) {
                    // The final price is the first component of calcPrice minus the second.
                    final Pair menuPrice = menu.calcPrice(channelId);
                    final int menuFinalPrice = ((Number) menuPrice.getFirst()).intValue() - ((Number) menuPrice.getSecond()).intValue();
                    final int coupon1Discount = coupon1.syvaviaItemUpCouponDiscount(
                        storeId, channelId, menu, quantities.get(menu.id) != null
                            ? quantities.get(menu.id).intValue() : 0
                    );
                    final int coupon2Discount = coupon2.syvaviaItemUpCouponDiscount(
                        storeId, channelId,
                        menu,
                        quantities.get(menu.id) != null
                            ? quantities.get(menu.id).intValue() : 0
                    );
                    // a discount that does not cover the price is pushed behind
                    final int coupon1InstallmentPrice;
                    // Example: with final price 5000, a discount of 6000 gives 1000 and a discount
                    // of 5000 gives 0, while a discount of 3000 gives 2000 + 100000000. So any
                    // coupon that covers the price ranks ahead of one that does not, and among
                    // covering coupons the smaller overshoot wins.
                    if (menuFinalPrice<=coupon1Discount) {
                        coupon1InstallmentPrice = Math.abs(menuFinalPrice - coupon1Discount);
                    } else {
                        coupon1InstallmentPrice = Math.abs(menuFinalPrice - coupon1Discount) + 100000000;
                    }
                    final int coupon2InstallmentPrice;
                    if (menuFinalPrice<=coupon2Discount) {
                        coupon2InstallmentPrice = Math.abs(menuFinalPrice - coupon2Discount);
                    } else {
                        coupon2InstallmentPrice = Math.abs(menuFinalPrice - coupon2Discount) + 100000000;
                    }
                    if (coupon1InstallmentPrice != coupon2InstallmentPrice) {
                        // smaller installment price first
                        return Integer.compare(coupon1InstallmentPrice, coupon2InstallmentPrice);
                    } else {
                        // Ties on installment price fall back to sort expiration, smaller first,
                        // when both coupons share a type.
                        final int coupon1Expiration = coupon1.getSortExpiration();
                        final int coupon2Expiration = coupon2.getSortExpiration();
                        if (coupon1.getType() == coupon2.getType()) {
                            return Integer.compare(coupon1Expiration, coupon2Expiration);
                        } else {
                            final int minExpiration = Math.min(
                                coupon1Expiration, coupon2Expiration
                            );
                            final int maxExpiration = Math.max(
                                coupon1Expiration, coupon2Expiration
                            );
                            // Example: expirations 1 and 9 are compared directly whatever the
                            // types, while 3 and 9 go on to the type rule below.
                            if (minExpiration < 2 && maxExpiration > 7) {// 만료일 차이가 크면 유형 무시
                                return Integer.compare(coupon1Expiration, coupon2Expiration);
                            } else {
                                // The types differ here, so at most one coupon is type 2 and that
                                // one comes first. When neither is type 2, expiration decides.
                                if (coupon1.getType() != 2) {
                                    if (coupon2.getType() == 2)
                                        return 1;// 유형 2 쿠폰 우선
                                    else
                                        return Integer.compare(coupon1Expiration, coupon2Expiration);
                                } else {
                                    return -1;// 유형 2 쿠폰 우선
                                }
                            }
                        }
                    }
                }
            }

            // The general ranking uses each coupon's best discount over its applicable menus, or 0
            // when it applies to none.
            final int coupon1MenusDiscount = coupon1Menus.stream()
                .map(menu_ -> {
                    return coupon1.syvaviaItemUpCouponDiscount(
                        storeId, channelId, menu_, quantities.get(menu_.id) != null
                            ? quantities.get(menu_.id).intValue() : 0
                    );
                })
                .max(Integer::compareTo).orElse(0).intValue();
            final int coupon2MenusDiscount = coupon2Menus.stream()
                .map(menu_ -> {
                    return coupon2.syvaviaItemUpCouponDiscount(
                        storeId, channelId, menu_, quantities.get(menu_.id) != null
                            ? quantities.get(menu_.id).intValue() : 0
                    );
                })
                .max(Integer::compareTo).orElse(0).intValue();
            // Equal best discounts, including two coupons that both score 0, fall back to sort
            // expiration.
            if (coupon1MenusDiscount == coupon2MenusDiscount) {
                //min expiration first
                final int coupon1Expiration = coupon1.getSortExpiration();
                final int coupon2Expiration = coupon2.getSortExpiration();
                return Integer.compare(coupon1Expiration, coupon2Expiration);
            } else {
                //larger discount first
                return Integer.compare(coupon2MenusDiscount, coupon1MenusDiscount);
            }
        } catch (final Throwable th) {
            LLog.e(th);
        }
        return 0;
    }

    @Override
    public final int compare(
        final Coupon coupon1,
        final Coupon coupon2
    ) {
        try {
            if (coupon1 != null && coupon2 != null) {
                // The applicable-menu lists are rebuilt on every call, in the order of menus.
                final ArrayList<Menu> coupon1Menus = new ArrayList<>();
                for (final Menu menu : menus) {
                    final boolean coupon1AvaliableForMenu = coupon1.availableSyvaviaItemCoupon(
                        storeId, channelId,
                        menu, quantities.get(menu.id) != null ? quantities.get(menu.id).intValue() : 0
                    );
                    if (coupon1AvaliableForMenu) {
                        coupon1Menus.add(menu);
                    }
                }
                final ArrayList<Menu> coupon2Menus = new ArrayList<>();
                for (final Menu menu : menus) {
                    final boolean coupon2AvaliableForMenu = coupon2.availableSyvaviaItemCoupon(
                        storeId, channelId,
                        menu, quantities.get(menu.id) != null ? quantities.get(menu.id).intValue() : 0
                    );
                    if (coupon2AvaliableForMenu) {
                        coupon2Menus.add(menu);
                    }
                }
                if (countFirst) {// 적용 가능한 메뉴가 적은 쿠폰 우선
                    final int comparison = compareCounts(coupon1Menus, coupon2Menus);
                    if (comparison != 0) {
                        return comparison;
                    } else {
                        return compareCoupons(coupon1, coupon1Menus, coupon2, coupon2Menus);
                    }
                } else {// 쿠폰 할인금액 우선
                    // When the discount comparison ties, the count comparison decides, so both
                    // criteria are consulted in either mode.
                    final int couponComparison = compareCoupons(
                        coupon1, coupon1Menus, coupon2, coupon2Menus
                    );
                    return (couponComparison == 0)
                        ? compareCounts(coupon1Menus, coupon2Menus) : couponComparison;
                }
            } else {
                // A non-null coupon maps to 1 and a null one to Integer.MAX_VALUE, so nulls sort
                // after all coupons and two nulls tie.
                return Integer.compare(
                    (coupon1 != null) ? 1 : Integer.MAX_VALUE,
                    (coupon2 != null) ? 1 : Integer.MAX_VALUE
                );
            }
        } catch (final Throwable th) {
            // Any throwable, including one raised inside the coupon or menu calls, ends here and
            // the pair is reported as equal.
            LLog.e(th);
        }
        return 0;
    }

}
