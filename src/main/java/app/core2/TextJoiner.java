package app.core2;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.lantevik.utils.LLog;

import java.text.DecimalFormat;
import java.util.Locale;

public abstract class TextJoiner {
    /**
     * 거리 문자열을 리턴하는 함수
     */
    public static String formatDistance(int distance) {
        //- 미터(m) 표현
        if (distance < 1000) {
            return String.format("%dm", distance);
        }

        //- 나누어 떨어지는 km 표현 (ex. 10000m → 10km)
        if ((distance % 1000) == 0) {
            return String.format("%dkm", distance/1000);
        }

        //- 나누어 떨어지지 않는 소수점 표현
        if (distance < 10000) {
            // Two decimals below 10km, e.g. 1500 gives "1.50km"; the format uses the default
            // locale's decimal mark.
            return String.format("%.2fkm", distance/1000.0);
        } else {
            // One decimal from 10km upward, e.g. 12345 gives "12.3km".
            return String.format("%.1fkm", distance/1000.0);
        }
    }

    /** Joins every text with the delimiter, empty ones included. */
    public static String join(String delimiter, String... textArray) {
        return String.join(delimiter, textArray);
    }

    /**
     * 비어 있지 않는 문자열들 사이에 구분문자를 넣어 문자열을 연결한다.
     *
     * @param delimiter  문자열 구분 문자.
     * @param textArray  연결한 문자열 (가변 인자)
     * @return 트림이 된 값만 연결하여 리턴
     */
    public static String joinNonEmpty(String delimiter, String... textArray) {
        // A null array throws inside the try, so the whole result becomes ""; null elements are skipped.
        try {
            if (textArray.length <= 0) {
                return "";
            }

            StringBuilder text = new StringBuilder();
            for (String value : textArray) {
                value = value == null ? "" : value.trim();
                if (!TextUtils.isEmpty(value)) {
                    //- 처음에는 맨앞에 구분문자가 들어가면 안된다.
                    if (!TextUtils.isEmpty(text)) {
                        // Skips the delimiter when either side already has it, e.g. ("-", "a",
                        // "-b") gives "a-b".
                        if (!text.toString().endsWith(delimiter) && !value.startsWith(delimiter)) {
                            text.append(delimiter);
                        }
                    }

                    text.append(value);
                }
            }

            return text.toString();
        } catch (Throwable th) {
            LLog.e(th);
        }
        return "";
    }

    /**
     * The name the app's callers use for {@link #joinNonEmpty}: joins the trimmed non-empty values
     * with delimiter.
     */
    public static String formatJoinString(String delimiter, String... textArray) {
        return joinNonEmpty(delimiter, textArray);
    }

    /**
     * 숫자를 문자열로 변환하는 함수
     * @param number 숫자
     * @return 리턴값은 ###,### 로 표현
     */
    /** An option's charge as its row shows it (grouped like {@link #formatCount}, the format adds 원). */
    public static String formatCharge(int charge) {
        return formatCount(charge);
    }

    public static String formatCount(int number) {
        // Groups by thousands with the default locale's separator, e.g. 1234567 gives "1,234,567".
        DecimalFormat format = new DecimalFormat("###,###");
        return format.format((double) number);
    }

    /** {@link #formatPhoneNumber}, as the cash receipt page (HistoryDetailCashReceiptBinding) names it. */
    public static String formatPhone(String number) {
        return formatPhoneNumber(number);
    }

    /**
     * 전화번호를 패터닝하여 표현
     * @param number String
     * @return 패터닝된 문자열
     */
    public static String formatPhoneNumber(String number)  {
        if(number == null) {
            return "";
        }

        try {
            if (TextUtils.isEmpty(number)) return number;

            //- 하이픈 제거 후 앞뒤 공백 제거
            number = number.replace("-","").trim();

            // Formats as a Korean number; any failure is logged and yields "".
            return PhoneNumberUtils.formatNumber(number, Locale.KOREA.getCountry());
        } catch (Throwable th) {
            LLog.e(th);
        }
        return "";
    }
}
