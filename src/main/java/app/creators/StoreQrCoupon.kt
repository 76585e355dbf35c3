package app.creators

/**
 * A store's QR coupon as the QR coupon dialog shows it: its title and two expiration texts.
 * An empty text is hidden in the dialog (QrCouponBinding).
 */
data class StoreQrCoupon(
    @JvmField val title: String = "",
    @JvmField val expiration: String = "",
    @JvmField val secondExpiration: String = "",
)
