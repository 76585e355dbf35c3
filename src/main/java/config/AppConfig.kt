package config

/**
 * The app's payment settings the checkout load (OrderCheckCoroutine) reads. They are settings of a
 * run (system properties), so a run or test can change them: `syvavia.easypay` (paying by a
 * registered card, on unless set to false) and `syvavia.mobilepay.stores` (the stores whose
 * delivery orders are paid in the app, their codes separated by ',').
 */
object AppConfig {
    /** Whether paying by a registered card (easy pay) is offered. */
    @JvmStatic
    fun isEasyPayEnabled(): Boolean = System.getProperty("syvavia.easypay", "true").toBoolean()

    /** The stores whose delivery orders are paid in the app. */
    val mobilePayStoreIds: List<Int>
        get() = System.getProperty("syvavia.mobilepay.stores", "").split(",").mapNotNull { it.trim().toIntOrNull() }
}
