package coupon

/**
 * One menu of the order that a promotion code applies to (OrderRepository.checkPromotionCode): the
 * menu ([menuId]), its discount and the pay methods the code allows for it ([payTypes], codes of
 * model.PayType; none listed: every one). The promotion sheet keeps the pay methods every condition
 * of a code allows (OrderDisableCoroutine case 2).
 */
data class CouponCondition(val menuId: Int, val discount: Int, val payTypes: List<Int>) {

    /** The pay methods of [products] (model.PayType) that this condition allows. */
    fun filterPayments(products: List<*>): List<*> =
        if (payTypes.isEmpty()) products else products.filter { it is model.PayType && it.code in payTypes }
}
