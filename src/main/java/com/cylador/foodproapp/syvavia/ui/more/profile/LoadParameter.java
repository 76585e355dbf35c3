/*
 * Immutable pair of a non-null Login and a long time, with equality, hashing and toString over
 * both fields.
 */
package com.cylador.foodproapp.syvavia.ui.more.profile;

import com.cylador.foodproapp.syvavia.data.common.Login;

import kotlin.jvm.internal.Intrinsics;

public final class LoadParameter {
    public final Login login;
    public final long time;

    public LoadParameter(Login login, long j) {
        // A null login is rejected at construction.
        Intrinsics.checkNotNullParameter(login, "login");
        this.login = login;
        this.time = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        if (!Intrinsics.areEqual(this.login, loadParameter.login)) {
            return false;
        }
        return this.time == loadParameter.time;
    }

    public final int hashCode() {
        // Login's hash times 31 plus the time hash; for example, time 7 adds 7. Equal instances
        // hash alike only if Login's equals and hashCode agree.
        return Long.hashCode(this.time) + (this.login.hashCode() * 31);
    }

    public final String toString() {
        return "LoadParameter(login=" + this.login + ", time=" + this.time + ")";
    }
}
