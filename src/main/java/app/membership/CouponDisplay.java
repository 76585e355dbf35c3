/*
 * Turns one coupon into the three labels a coupon view shows: time left before expiry, the expiry
 * date, and who sent or received it. Each getter reads the wrapped coupon again on every call, so
 * nothing is cached and the labels follow the coupon's current values.
 */
package app.membership;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import app.bridge.AppUtils;
import dates.DateFormats;
import numbers.NumberParser;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class CouponDisplay {
    public final Coupon coupon;

    public CouponDisplay(Coupon coupon) {
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.coupon = coupon;
    }

    /**
     * Picks the label from the coupon's day count. A negative count gives a fixed unknown label,
     * and 0 and 1 give fixed today and tomorrow labels. Any count from 2 up is passed to
     * NumberParser.joinNumber together with a days-later suffix.
     */
    public final String getExpirationText() {
        int expirationDuration = this.coupon.getExpirationDuration();
        if (expirationDuration < 0) {
            return "알수없음";
        }
        if (expirationDuration == 0) {
            return "오늘까지\n사용가능";
        }
        if (expirationDuration == 1) {
            return "내일까지\n사용가능";
        }
        return NumberParser.joinNumber(expirationDuration, "일 후\n만료");
    }

    public final String getExpirationDateText() {
        Coupon coupon = this.coupon;
        String dateExpiration = coupon.getDateExpiration();
        // An empty expiration string falls back to the coupon's use date before parsing.
        if (dateExpiration.length() == 0) {
            dateExpiration = coupon.getDateUse();
        }
        Date date = AppUtils.parseDate(dateExpiration);
        if (date != null) {
            String text = NumberParser.join(DateFormats.expirationFormat.format(date), " 까지");
            if (text != null) {
                return text;
            }
        }
        // Reached when the chosen string does not parse as a date, or when the joined text is
        // null.
        return "-";
    }

    /**
     * A sender nickname wins over a recipient nickname. With neither, a received coupon gets a
     * fixed sender label and any other coupon gets an empty string.
     */
    public final String getSenderLabel() {
        Coupon coupon = this.coupon;
        String prefix;
        String nickname;
        if (coupon.getFromNickname().length() > 0) {
            nickname = coupon.getFromNickname();
            prefix = "From.";
        } else {
            if (!(coupon.getToNickname().length() > 0)) {
                if (coupon.getReceiveCoupon()) {
                    return "From.샘플카페";
                }
                return "";
            }
            nickname = coupon.getToNickname();
            prefix = "To.";
        }
        return prefix + nickname;
    }
}
