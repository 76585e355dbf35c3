/*
 * Immutable pair of a boolean flag and a long time, compared and hashed by both fields.
 * InitParameterCoroutine builds it, and PasswordStepHandler hands it to the launched
 * authentication task.
 */
package com.cylador.foodproapp.syvavia.ui.more.password;

public final class InitParameter {
    public final boolean settings;
    public final long time;

    /**
     * The constructor takes the time first and the flag second, the reverse of the field order.
     */
    public InitParameter(long j, boolean z) {
        this.settings = z;
        this.time = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitParameter)) {
            return false;
        }
        InitParameter initParameter = (InitParameter) obj;
        if (this.settings != initParameter.settings) {
            return false;
        }
        return this.time == initParameter.time;
    }

    public final int hashCode() {
        // Example: settings true (hash 1231) and time 5 give 5 + 1231*31 = 38166.
        return Long.hashCode(this.time) + (Boolean.hashCode(this.settings) * 31);
    }

    public final String toString() {
        return "InitParameter(settings=" + this.settings + ", time=" + this.time + ")";
    }
}
