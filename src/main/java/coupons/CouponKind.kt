package coupons

/**
 * The kind of a coupon by its discount code "쿠폰_<kind>_<id>" (the order's discount reasons; kind 5
 * is a partner's coupon, see Rcp.isPickupOrder). -1 for any other code.
 */
object CouponKind {
    @JvmStatic
    fun of(code: String?): Int {
        val parts = (code ?: "").split("_")
        if (parts.size < 2 || parts[0] != "쿠폰") return -1
        return parts[1].trim().toIntOrNull() ?: -1
    }
}
