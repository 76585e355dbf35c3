package delivery

/**
 * Delivery terms of a store for one order: the radius, the fee inside the default radius, the
 * extra fee beyond it, the minimum order amount and the order price.
 */
data class DeliveryInfo(
    val radius: Int = 0,
    val priceDefaultRadius: Int = 0,
    val priceExceed: Int = 0,
    val reqOrderAmount: Int = 0,
    val orderPrice: Int = 0,
) {
    /** The delivery fee charged: the default fee plus any extra fee. */
    fun deliveryFee(): Int = priceDefaultRadius + priceExceed

    /** The delivery fee charged ([deliveryFee]), as the order summary reads it. */
    val cost: Int
        get() = deliveryFee()

    /** The delivery fee, as the delivery-coupon choice reads it (a coupon applies only when it is above 0). */
    val deliveryIndex: Int
        get() = deliveryFee()
}
