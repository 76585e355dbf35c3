package common;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The app's shared date formats (callers import it as common., dates., app.util., z6., format. ...
 * DateFormats). Written for the build with the members callers use; others add theirs here.
 */
public final class DateFormats {
    private DateFormats() {
    }

    /** Day key of the stamp label switch in BindingAdaptersKt.pickStampLabel: one key per day. */
    public static final SimpleDateFormat DATE_KEY_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);

    /** Server date-time as the back end sends it (coupon expiry and use dates). */
    public static final SimpleDateFormat DEFAULT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);

    /** Time of day as AppUtils.parseMinutesOfDay reads it (store hours, menu show times). */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.KOREA);

    public static final SimpleDateFormat time = TIME_FORMAT;

    /** Estimated pickup time of the order-detail banner ("10:05"). */
    public static final SimpleDateFormat pickupTimeFormat = TIME_FORMAT;

    /** Order-detail banner: confirmation time and now are both written with it before their difference is taken. */
    public static final SimpleDateFormat comparisonFormat = DEFAULT;

    /** Dates shown in lists (order history, coupons, gift orders). */
    public static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA);

    public static final SimpleDateFormat displayFormat = DATE;

    public static final SimpleDateFormat expirationFormat = DATE;

    public static final SimpleDateFormat stampDateFormat = DATE;

    public static final SimpleDateFormat fullDate = DATE;

    public static final SimpleDateFormat shortDate = new SimpleDateFormat("MM.dd", Locale.KOREA);

    /** Date with time of day (order states, stamp details, gift cancel dates). */
    public static final SimpleDateFormat DISPLAY_DATE = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA);

    /** Expiry dates of points (the expired-points list). */
    public static final SimpleDateFormat dateTime = DISPLAY_DATE;

    public static final SimpleDateFormat modelDateTime = DISPLAY_DATE;

    /** Receipt dates (ReceiptDetailBinding). */
    public static final SimpleDateFormat displayDateFormat = DISPLAY_DATE;

    /** The order receipts' date (LoadReceiptStampsCoroutine). */
    public static final SimpleDateFormat receiptDateFormat = DISPLAY_DATE;

    /** The point receipt's date (ReceiptSuspendLambda case 0), as the receipts give it. */
    public static final SimpleDateFormat defaultFormat = DISPLAY_DATE;

    public static final SimpleDateFormat stampDetailFormat = DISPLAY_DATE;

    /** A gift card's receive date (GiftCardDetailBinding2). */
    public static final SimpleDateFormat formatter = DISPLAY_DATE;

    /** Grouped whole numbers ("1,234") as the stamp texts carry them. */
    public static final java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance(Locale.KOREA);

    /** Point log rows: day and time of day. */
    public static final SimpleDateFormat dateHourMin = new SimpleDateFormat("MM.dd HH:mm", Locale.KOREA);

    /** Point log section headers: one per month. */
    public static final SimpleDateFormat section = new SimpleDateFormat("yyyy.MM", Locale.KOREA);

    /** Birth dates of identity checks ("19900101"). */
    public static final SimpleDateFormat format = DATE_KEY_FORMAT;

    /** Cash receipt log lines: date and time to the second. */
    public static final SimpleDateFormat logFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.KOREA);

    /** Refund (withdraw) dates. */
    public static final SimpleDateFormat dateFormat = DATE;

    /** The same format under the name HomeFragment reads (the day of the stamp badge seen last). */
    public static final SimpleDateFormat date = DATE;

    /** Date part of the back end's DATETIME text, e.g. "2024-03-02". */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);

    /** The back end's DATETIME text, e.g. "2024-03-02 13:05:00". */
    public static final SimpleDateFormat dateTimeFormat = DEFAULT;


    /** Time part of an uploaded image's file name (ImageUploadTask: "profile_" + time), to the second. */
    public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);

    /** Minutes and seconds of a countdown (the authentication number's time left, "02:59"). */
    public static final SimpleDateFormat SIMPLE = new SimpleDateFormat("mm:ss", Locale.KOREA);

    public static final java.text.DateFormat FORMATTER = SIMPLE;

    static {
        // a time left is a duration: formatted in UTC so no zone offset enters it
        SIMPLE.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }
}
