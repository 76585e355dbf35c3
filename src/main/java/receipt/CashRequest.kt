package receipt

/**
 * Cash-receipt request of an order: the receipt type (by business type ordinal) and the number
 * it is issued to. An empty number means no receipt was set up.
 */
data class CashRequest(
    @JvmField val receiptType: Int = 0,
    @JvmField val receiptNo: String = "",
) {
    val isEnabled: Boolean
        get() = receiptNo.isNotEmpty()

    /** A receipt can be issued: a type is chosen (not 0, none) and a number is given. */
    val isValid: Boolean
        get() = receiptType > 0 && receiptNo.isNotEmpty()
}
