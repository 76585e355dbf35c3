package dates;

/**
 * The date formats under the name that the decompiled callers import (CouponDisplay, MembershipStampIcon, MembershipStampLog, NiceIdentification, Store, StoreEntire):
 * each is common.DateFormats' format of the same name (the same instance).
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static final java.text.SimpleDateFormat TIME_FORMAT = common.DateFormats.TIME_FORMAT;

    public static final java.text.SimpleDateFormat expirationFormat = common.DateFormats.expirationFormat;

    public static final java.text.SimpleDateFormat format = common.DateFormats.format;

    public static final java.text.NumberFormat numberFormat = common.DateFormats.numberFormat;

    public static final java.text.SimpleDateFormat stampDateFormat = common.DateFormats.stampDateFormat;

    public static final java.text.SimpleDateFormat stampDetailFormat = common.DateFormats.stampDetailFormat;
}
