package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.cylador.foodproapp.syvavia.data.common.Position;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Helpers shared by the whole app: money and point texts, server dates and times of day, the
 * soft keyboard, device ids, image loading and small string checks.
 */
public final class AppUtils {

    private AppUtils() {
    }

    // ---- numbers and money -------------------------------------------------------------------

    /** Formats with thousands separators: 12500 gives "12,500", -300 gives "-300". */
    public static String formatNumber(int value) {
        return new DecimalFormat("#,##0").format(value);
    }

    /** A won amount: 12500 gives "12,500원". */
    public static String formatWon(int value) {
        return formatNumber(value) + "원";
    }

    /** Same text as formatWon; used by price rows. */
    public static String formatPrice(int value) {
        return formatWon(value);
    }

    /** Same text as formatNumber (no "원"); used by the order point rows' amount field, which reads it back. */
    public static String toPrice(int value) {
        return formatNumber(value);
    }

    /** Same text as formatWon; used by receipts. */
    public static String formatAmount(int value) {
        return formatWon(value);
    }

    /** A won amount with its sign: 500 gives "+500원", -500 gives "-500원", 0 gives "0원". */
    public static String formatSignedWon(int value) {
        return (value > 0 ? "+" : "") + formatWon(value);
    }

    /** Points: 1200 gives "1,200P". */
    public static String formatPoints(int value) {
        return formatNumber(value) + "P";
    }

    /** Points with their sign: 100 gives "+100P", -100 gives "-100P", 0 gives "0P". */
    public static String formatSignedPoints(int value) {
        return (value > 0 ? "+" : "") + formatPoints(value);
    }

    /**
     * Writes an amount with the Korean units 만, 억 and 조, each group with separators:
     * 15000 gives "1만5,000", 3000 gives "3,000". An amount that is exactly one unit is written with
     * {@code one} for the 1 (10000 with "일" gives "일만"); an empty {@code one} keeps the digit.
     */
    public static String formatKoreanNumber(int value, String one) {
        if (value == 0) {
            return "0";
        }
        String sign = value < 0 ? "-" : "";
        long rest = Math.abs((long) value);
        String[] units = {"", "만", "억", "조"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; rest > 0 && i < units.length; i++) {
            long group = i == units.length - 1 ? rest : rest % 10000;
            rest = i == units.length - 1 ? 0 : rest / 10000;
            if (group == 0) {
                continue;
            }
            boolean alone = group == 1 && i > 0 && rest == 0 && sb.length() == 0;
            String digits = (alone && one != null && one.length() > 0) ? one : formatNumber((int) group);
            sb.insert(0, digits + units[i]);
        }
        return sign + sb;
    }

    /** Same as {@link #formatKoreanNumber(int, String)}. */
    public static String formatKoreanNumberWord(int value, String one) {
        return formatKoreanNumber(value, one);
    }

    /** Parses the whole text with the given format; null when the text is null or does not parse. */
    public static Number parseNumber(NumberFormat format, String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        ParsePosition pos = new ParsePosition(0);
        Number n = format.parse(trimmed, pos);
        if (n == null || pos.getIndex() != trimmed.length()) {
            return null;
        }
        return n;
    }

    // ---- dates and times -----------------------------------------------------------------------

    /** The forms the servers send dates in, tried in this order. */
    private static final String[] DATE_PATTERNS = {
            "yyyyMMdd HHmmss", "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyyMMdd HHmm", "yyyy.MM.dd HH:mm:ss", "yyyy-MM-dd", "yyyy.MM.dd", "yyyyMMdd"
    };

    /**
     * Parses a server date ("20240131 093000", "2024-01-31 09:30:00", "2024-01-31", ...).
     * Null when the text is null, empty or matches no known form.
     */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        if (s.length() == 0) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date date = format.parse(s, pos);
            if (date != null && pos.getIndex() == s.length()) {
                return date;
            }
        }
        return null;
    }

    /** Same as {@link #parseDate(String)}. */
    public static Date parseDt(String text) {
        return parseDate(text);
    }

    /**
     * Minutes since midnight of a time of day: "09:30" and "0930" give 570, "18:00:00" gives 1080.
     * A date-time text uses its time part. Anything that does not parse gives 0.
     */
    public static int parseMinutesOfDay(String text) {
        if (text == null) {
            return 0;
        }
        String s = text.trim();
        int space = s.lastIndexOf(' ');
        if (space >= 0) {
            s = s.substring(space + 1);
        }
        try {
            int hours;
            int minutes;
            if (s.indexOf(':') >= 0) {
                String[] parts = s.split(":");
                hours = Integer.parseInt(parts[0].trim());
                minutes = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } else if (s.length() >= 3 && s.matches("\\d+")) {
                String hm = s.length() == 6 ? s.substring(0, 4) : s;
                hours = Integer.parseInt(hm.substring(0, hm.length() - 2));
                minutes = Integer.parseInt(hm.substring(hm.length() - 2));
            } else {
                return 0;
            }
            if (hours < 0 || minutes < 0 || minutes > 59) {
                return 0;
            }
            return hours * 60 + minutes;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Milliseconds from {@code start} to {@code end}, both parsed with {@code format}; null when
     * either does not parse.
     */
    public static Long diffMillis(DateFormat format, String start, String end) {
        try {
            Date a = format.parse(start);
            Date b = format.parse(end);
            if (a == null || b == null) {
                return null;
            }
            return b.getTime() - a.getTime();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whole days from today to the day of {@code date} (parsed with {@code format}, else with
     * {@link #parseDate}): tomorrow gives 1, yesterday -1. Null when the date does not parse.
     */
    public static Long daysUntil(DateFormat format, String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        Date target = null;
        try {
            target = format.parse(date);
        } catch (Exception ignored) {
        }
        if (target == null) {
            target = parseDate(date);
        }
        if (target == null) {
            return null;
        }
        long diff = startOfDay(target).getTimeInMillis() - startOfDay(new Date()).getTimeInMillis();
        return Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static Calendar startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** True during November of the current year (the point-charge promotion month). */
    public static boolean isWithinNovemberPromotion() {
        return Calendar.getInstance().get(Calendar.MONTH) == Calendar.NOVEMBER;
    }

    /**
     * Start and end (inclusive, "yyyyMMdd") of an election period, during which profile images
     * may not be changed. No period is known to the app here, so both are empty and the check is
     * false until they are set.
     */
    public static String electionStart = "";
    public static String electionEnd = "";

    /** True when today lies within electionStart..electionEnd. */
    public static boolean isElectionDuration() {
        if (electionStart.length() == 0 || electionEnd.length() == 0) {
            return false;
        }
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return today.compareTo(electionStart) >= 0 && today.compareTo(electionEnd) <= 0;
    }

    /** Ordering hours: from 06:00 (inclusive) to 24:00. */
    public static final int ORDER_START_MINUTES = 6 * 60;

    /** True while orders are taken now (see ORDER_START_MINUTES). */
    public static boolean isOrderableNow() {
        Calendar c = Calendar.getInstance();
        int minutes = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        return minutes >= ORDER_START_MINUTES;
    }

    /** The least time between two automatic refreshes. */
    public static final long REFRESH_INTERVAL_MILLIS = 60_000L;
    private static long lastRefresh = 0L;

    /** True at most once per REFRESH_INTERVAL_MILLIS; a true answer starts the next interval. */
    public static synchronized boolean canRefresh() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastRefresh != 0L && now - lastRefresh < REFRESH_INTERVAL_MILLIS) {
            return false;
        }
        lastRefresh = now;
        return true;
    }

    // ---- positions -------------------------------------------------------------------------------
    // The app keeps positions as WGS84 micro-degrees (see Position). The TLV server and Kakao take
    // the same integer pair, so the conversions below keep the values; they are the one place to
    // change if the server is found to expect another grid (geo/ShapeCombiner holds the grids).

    /** The position sent to the server for the app's (x, y). */
    public static Position toGeoPosition(int x, int y) {
        return new Position(x, y);
    }

    /** A position read from the server's nPosX/nPosY. */
    public static Position toPosition(int x, int y) {
        return new Position(x, y);
    }

    /** A position read from the server's nPosX/nPosY (delivery addresses). */
    public static Position toProjectedPosition(int x, int y) {
        return new Position(x, y);
    }

    /** The position sent to Kakao-based services for the app's (x, y). */
    public static Position convertPosition(int x, int y) {
        return new Position(x, y);
    }

    /** Great-circle distance in whole metres; Integer.MAX_VALUE when either position is missing. */
    public static int getDistanceMeters(Position a, Position b) {
        if (a == null || b == null || !a.getAvailable() || !b.getAvailable()) {
            return Integer.MAX_VALUE;
        }
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }

    // ---- strings ---------------------------------------------------------------------------------

    /** Digits only, with a leading +82 country code turned into 0: "+82 10-1234-5678" gives "01012345678". */
    public static String normalizePhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9+]", "");
        if (digits.startsWith("+82")) {
            digits = "0" + digits.substring(3);
        } else if (digits.startsWith("82") && digits.length() >= 11) {
            digits = "0" + digits.substring(2);
        }
        digits = digits.replace("+", "");
        if (digits.startsWith("00")) {
            digits = digits.substring(1);
        }
        return digits;
    }

    private static final char[] CHOSEONG = {
            'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ', 'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'
    };

    /**
     * Search match that understands Korean initial consonants: "ㅅㅂ" matches "시바", and a
     * plain query matches by substring, ignoring case and spaces. Null texts never match.
     */
    public static boolean matchesKoreanInitials(String query, String text) {
        if (query == null || text == null) {
            return false;
        }
        String q = query.replace(" ", "").toLowerCase(Locale.ROOT);
        String t = text.replace(" ", "").toLowerCase(Locale.ROOT);
        if (q.length() == 0) {
            return true;
        }
        if (t.contains(q)) {
            return true;
        }
        for (int start = 0; start + q.length() <= t.length(); start++) {
            boolean all = true;
            for (int i = 0; i < q.length() && all; i++) {
                char qc = q.charAt(i);
                char tc = t.charAt(start + i);
                if (qc == tc) {
                    continue;
                }
                all = isChoseong(qc) && tc >= 0xAC00 && tc <= 0xD7A3 && CHOSEONG[(tc - 0xAC00) / (21 * 28)] == qc;
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean isChoseong(char c) {
        for (char x : CHOSEONG) {
            if (x == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * A card number kept hex-encoded (UTF-8 bytes) turned back into text; a value that is not
     * hex is returned as it is.
     */
    public static String decodeHexAuth(String hex) {
        if (hex == null || hex.length() == 0 || hex.length() % 2 != 0 || !hex.matches("[0-9A-Fa-f]+")) {
            return hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The card number of a saved card (CreditCard's constructor from an EncryptedCreditCard): the
     * credit_card table keeps the number encoded, as EncryptedCreditCard writes it (its EUC-KR bytes
     * and 32 zero bytes, encoded with the app's key, as hex). Decoded here, so that the card read back
     * has the number, and so the id, that it was saved under (deleting it finds its row); the screens
     * mask it (CreditCard.formatEncryptedNumber). A number not in that form is returned unchanged.
     */
    public static String maskCardNumber(String number) {
        if (number == null) {
            return "";
        }
        if (number.length() < 64 || number.length() % 2 != 0 || !number.matches("[0-9a-f]+")) {
            return number;
        }
        byte[] bytes = new byte[number.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(number.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            com.lantevik.appcomm.encoder.AppEncoder.encodeAuthInfo(bytes, false);
        } catch (Throwable t) {
            com.lantevik.utils.LLog.e(t);
            return number;
        }
        int length = bytes.length - 32;
        for (int i = length; i < bytes.length; i++) {
            if (bytes[i] != 0) {
                return number;
            }
        }
        java.nio.charset.Charset charset;
        try {
            charset = java.nio.charset.Charset.forName("EUC-KR");
        } catch (Throwable t) {
            charset = java.nio.charset.Charset.defaultCharset();
        }
        return new String(bytes, 0, length, charset);
    }

    /** The message stored with a NICE gift-card payment: its approval number and pay type code. */
    public static String getNiceGiftMessage(int approvalNumber, Context context, Object payTypeCode) {
        return "승인번호 " + approvalNumber + " (" + payTypeCode + ")";
    }

    // ---- device and app ----------------------------------------------------------------------

    /** Settings.Secure.ANDROID_ID, or "" when it cannot be read. */
    public static String getDeviceId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id != null ? id : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** "manufacturer model (Android release)". */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.VERSION.RELEASE + ")";
    }

    /** The app's versionName, or "" when it cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** The screen size in pixels as (width, height). */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Pair<>(dm.widthPixels, dm.heightPixels);
    }

    /** Closes every activity of the task. */
    public static void exitApp(Activity activity) {
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        if (context == null || windowToken == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---- files and images ----------------------------------------------------------------------

    /** A new empty file in the cache folder ending with {@code suffix} (".jpg"; "jpg" gets its dot). */
    public static File createTempCacheFile(Context context, String suffix) {
        String s = suffix == null ? "" : (suffix.startsWith(".") || suffix.length() == 0 ? suffix : "." + suffix);
        try {
            return File.createTempFile("tmp_", s, context.getCacheDir());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The extension of the content at {@code uri} ("jpg", "png", "gif"), from its MIME type or path; "" if unknown. */
    public static String getFileExtension(Context context, Uri uri) {
        String ext = null;
        try {
            String type = context.getContentResolver().getType(uri);
            if (type != null) {
                ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            }
        } catch (Exception ignored) {
        }
        if (ext == null) {
            ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return ext != null ? ext : "";
    }

    /** The rotation in degrees (0, 90, 180, 270) that the image's EXIF orientation asks for. */
    public static int getExifOrientation(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            int o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /** The bitmap turned by {@code degrees}; the same bitmap when degrees is 0. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** A round map marker, brown for a regular store and green for a decaf one. */
    public static Bitmap getMarkerBitmap(Context context, boolean decaf) {
        int size = Math.round(32 * context.getResources().getDisplayMetrics().density);
        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(decaf ? Color.rgb(0x3C, 0x8C, 0x3C) : Color.rgb(0x6F, 0x4E, 0x37));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return bmp;
    }

    /**
     * Loads {@code model} (a Uri, URL text or file) into the view with Glide. {@code options} may be
     * a Glide Transformation, request options or a function applied to the request builder.
     * The last argument is the default-argument mask of the original Kotlin call and is unused.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadImage(ImageView view, Object model, Object options, int unusedMask) {
        if (view == null) {
            return;
        }
        RequestBuilder builder = Glide.with(view).load(model);
        if (options instanceof Transformation) {
            builder = (RequestBuilder) builder.transform((Transformation<Bitmap>) options);
        } else if (options instanceof BaseRequestOptions) {
            builder = builder.apply((BaseRequestOptions<?>) options);
        } else if (options instanceof Function1) {
            Object result = ((Function1) options).invoke(builder);
            if (result instanceof RequestBuilder) {
                builder = (RequestBuilder) result;
            }
        }
        builder.into(view);
    }

    /**
     * Loads {@code model} into the view; {@code placeholder} and {@code error} are drawables or
     * resource ids (or null), and {@code fitCenter} keeps the whole image visible.
     */
    @SuppressWarnings({"rawtypes"})
    public static void loadImage(ImageView view, Object model, Object placeholder, Object error, boolean fitCenter, int unusedMask) {
        if (view == null) {
            return;
        }
        RequestBuilder builder = Glide.with(view).load(model);
        if (placeholder instanceof Integer) {
            builder = (RequestBuilder) builder.placeholder((Integer) placeholder);
        } else if (placeholder instanceof android.graphics.drawable.Drawable) {
            builder = (RequestBuilder) builder.placeholder((android.graphics.drawable.Drawable) placeholder);
        }
        if (error instanceof Integer) {
            builder = builder.error((Integer) error);
        } else if (error instanceof android.graphics.drawable.Drawable) {
            builder = (RequestBuilder) builder.error((android.graphics.drawable.Drawable) error);
        }
        if (fitCenter) {
            builder = (RequestBuilder) builder.fitCenter();
        }
        builder.into(view);
    }

    /** Same as the six-argument loadImage, for a URL text. */
    public static void loadImageFromUrl(ImageView view, String url, Object placeholder, Object error, boolean fitCenter, int unusedMask) {
        loadImage(view, url, placeholder, error, fitCenter, unusedMask);
    }

    /**
     * Loads a URL with a placeholder drawable and a bitmap transformation (center crop, rounded
     * corners), as BindingAdaptersKt.loadImage calls it; the mask is unused.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadImageFromUrl(ImageView view, String url, android.graphics.drawable.Drawable placeholder, Transformation transformation, boolean fitCenter, int unusedMask) {
        if (view == null) {
            return;
        }
        RequestBuilder builder = Glide.with(view).load(url);
        if (placeholder != null) {
            builder = (RequestBuilder) builder.placeholder(placeholder);
        }
        if (transformation != null) {
            builder = (RequestBuilder) builder.transform(transformation);
        }
        if (fitCenter) {
            builder = (RequestBuilder) builder.fitCenter();
        }
        builder.into(view);
    }
}
