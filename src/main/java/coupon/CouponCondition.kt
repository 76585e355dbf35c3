package coupon

/**
 * A promotion code's condition as the promotion sheet checks it (OrderDisableCoroutine case 2): the
 * pay methods of the order that it allows. The checked codes (OrderRepository.checkPromotionCode) are
 * the order's promotions, app.membership2.CategoryFilter, which implements it.
 */
interface CouponCondition {
    /** The pay methods of [products] (model.PayType) that this condition allows. */
    fun filterPayments(products: List<*>): List<*>
}
