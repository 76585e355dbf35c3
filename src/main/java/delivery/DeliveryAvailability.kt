package delivery

/**
 * Delivery terms answered for an address: the minimum order amount, the delivery fee, and the
 * order amount from which delivery is free (0 when there is none).
 */
data class DeliveryAvailability(
    @JvmField val minOrderAmount: Int = 0,
    @JvmField val deliveryFee: Int = 0,
    @JvmField val freeDeliveryAmount: Int = 0,
)
