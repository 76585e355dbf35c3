package app.common;

/**
 * The date formats under the name that the decompiled callers import (Coupon2):
 * each is common.DateFormats' format of the same name (the same instance).
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static final java.text.SimpleDateFormat displayFormat = common.DateFormats.displayFormat;
}
