package app.membership2;

import app.bridge.AppUtils;
import app.common.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;

/**
 * equals and hashCode cover all nine fields, details included. hashCode calls methods on every
 * String field and on details, so none may be null when it runs.
 */
public final class Coupon2 {
    public final int couponId;
    public final String dateCouponUse;
    public final String dateExpiration;
    public final String dateLog;
    public final List<StampDetail> details;
    public final String etc;
    public final boolean isBeverage;
    public final boolean isSchedule;
    public final boolean isStamp;
    /** The log's date ([dateLog]), as the stamp card's sort keys (GiftMenuSortKey 18, 19, 21, 22) read it. */
    public final String date;
    /** A stamp turned into a coupon (its couponId: "무료쿠폰 생성"), as a stamp slot draws it. */
    public final boolean pickedUp;
    /** A stamp the member earned (bStamp 1) and that still counts, as a stamp slot draws it. */
    public final boolean active;
    /** A stamp the member earned that still counts ([active]), as the membership tab's stamp badge counts it. */
    public final boolean usable;
    /** A stamp log that became a coupon ([pickedUp]), as the membership tab's stamp badge counts it too. */
    public final boolean claimable;
    /**
     * Whole days from today to this log's expiry ({@link #dateExpiration}, counted as
     * AppUtils.daysUntil counts them: 0 today, 1 tomorrow), as text; "" without an expiry. A stamp
     * slot reads it (MembershipStampIcon.getStampNumber) for its expiry mark and text ("오늘 만료", ...).
     */
    public final String numberText;

    public Coupon2(int couponId, String dateLog, boolean isStamp, String etc, String dateExpiration, String dateCouponUse, boolean isSchedule, List<StampDetail> details) {
        this.couponId = couponId;
        this.dateLog = dateLog;
        this.isStamp = isStamp;
        this.etc = etc;
        this.dateExpiration = dateExpiration;
        this.dateCouponUse = dateCouponUse;
        this.isSchedule = isSchedule;
        // Both constructors end here, so isBeverage is always true. It still takes part in equals,
        // hashCode and toString.
        this.isBeverage = true;
        this.details = details;
        this.date = dateLog;
        this.pickedUp = couponId > 0;
        this.active = isStamp;
        this.usable = isStamp;
        this.claimable = couponId > 0;
        // a format of its own: logs are made on the IO threads, and SimpleDateFormat is not thread-safe
        Long daysLeft = AppUtils.daysUntil(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.KOREA), dateExpiration);
        this.numberText = daysLeft == null ? "" : String.valueOf(daysLeft);
    }

    /** A stamp the member earned with an order (bStamp 1, couponId 0: "온라인 주문"), as the stamp card counts it. */
    public final boolean isStamped() {
        return isStamp && couponId == 0;
    }

    /** A stamp the member earned without an order (bStamp 1, couponId -1 "사진촬영", -2 "인형뽑기", ...). */
    public final boolean isBonus() {
        return isStamp && couponId < 0;
    }

    /**
     * couponId is 0 here, so formatDate on such an instance always falls back to dateLog.
     */
    public Coupon2(String dateLog, String etc) {
        this(0, dateLog, false, etc, "", "", true, (List) kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * dateCouponUse is used only when couponId is positive and the string is non-empty; otherwise
     * dateLog is used. It is read only after the couponId check, so it may be null when couponId
     * is 0 or below. A date that fails to parse yields "".
     */
    public final String formatDate() {
        String updated = dateLog;
        if (couponId > 0 && !dateCouponUse.isEmpty()) {
            updated = dateCouponUse;
        }
        Date parseDate = AppUtils.parseDate(updated);
        if (parseDate != null) {
            String format2 = DateFormats.displayFormat.format(parseDate);
            return format2 == null ? "" : format2;
        }
        return "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coupon2)) {
            return false;
        }
        Coupon2 stamp = (Coupon2) obj;
        if (!(this.couponId == stamp.couponId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateLog, stamp.dateLog) || !(this.isStamp == stamp.isStamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.etc, stamp.etc) ||
                !Intrinsics.areEqual(this.dateExpiration, stamp.dateExpiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateCouponUse, stamp.dateCouponUse) ||
                !(this.isSchedule == stamp.isSchedule)) {
            return false;
        }
        if (!(this.isBeverage == stamp.isBeverage)) {
            return false;
        }
        return Intrinsics.areEqual(this.details, stamp.details);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Stamp(couponId=");
        sb.append(this.couponId);
        sb.append(", dateLog=");
        sb.append(this.dateLog);
        sb.append(", isStamp=");
        sb.append(this.isStamp);
        sb.append(", etc=");
        sb.append(this.etc);
        sb.append(", dateExpiration=");
        sb.append(this.dateExpiration);
        sb.append(", dateCouponUse=");
        sb.append(this.dateCouponUse);
        sb.append(", isSchedule=");
        sb.append(this.isSchedule);
        sb.append(", isBeverage=");
        sb.append(this.isBeverage);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        int result = Integer.hashCode(this.couponId) * 31;
        int result2 = (((((((((((result + this.dateLog.hashCode()) * 31) + Boolean.hashCode(this.isStamp)) * 31) + this.etc.hashCode()) * 31) + this.dateExpiration.hashCode()) * 31) + this.dateCouponUse.hashCode()) * 31) + Boolean.hashCode(this.isSchedule)) * 31;
        return ((result2 + Boolean.hashCode(this.isBeverage)) * 31) + this.details.hashCode();
    }

    /**
     * Blank etc or dateLog become "none", so no key segment is empty. For example, etc "",
     * couponId 5, isStamp true and dateLog "" give "none_5_true_none". The expiration and use
     * dates are not part of the key.
     */
    public final String getKey() {
        String eti = etc.isEmpty() ? "none" : etc;
        String date = dateLog.isEmpty() ? "none" : dateLog;
        return eti + "_" + couponId + "_" + isStamp + "_" + date;
    }
}
