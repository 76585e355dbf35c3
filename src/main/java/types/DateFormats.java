package types;

/**
 * The date formats under the name that the decompiled callers import (HistoryDetailFlow, LoadReceiptStampsCoroutine):
 * each is common.DateFormats' format of the same name (the same instance).
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static final java.text.SimpleDateFormat dateFormat = common.DateFormats.dateFormat;

    public static final java.text.SimpleDateFormat receiptDateFormat = common.DateFormats.receiptDateFormat;
}
