package state

/**
 * The positions of a list that a coupon applies to and those it blocks, as [StateUpdater] marks
 * them (CouponMenuCoroutine.applyStates); a position is in at most one of the two.
 */
class StateTarget {
    val applied: MutableSet<Int> = sortedSetOf()
    val blocked: MutableSet<Int> = sortedSetOf()
}
