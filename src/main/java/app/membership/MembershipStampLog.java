/*
 * Groups a section's stamp records and computes, once, the date line shown for the group. The date
 * comes only from the first record in the list and is fixed at construction, so later changes to
 * the list leave it as it was. countStamps sums a signed count over every record.
 */
package app.membership;

import kotlin.collections.CollectionsKt;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.bridge.AppUtils;
import dates.DateFormats;
import app.membership2.Coupon2;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipStampLog {
    public final String section;

    /**
     * A raw list whose elements are cast to Coupon2 in the constructor and in countStamps, so any
     * other element type throws ClassCastException there.
     */
    public final List stamps;

    /**
     * Empty when the list is empty or when no candidate date parses.
     */
    public final String dateText;

    public MembershipStampLog(String section, List stamps) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(stamps, "stamps");
        this.section = section;
        this.stamps = stamps;
        Coupon2 stamp = (Coupon2) CollectionsKt.firstOrNull(stamps);
        String text = "";
        if (stamp != null) {
            String date = stamp.dateLog;
            String formatted;
            // When couponId is positive, dateCouponUse formatted with stampDetailFormat is tried
            // first. Otherwise only dateLog is used, formatted with stampDateFormat.
            if (stamp.couponId > 0) {
                Date detailDate = AppUtils.parseDate(stamp.dateCouponUse);
                if (detailDate == null || (formatted = DateFormats.stampDetailFormat.format(detailDate)) == null) {
                    formatted = "";
                }
                // without a detail date the plain stamp date is shown
                if (formatted.length() == 0) {
                    Date fallbackDate = AppUtils.parseDate(date);
                    if (fallbackDate != null) {
                        String fallback = DateFormats.stampDateFormat.format(fallbackDate);
                        if (fallback != null) {
                            text = fallback;
                        }
                    }
                    // If the fallback also fails, text is still empty at this point, so the field
                    // ends up empty.
                    formatted = text;
                }
                text = formatted;
            } else {
                Date parsedDate = AppUtils.parseDate(date);
                if (parsedDate != null) {
                    formatted = DateFormats.stampDateFormat.format(parsedDate);
                    if (formatted != null) {
                        text = formatted;
                    }
                }
            }
        }
        this.dateText = text;
    }

    /**
     * Each record counts as 1, or as its number of details when that is larger. The count is added
     * when isStamp is true and subtracted otherwise. For example, a stamp with 3 details and a
     * non-stamp with none give 3 - 1 = 2. An empty list gives 0.
     */
    public final int countStamps() {
        Iterator it = this.stamps.iterator();
        int total = 0;
        while (it.hasNext()) {
            Coupon2 stamp = (Coupon2) it.next();
            int size = Math.max(1, stamp.details.size());
            total += stamp.isStamp ? size : size * -1;
        }
        return total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipStampLog)) {
            return false;
        }
        MembershipStampLog membershipStampLog = (MembershipStampLog) obj;
        if (!Intrinsics.areEqual(this.section, membershipStampLog.section) || !Intrinsics.areEqual(this.stamps, membershipStampLog.stamps)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.stamps.hashCode() + (this.section.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MembershipStampLog(section=");
        sb.append(this.section);
        sb.append(", stamps=");
        sb.append(this.stamps);
        sb.append(")");
        return sb.toString();
    }
}
