package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import com.cylador.foodproapp.syvavia.data.membership.Coupon

/**
 * Order of the coupon lists; [kind] names the list. Kind 15 (the item coupons that the automatic
 * choice tries) puts the coupon that expires soonest first, then the larger apply value.
 */
class CouponListComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as Coupon
        val second = b as Coupon
        return compareValuesBy(first, second, Coupon::sortExpiration, { -it.applyValue })
    }
}
