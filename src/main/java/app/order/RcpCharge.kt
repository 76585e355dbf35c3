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
    /** The discount of each menu (its promotion and its item coupon), by menu id. */
    @JvmField val discountByMenu: Map<Long, Int> = emptyMap(),
    /** What each menu is charged (its price less its own discount), by menu id. */
    @JvmField val chargeByMenu: Map<Long, Int> = emptyMap(),
    /** The coupon discounts that make up each menu's discount, by menu id. */
    @JvmField val discountDetails: Map<Long, List<CouponDiscount>> = emptyMap(),
    /** The discounts of a promotion code (PromotionDialogFragment), by menu id; none without a code. */
    @JvmField val codeDiscounts: Map<Long, CouponDiscount> = emptyMap(),
    /** The local-store (LSM) coupons' discounts, each on its menu, by menu id. */
    @JvmField val lsmCouponDiscounts: Map<Long, CouponDiscount> = emptyMap(),
) {
    /** The benefits the charge was made with ([toRcpBenefit]). */
    val benefit: RcpBenefit
        get() = toRcpBenefit()

    /** What each menu is charged before coupons (its price less its promotion), by menu id. */
    val perks: Map<Long, Int>
        get() = chargeByMenu

    /** What the item coupon takes off each menu, by menu id. */
    val capacityCoupons: Map<Long, Int>
        get() = itemCouponDiscounts.mapValues { it.value.apply }

    /** The coupon ids applied to each menu, by menu id. */
    val couponList: Map<Long, List<String>>
        get() = itemCouponDiscounts.mapValues { listOf(it.value.id) }

    /** The coupon discounts applied ([couponDiscounts]), as the order summary names them. */
    val appliedDiscounts: List<CouponDiscount>
        get() = couponDiscounts

    /** The alliance coupons the charge uses ([allianceCouponIds]). */
    val couponEntries: List<String>
        get() = allianceCouponIds

    /** The discounts of the alliance coupons the charge uses, as the alliance coupon include sums them. */
    val allianceCouponDiscounts: List<CouponDiscount>
        get() = couponDiscounts.filter { it.id in allianceCouponIds }

    /** The alliance coupons' discounts on each menu ([discountDetails]), by menu id, as the order request sends them. */
    val menuAllianceDiscounts: Map<Long, List<CouponDiscount>>
        get() = discountDetails.mapValues { (_, details) -> details.filter { it.id in allianceCouponIds } }.filterValues { it.isNotEmpty() }

    /** The item coupons' discount together. */
    val itemDiscount: Int
        get() = itemCouponDiscounts.values.sumOf { it.apply }

    /** The basket coupon's discount. */
    val baseCharge: Int
        get() = basketCouponDiscount.apply

    /** The delivery charge, as a price row shows it. */
    val deliveryPrice: model.Price
        get() = model.Price(deliveryCharge)

    /** What is left to pay, as the pay button and the charge amount include show it ([payableTotal]). */
    val amount: Int
        get() = payableTotal()

    val totalAmount: Int
        get() = payableTotal()

    /** The local-store coupons the order uses, beside the alliance ones ([lsmCouponIds]), as the coupon include counts them. */
    val extraCouponList: List<String>
        get() = lsmCouponIds

    /** What the local-store coupons take off the order's menus ([menuCouponDiscounts]). */
    val extraDiscount: Int
        get() = menuCouponDiscounts().values.sumOf { it.apply }

    /** The points the order uses ([pointDiscounts]). */
    val usedPoint: Int
        get() = pointDiscounts.sumOf { it.value }
    /** The same ([usedPoint]), as the point sheet's binding reads it. */
    val pointAmount: Int
        get() = usedPoint

    /** The syvavia coupons the order uses (per menu, basket, delivery), as the coupon include counts them. */
    val coupons: List<String>
        get() = couponIds()

    /** What those coupons take off the order. */
    val discountAmount: Int
        get() = itemCouponDiscounts.values.sumOf { it.apply } + basketCouponDiscount.apply + deliveryCouponDiscount.apply

    /** The alliance and local-store coupons the charge uses, as the coupon choice's rows ask. */
    fun allianceCouponIds(): List<String> = allianceCouponIds
    fun lsmCouponIds(): List<String> = lsmCouponIds

    /** What the coupons take off the order ([discountAmount]), as the coupon choice's summary names it. */
    fun couponDiscountTotal(): Int = discountAmount

    /** The discount that [coupon] gives this order: its share of the charge's coupon discounts. */
    fun discountForCoupon(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon): Int =
        (couponDiscounts + itemCouponDiscounts.values + listOf(basketCouponDiscount, deliveryCouponDiscount))
            .filter { it.id.isNotEmpty() && it.id == coupon.id }.distinct().sumOf { it.apply }

    /** What is left to pay ([payableTotal]). */
    val paymentAmount: Int
        get() = payableTotal()

    /** The local-store coupons' discounts by menu id ([menuCouponDiscounts]). */
    val menuCouponDiscounts: Map<Long, CouponDiscount>
        get() = menuCouponDiscounts()

    /** What each menu is charged, by menu id (the payment's name for [chargeByMenu]). */
    val chargeValues: Map<Long, Int>
        get() = chargeByMenu

    /** The discount of each menu, by menu id (the payment's name for [discountByMenu]). */
    val discountValues: Map<Long, Int>
        get() = discountByMenu

    /** The coupon discounts of each menu, by menu id (the payment's name for [discountDetails]). */
    val discounts: Map<Long, List<CouponDiscount>>
        get() = discountDetails

    /** The menus a promotion code applies to, by menu id ([codeDiscounts]). */
    val codeDiscountItems: Map<Long, CouponDiscount>
        get() = codeDiscounts

    /** The item coupon discounts by menu id (the order check's name for [itemCouponDiscounts]). */
    fun couponDiscounts(): Map<Long, CouponDiscount> = itemCouponDiscounts

    /** The menu coupon discounts of the local-store coupons by menu id ([lsmCouponDiscounts]). */
    fun menuCouponDiscounts(): Map<Long, CouponDiscount> = lsmCouponDiscounts

    /** The ids of every coupon the charge uses: per menu, basket, delivery, alliance and local-store. */
    fun usedCouponIds(): List<String> =
        (couponIds() + allianceCouponIds + lsmCouponIds).filter { it.isNotEmpty() }.distinct()

    /** What is left to pay; never below zero. */
    fun payableTotal(): Int = maxOf(0, totalPrice + deliveryCharge - totalDiscount)

    /**
     * Ids of the syvavia coupons applied: per menu, basket and delivery (the coupon sheet's rows
     * look every coupon but the alliance and local-store ones up here, item coupons too, and the
     * order screen lists one chosen coupon row per id); the empty placeholders are left out.
     */
    fun couponIds(): List<String> =
        (itemCouponDiscounts.values.map { it.id } + listOf(basketCouponDiscount.id, deliveryCouponDiscount.id)).filter { it.isNotEmpty() }.distinct()

    /** The benefits this charge was computed with. */
    fun toRcpBenefit(): RcpBenefit = RcpBenefit(
        itemCouponIds = itemCouponDiscounts.mapValues { it.value.id },
        basketCouponId = basketCouponDiscount.id,
        deliveryCouponId = deliveryCouponDiscount.id,
        pointDiscounts = pointDiscounts,
        allianceCouponIds = allianceCouponIds,
        lsmCouponIds = lsmCouponIds,
    )

    // Under the names the order screen's coupon checks read them (GiftCouponSuspendAction kind 3)

    /** The alliance coupons the charge uses ([allianceCouponIds]). */
    fun getAllianceCouponIds(): List<String> = allianceCouponIds

    /** The local-store coupons the charge uses ([lsmCouponIds]). */
    fun getLsmCouponIds(): List<String> = lsmCouponIds

    /** The basket coupon the charge uses, none when it uses none. */
    val basketCouponIds: List<String>
        get() = listOf(basketCouponDiscount.id).filter { it.isNotEmpty() }

    /** The benefits the charge was made with ([benefit]), as the item coupon's menus sheet takes them. */
    val rcpBenefit: RcpBenefit
        get() = benefit

    /**
     * What each menu is charged ([chargeByMenu], less its promotion) and its item coupon's discount
     * ([capacityCoupons]; the promotion is off the charge already), by menu id, as an LSM coupon's check reads them.
     */
    @JvmField val itemCounts: Map<Long, Int> = chargeByMenu
    @JvmField val itemAmounts: Map<Long, Int> = capacityCoupons
}
