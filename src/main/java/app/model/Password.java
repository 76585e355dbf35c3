/*
 * Immutable password setting with flags for app use and kiosk use. hasPassword is derived from the
 * text and is not compared by equals. A copy constructor reuses a source's password and keeps its
 * flags by mask.
 */
package app.model;


import parsing.NumberParser;
import kotlin.jvm.internal.Intrinsics;

public final class Password {
    public final String password;
    public final boolean useApp;
    public final boolean useKiosk;
    public final boolean hasPassword;

    public Password(String password, boolean useApp, boolean useKiosk) {
        this.password = password;
        this.useApp = useApp;
        this.useKiosk = useKiosk;
        // Reads password.length, so a null password fails here. Only a non-empty text sets
        // hasPassword.
        this.hasPassword = password.length() > 0;
    }

    public Password() {
        this("", false, false);
    }
    /**
     * The password always comes from src. Mask bit 4 keeps src.useApp and bit 8 keeps
     * src.useKiosk. With mask 12 the result equals src.
     */
    public Password(Password src, boolean useApp, boolean useKiosk, int mask) {
        this(src.password, ((mask & 4) != 0 ? src.useApp : useApp), ((mask & 8) != 0 ? src.useKiosk : useKiosk));

        Intrinsics.checkNotNullParameter(this.password, "password");
    }

    /**
     * hasPassword is left out because it follows from the password compared here.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Password)) return false;

            Password cmp = (Password)other;
            if (!Intrinsics.areEqual(this.password, cmp.password)) return false;
            if (this.useApp != cmp.useApp) return false;
            if (this.useKiosk != cmp.useKiosk) return false;

        }
        return true;
    }

    public final int hashCode() {
        int h = this.password.hashCode();
        h = NumberParser.combineBooleanHash(h * 31, 31, this.useApp);
        return Boolean.hashCode(this.useKiosk) + h;
    }

    public final String toString() {
        return new StringBuilder("Password(password=").append(this.password).append(", useApp=").append(this.useApp).append(", useKiosk=").append(this.useKiosk).append(")").toString();
    }
}
