package checkout

/**
 * The steps of checking an order before it is paid, in the order the order screen walks them
 * (OrderActivity.setStep): the carrier and packing choice, the packing alert, the store's notice,
 * the store or delivery address confirmation, the payment password, and the payment itself. A step
 * runs the checks from its own level on; None has nothing left to check.
 */
enum class StoreItem {
    None,
    Carrier,
    PackingAlert,
    AlertMessage,
    ConfirmStoreAddress,
    Security,
    Payment;

    /** The step's place in the checks; a step resumes the checks from its level on. */
    val level: Int
        get() = ordinal

    /** The step after this one, or None after the payment. */
    fun next(): StoreItem = entries.getOrElse(ordinal + 1) { None }
}
