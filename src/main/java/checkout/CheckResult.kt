package checkout

/**
 * The outcome of checking an order before it is paid, as the order screen answers it
 * (OrderActivityCallback case 28): 0 goes on (its message kept as the store's notice), 1 shows the
 * message, 10 and 11 open the sold-out menus, 20-22 ask for another pickup, 30 and 31 for another
 * store or no delivery, 40-44 for a missing choice (place, mobile pay, its terms, cash receipt,
 * carrier), 50 asks to confirm, 999 reloads the order; -1 is a failed request.
 */
data class CheckResult(
    @JvmField val code: Int = 0,
    @JvmField val message: String = "",
) {
    /** A title for the message (the store's notice), empty for none. */
    @JvmField
    var title: String = ""
}
