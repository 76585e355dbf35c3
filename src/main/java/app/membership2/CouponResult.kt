package app.membership2

import com.cylador.foodproapp.syvavia.data.membership.Coupon

/**
 * Result of a coupon number check (bana_fran_coupon_able_app_5). type 2 means the answer carries
 * coupon detail (coupon is set when a matching coupon was found), 0 a plain success and 1 a
 * failure; message is the server's (or a local) text to show.
 */
data class CouponResult(
    val type: Int = 0,
    val success: Boolean = false,
    val message: String = "",
    val coupon: Coupon? = null,
) {
    /** Same as type (some callers call it the result code). */
    val code: Int get() = type

    /** Same as success. */
    val succeed: Boolean get() = success
}
