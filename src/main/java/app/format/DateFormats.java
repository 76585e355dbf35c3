package app.format;

/**
 * The date formats under the name that the decompiled callers import (DateRangeQuery, WithdrawInfo):
 * each is common.DateFormats' format of the same name (the same instance).
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static final java.text.SimpleDateFormat dateFormat = common.DateFormats.dateFormat;

    public static final java.text.SimpleDateFormat dayFormat = common.DateFormats.dayFormat;
}
