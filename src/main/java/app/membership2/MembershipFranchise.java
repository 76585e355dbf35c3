/*
 * Describes one franchise choice with a code, a display name, a flag and a sort value, and
 * compares franchises by all four. ALL is the shared entry, with -1 as both its code and its sort.
 */
package app.membership2;

import numbers.NumberParser;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipFranchise {
    public static final MembershipFranchise ALL = new MembershipFranchise(false, -1, "전체", -1);
    /** The "all franchises" entry ([ALL]), as the membership coupon list names it. */
    public static final MembershipFranchise Empty = ALL;
    public final int code;
    public final String name;

    public final boolean hasUnServiceFranchise;

    public final int sort;

    /**
     * The flag is the first argument but is stored as the third field, so argument order differs
     * from field order; ALL is built as (false, -1, name, -1).
     */
    public MembershipFranchise(boolean z, int i, String str, int i2) {
        this.code = i;
        this.name = str;
        this.hasUnServiceFranchise = z;
        this.sort = i2;
    }

    /**
     * Checks code, name (null-safe through Intrinsics.areEqual), flag and sort; hashCode mixes the
     * same four, so equal franchises hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipFranchise)) {
            return false;
        }
        MembershipFranchise membershipFranchise = (MembershipFranchise) obj;
        if (this.code != membershipFranchise.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, membershipFranchise.name)) {
            return false;
        }
        if (this.hasUnServiceFranchise != membershipFranchise.hasUnServiceFranchise) {
            return false;
        }
        if (this.sort == membershipFranchise.sort) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sort) + NumberParser.mixBoolean(DataClassSupport.mixString(this.name, Integer.hashCode(this.code) * 31, 31), 31, this.hasUnServiceFranchise);
    }

    @Override
    public final String toString() {
        return NumberParser.builderWithIntAndString(this.code, "MembershipFranchise(code=", ", name=", this.name, ", hasUnServiceFranchise=").append(this.hasUnServiceFranchise)
                .append(", sort=").append(this.sort).append(")").toString();
    }
}
