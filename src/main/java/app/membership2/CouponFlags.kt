package app.membership2

/**
 * One way of pairing item coupons with the cart's menus, as AppRepository.evaluateFlags tries it:
 * [menuCountFirst] sorts menus with fewer usable coupons first (MenuCouponComparator),
 * [couponCountFirst] sorts coupons usable on fewer menus first (CouponComparator2), and
 * [menuFirst] gives each menu in turn its best coupon, where false gives each coupon in turn its
 * best menu.
 */
data class CouponFlags(
    @JvmField val menuCountFirst: Boolean,
    @JvmField val couponCountFirst: Boolean,
    @JvmField val menuFirst: Boolean,
)
