/*
 * Immutable pair of a Login and a time, equal only when both match.
 */
package com.cylador.foodproapp.syvavia.ui.more.config;

import com.cylador.foodproapp.syvavia.data.common.Login;

import kotlin.jvm.internal.Intrinsics;

public final class LoadParameter {
    public final Login login;
    public final long time;

    public LoadParameter(Login login, long time) {
        // A null login fails here with a NullPointerException.
        login.getClass();
        this.login = login;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        return Intrinsics.areEqual(this.login, loadParameter.login) && this.time == loadParameter.time;
    }

    @Override
    public final int hashCode() {
        // Example: a login hash of 10 and a time of 5 give 10 * 31 + 5 = 315.
        return (this.login.hashCode() * 31) + Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        return "LoadParameter(login=" + this.login + ", time=" + this.time + ")";
    }
}
