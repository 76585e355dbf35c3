package state

/**
 * What a coupon does to one position of a list (CouponMenuCoroutine.applyStates): nothing, applies
 * to it, or blocks it.
 */
enum class ApplyKind {
    NA,
    APPLY,
    BLOCK,
}
