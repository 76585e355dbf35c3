/*
 * Holds two ints, oid and mobile, and an error string as a value; equals, hashCode and toString
 * each use all three, in the order oid, mobile, error.
 */
package app.order;

import h0.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import u.StringBuild;

public final class RcpCancelable {
    public final int oid;
    public final int mobile;
    public final String error;

    /**
     * The constructor takes error first, but the fields are declared with oid and mobile first.
     */
    public RcpCancelable(String error, int oid, int mobile) {
        this.oid = oid;
        this.mobile = mobile;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcpCancelable)) {
            return false;
        }
        RcpCancelable rcpCancelable = (RcpCancelable) other;
        return this.oid == rcpCancelable.oid && this.mobile == rcpCancelable.mobile && Intrinsics.areEqual(this.error, rcpCancelable.error);
    }

    @Override
    public final int hashCode() {
        // error must be non-null here because hashCode calls it directly. equals compares it
        // through Intrinsics.areEqual, which accepts null.
        return this.error.hashCode() + NumberParser.hashInt(this.mobile, Integer.hashCode(this.oid) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuild.formatPair(this.oid, this.mobile, "RcpCancelable(oid=", ", mobile=", ", error=").append(this.error).append(")").toString();
    }
}
