/*
 * Immutable value pairing whether biometrics are available with the user's Password, compared by
 * both fields.
 */
package com.cylador.foodproapp.syvavia.ui.more.config;

import app.model.Password;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricParameter {
    public final boolean availableBioMetric;
    public final Password password;

    public BiometricParameter(boolean availableBioMetric, Password password) {
        // getClass() rejects a null password with a NullPointerException.
        password.getClass();
        this.availableBioMetric = availableBioMetric;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricParameter)) {
            return false;
        }
        BiometricParameter biometricParameter = (BiometricParameter) obj;
        // Equal only when both the flag and the Password match, the latter by Password.equals.
        return this.availableBioMetric == biometricParameter.availableBioMetric && Intrinsics.areEqual(this.password, biometricParameter.password);
    }

    @Override
    public final int hashCode() {
        // Example: true with a password hash of 10 gives 1231 * 31 + 10 = 38171; false uses 1237
        // in place of 1231.
        return (Boolean.hashCode(this.availableBioMetric) * 31) + this.password.hashCode();
    }

    @Override
    public final String toString() {
        return "BiometricParameter(availableBioMetric=" + this.availableBioMetric + ", password=" + this.password + ")";
    }
}
