package receipt

/**
 * Cash-receipt request of an order: the receipt type (by business type ordinal) and the number
 * it is issued to. An empty number means no receipt was set up.
 */
data class CashRequest(
    @JvmField val receiptType: Int = 0,
    @JvmField val receiptNo: String = "",
) {
    /** The receipt type as the settings sheet shows it. */
    val payType: z6.BusinessType
        get() = z6.BusinessType.fromReceiptType(receiptType)

    /** The number the receipt is issued to, as the settings sheet shows it. */
    val name: String
        get() = receiptNo

    /** The receipt type as the cash-receipt setting sheet reads it. */
    val type: Int
        get() = receiptType

    /** The number the receipt is issued to, as the cash-receipt setting sheet reads it. */
    val number: String
        get() = receiptNo

    /** The receipt type code, as the cash sheet's input collector (CashStatusCollector) reads it. */
    @JvmField val accountType: Int = receiptType

    /** The number the receipt is issued to, as the cash sheet's input collector reads it. */
    @JvmField val accountNumber: String = receiptNo

    val isEnabled: Boolean
        get() = receiptNo.isNotEmpty()

    /** A receipt can be issued: a type is chosen (not 0, none) and a number is given. */
    val isValid: Boolean
        get() = receiptType > 0 && receiptNo.isNotEmpty()
}
