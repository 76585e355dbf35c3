/*
 * Immutable value holding a boolean flag, a password string and a list, with field-by-field
 * equality, hashing and a readable toString. CheckParameterCoroutine builds it from three combined
 * values, and PasswordStepHandler reads its list to decide whether to launch work.
 */
package com.cylador.foodproapp.syvavia.ui.more.password;

import java.util.List;

import strings.StringBuild;

import app.membership2.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CheckParameter {
    public final boolean settings;
    public final String password;
    public final List numbers;

    /**
     * Both the string and the list must be non-null, or the intrinsics throw at construction. This
     * lets equals, hashCode and toString dereference them without checks.
     */
    public CheckParameter(String str, List list, boolean z) {
        Intrinsics.checkNotNullParameter(str, "password");
        Intrinsics.checkNotNullParameter(list, "numbers");
        this.settings = z;
        this.password = str;
        this.numbers = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckParameter)) {
            return false;
        }
        CheckParameter checkParameter = (CheckParameter) obj;
        if (this.settings != checkParameter.settings) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, checkParameter.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numbers, checkParameter.numbers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The list hash is added to a value HashHelper derives from the password and the flag's
        // hash times 31. Instances that are equal under equals feed identical inputs, so their
        // hashes match.
        return this.numbers.hashCode() + HashHelper.combineStringHash(this.password, Boolean.hashCode(this.settings) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckParameter(settings=");
        sb.append(this.settings);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", numbers=");
        return sb.append(this.numbers).append(")").toString();
    }
}
