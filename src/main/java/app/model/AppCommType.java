/*
 * Immutable value for a communication endpoint: a protocol, an ip, a port and an alias code.
 * Equality and hashing compare all four fields, and toString lists them in declaration order.
 */
package app.model;

import parsing.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuild;
import app.membership2.HashHelper;

public final class AppCommType {
    public final int port;
    public final String aliasCode;
    public final String ip;
    public final String protocol;

    public AppCommType(int port, String protocol, String ip, String aliasCode) {
        this.protocol = protocol;
        this.ip = ip;
        this.port = port;
        this.aliasCode = aliasCode;
    }
    /**
     * Passes the protocol and the fixed suffix "C" to NumberParser.concat and returns that result.
     * Nothing is stored back.
     */
    public final String formatProtocol() {
        return NumberParser.concat(this.protocol, "C");
    }

    /**
     * Identity short-circuits to true. Intrinsics.areEqual lets two null protocols, ips or alias
     * codes count as equal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AppCommType)) return false;
            AppCommType cmp = (AppCommType) other;
            if (!Intrinsics.areEqual(this.protocol, cmp.protocol)) return false;
            if (!Intrinsics.areEqual(this.ip, cmp.ip)) return false;
            if (this.port != cmp.port) return false;
            if (!Intrinsics.areEqual(this.aliasCode, cmp.aliasCode)) return false;
        }
        return true;
    }

    /**
     * Calls hashCode on protocol and aliasCode directly, so both must be non-null here. The ip is
     * folded in through HashHelper instead.
     */
    public final int hashCode() {
        int h = this.protocol.hashCode();
        h = HashHelper.combineStringHash(this.ip, h * 31, 31);
        h = NumberParser.combineIntHash(this.port, h, 31);
        return this.aliasCode.hashCode() + h;
    }

    public final String toString() {
        StringBuilder k = StringBuild.builderOf("AppCommType(protocol=", this.protocol, ", ip=", this.ip, ", port=");
        k.append(this.port);
        k.append(", aliasCode=");
        k.append(this.aliasCode);
        k.append(")");
        return k.toString();
    }
}
