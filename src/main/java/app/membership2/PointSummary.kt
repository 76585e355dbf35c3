package app.membership2

/**
 * Point balances of the signed-in customer (bana_app_appclient_point_select_6), shown on the point
 * screen; each section is shown only when its amount is positive.
 */
data class PointSummary @JvmOverloads constructor(
    @JvmField val expiringPoint: Int = 0,
    @JvmField val bonusPoint: Int = 0,
    @JvmField val alliancePoint: Int = 0,
    @JvmField val banaPoint: Int = 0,
    @JvmField val smallChangesPoint: Int = 0,
    @JvmField val storePoint: Int = 0,
    @JvmField val totalPoint: Int = 0,
    @JvmField val chargePoint: Int = 0,
    /** The least points an order may use (the order screen's point include; 0: any amount). */
    @JvmField val minimumPoint: Int = 0,
) {
    /** The charge points ([chargePoint]), as the charge screen's load (PointChargeRefreshCoroutine kind 0) reads them. */
    val amount: Int get() = chargePoint
}
