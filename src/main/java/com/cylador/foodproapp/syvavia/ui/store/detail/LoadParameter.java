/*
 * Immutable pair of an int code and a long time with value equality: two instances are equal only
 * when both fields match, and equal instances hash alike.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail;

public final class LoadParameter {
    public final int code;
    public final long time;

    public LoadParameter(long j, int i) {
        this.code = i;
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
        if (this.code != loadParameter.code) {
            return false;
        }
        return this.time == loadParameter.time;
    }

    public final int hashCode() {
        // The time hash plus 31 times the code hash; code 2 with time 5 gives 5 + 62 = 67.
        return Long.hashCode(this.time) + (Integer.hashCode(this.code) * 31);
    }

    public final String toString() {
        return "LoadParameter(fcode=" + this.code + ", time=" + this.time + ")";
    }
}
