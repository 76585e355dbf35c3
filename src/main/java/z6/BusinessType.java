package z6;

/**
 * Cash receipt issue type. The ordinal is the type stored with the setting and sent with a
 * cash receipt request: 0 none, 1 private (phone number), 2 business (business number).
 */
public enum BusinessType {
    None,
    Private,
    Business;

    public static final BusinessType defaultItem = Private;

    /** The type's companion, as the cash sheet's input collector reads it. */
    public static final data.BusinessTypeCompanion Companion = new data.BusinessTypeCompanion();

    /** The type whose ordinal is this receipt type; None for an unknown type. */
    public static BusinessType fromReceiptType(int receiptType) {
        BusinessType[] types = values();
        return receiptType >= 0 && receiptType < types.length ? types[receiptType] : None;
    }
}
