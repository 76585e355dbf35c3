package app.membership

/**
 * The order the member's coupon lists are shown in (the coupon list's sort menu): soonest
 * expiration first, or the most recently received first.
 */
enum class CouponSort {
    Expiration,
    Recent
}
