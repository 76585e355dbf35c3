package helper

import app.order.DiscountType

/** The names of the member's point kinds (app.membership2.Point's type) on an order's price rows. */
object PointLabels {
    /** The price row of point [type] (0 free, 1 charge, 2 small change, 3 store, 4 bonus, 5 alliance points). */
    @JvmStatic
    fun label(type: Int): String {
        val kind = when (type) {
            0 -> DiscountType.FreePoint
            1 -> DiscountType.ChargePoint
            2 -> DiscountType.SmallChangePoint
            3 -> DiscountType.StorePoint
            4 -> DiscountType.BonusPoint
            5 -> DiscountType.AlliancePoint
            else -> return "포인트 사용"
        }
        return kind.description + " 사용"
    }
}
