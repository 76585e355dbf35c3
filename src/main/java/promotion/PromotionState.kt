package promotion

import com.cylador.foodproapp.syvavia.data.membership.Coupon

/**
 * The member's coupons that the home header counts down to (their nearest expiry: CombineFiltersFunction
 * case 3). HomeViewModel starts its promotion state with [EMPTY]; DispatchSuspendLambda case 1 reads
 * that state as the coupon list of HeaderMembershipParameter.
 */
object PromotionState {
    @JvmField
    val EMPTY: List<Coupon> = emptyList()
}
