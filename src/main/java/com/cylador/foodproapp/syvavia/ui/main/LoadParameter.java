/*
 * Pairs a Login with a ready flag as an immutable value, with data-class style equality, hashing
 * and text.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import com.cylador.foodproapp.syvavia.data.common.Login;

public final class LoadParameter {
    public final Login login;
    public final boolean ready;

    public LoadParameter(Login login, boolean z) {
        this.login = login;
        this.ready = z;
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
        // Equal only when the logins match under Kotlin's null-tolerant areEqual and the flags are
        // the same.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.login, loadParameter.login) && this.ready == loadParameter.ready;
    }

    @Override
    public final int hashCode() {
        // Adds the flag's hash to the login's hash times 31; for example, a login hash of 2 with
        // ready true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.ready) + (this.login.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoadParameter(login=" + this.login + ", ready=" + this.ready + ")";
    }
}
