/*
 * Holds one page of stamp items together with a max, compared, hashed and printed by value over
 * both fields. The list is stored as given, so equality follows the list's own equals over
 * whatever it contains when compared.
 */
package app.membership;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipStampPaging {

    public final int max;
    public final List stamps;

    public MembershipStampPaging(int max, List stamps) {
        Intrinsics.checkNotNullParameter(stamps, "stamps");
        this.max = max;
        this.stamps = stamps;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipStampPaging)) {
            return false;
        }
        MembershipStampPaging membershipStampPaging = (MembershipStampPaging) obj;
        if (this.max != membershipStampPaging.max || !Intrinsics.areEqual(this.stamps, membershipStampPaging.stamps)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The max hash times 31 plus the list hash, so equal pages hash alike.
        return this.stamps.hashCode() + (Integer.hashCode(this.max) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MembershipStampPaging(max=");
        sb.append(this.max);
        sb.append(", stamps=");
        sb.append(this.stamps);
        sb.append(")");
        return sb.toString();
    }
}
