package state

/**
 * Marks the positions of a [StateTarget] (CouponMenuCoroutine.applyStates): [apply] puts a
 * position among the applied ones, [block] among the blocked ones, each taking it out of the other.
 */
open class StateUpdater {
    open fun apply(target: StateTarget, index: Int) {
        target.blocked.remove(index)
        target.applied.add(index)
    }

    open fun block(target: StateTarget, index: Int) {
        target.applied.remove(index)
        target.blocked.add(index)
    }

    companion object {
        /** [ApplyKind.APPLY] at [index]. */
        @JvmStatic
        fun applyKind1(states: StateUpdater, target: StateTarget, index: Int) = states.apply(target, index)

        /** [ApplyKind.BLOCK] at [index]. */
        @JvmStatic
        fun applyKind2(states: StateUpdater, target: StateTarget, index: Int) = states.block(target, index)
    }
}
