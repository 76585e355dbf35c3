package price

/**
 * One line of an order's price summary (total, delivery fee, discounts, coupons, points): its
 * title, the detail under it (empty hides the detail and shows the amount in black) and the
 * amount in won, negative for a discount.
 */
data class PriceRow(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val value: Int,
) {
    /** The detail, as the order's discount row calls it. */
    @JvmField
    val name: String = subtitle

    /** The amount, as the order's discount row calls it. */
    @JvmField
    val amount: Int = value
}
