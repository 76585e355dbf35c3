package app.util;

/**
 * The date formats under the name that the decompiled callers import (BindingAdaptersKt, DeleteItemBlock, StampScheduleLoader):
 * each is common.DateFormats' format of the same name (the same instance).
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static final java.text.SimpleDateFormat DATE_KEY_FORMAT = common.DateFormats.DATE_KEY_FORMAT;

    public static final java.text.SimpleDateFormat dateFormat = common.DateFormats.dateFormat;

    public static final java.text.SimpleDateFormat dateTimeFormat = common.DateFormats.dateTimeFormat;
}
