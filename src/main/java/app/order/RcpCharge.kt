package app.order

import com.cylador.foodproapp.syvavia.data.membership.CouponDiscount
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit

/**
 * Price summary of an order: the menus' total, the delivery charge, the total of all discounts
 * and the coupon and point discounts that make it up. The coupon discounts applied per menu
 * (keyed by menu id), to the basket and to the delivery fee are kept apart, so that the
 * benefits chosen can be given back as an RcpBenefit.
 */
data class RcpCharge(
    @JvmField val totalPrice: Int = 0,
    @JvmField val deliveryCharge: Int = 0,
    @JvmField val totalDiscount: Int = 0,
    @JvmField val couponDiscounts: List<CouponDiscount> = emptyList(),
    @JvmField val pointDiscounts: List<PointDiscount> = emptyList(),
    @JvmField val itemCouponDiscounts: Map<Long, CouponDiscount> = emptyMap(),
    @JvmField val basketCouponDiscount: CouponDiscount = CouponDiscount(),
    @JvmField val deliveryCouponDiscount: CouponDiscount = CouponDiscount(),
    @JvmField val allianceCouponIds: List<String> = emptyList(),
    @JvmField val lsmCouponIds: List<String> = emptyList(),
) {
    /** What is left to pay; never below zero. */
    fun payableTotal(): Int = maxOf(0, totalPrice + deliveryCharge - totalDiscount)

    /** Ids of the basket and delivery coupons applied; the empty placeholders are left out. */
    fun couponIds(): List<String> =
        listOf(basketCouponDiscount.id, deliveryCouponDiscount.id).filter { it.isNotEmpty() }

    /** The benefits this charge was computed with. */
    fun toRcpBenefit(): RcpBenefit = RcpBenefit(
        itemCouponIds = itemCouponDiscounts.mapValues { it.value.id },
        basketCouponId = basketCouponDiscount.id,
        deliveryCouponId = deliveryCouponDiscount.id,
        pointDiscounts = pointDiscounts,
        allianceCouponIds = allianceCouponIds,
        lsmCouponIds = lsmCouponIds,
    )
}
