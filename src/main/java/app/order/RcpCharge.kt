package app.order

import com.cylador.foodproapp.syvavia.data.membership.CouponDiscount
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount

/**
 * Price summary of an order: the menus' total, the delivery charge, the total of all discounts
 * and the coupon and point discounts that make it up.
 */
data class RcpCharge(
    @JvmField val totalPrice: Int = 0,
    @JvmField val deliveryCharge: Int = 0,
    @JvmField val totalDiscount: Int = 0,
    @JvmField val couponDiscounts: List<CouponDiscount> = emptyList(),
    @JvmField val pointDiscounts: List<PointDiscount> = emptyList(),
) {
    /** What is left to pay; never below zero. */
    fun payableTotal(): Int = maxOf(0, totalPrice + deliveryCharge - totalDiscount)
}
