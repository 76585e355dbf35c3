/*
 * Describes one stamp slot by a max, a number and an optional stamp record, compared by value on
 * all three. getStampNumber reads the number printed on the stamp record and returns a sentinel
 * when there is none.
 */
package app.membership;

import app.bridge.AppUtils;
import dates.DateFormats;
import app.membership2.Coupon2;
import numbers.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuild;

public final class MembershipStampIcon {
    public final int max;
    public final int number;
    public final Coupon2 stamp;

    public MembershipStampIcon(int max, int number, Coupon2 stamp) {
        this.max = max;
        this.number = number;
        this.stamp = stamp;
    }

    /**
     * Parses the stamp's numberText with DateFormats.numberFormat through AppUtils.parseNumber,
     * then narrows the long result to int. Returns Integer.MIN_VALUE when there is no stamp or the
     * parse yields null, so callers must test for that value before treating the result as a
     * count.
     */
    public final int getStampNumber() {
        Coupon2 stamp = this.stamp;
        if (stamp != null) {
            Number parsed = AppUtils.parseNumber(DateFormats.numberFormat, stamp.numberText);
            Integer value = parsed != null ? Integer.valueOf((int) parsed.longValue()) : null;
            if (value != null) {
                return value.intValue();
            }
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipStampIcon)) {
            return false;
        }
        MembershipStampIcon membershipStampIcon = (MembershipStampIcon) obj;
        if (this.max != membershipStampIcon.max || this.number != membershipStampIcon.number || !Intrinsics.areEqual(this.stamp, membershipStampIcon.stamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Max and number are folded in through NumberParser.mixHash. The stamp's hash, or 0 when
        // it is null, is then added, so equal icons keep equal hashes.
        int hash = NumberParser.mixHash(this.number, Integer.hashCode(this.max) * 31, 31);
        Coupon2 stamp = this.stamp;
        return hash + (stamp == null ? 0 : stamp.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuild.build(this.max, this.number, "MembershipStampIcon(max=", ", number=", ", stamp=");
        sb.append(this.stamp);
        sb.append(")");
        return sb.toString();
    }
}
