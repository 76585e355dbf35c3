/*
 * Immutable code-and-time pair with value equality identical to LoadParameter in the store detail
 * package; its toString also prints the LoadParameter label.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map;

public final class MapLoadParameter {
    public final int code;
    public final long time;

    public MapLoadParameter(long j, int i) {
        this.code = i;
        this.time = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLoadParameter)) {
            return false;
        }
        MapLoadParameter mapLoadParameter = (MapLoadParameter) obj;
        if (this.code != mapLoadParameter.code) {
            return false;
        }
        return this.time == mapLoadParameter.time;
    }

    public final int hashCode() {
        // Equal pairs give equal hashes; for example code 1 and time 10 hash to 10 + 31 * 1 = 41.
        return Long.hashCode(this.time) + (Integer.hashCode(this.code) * 31);
    }

    public final String toString() {
        return "LoadParameter(fcode=" + this.code + ", time=" + this.time + ")";
    }
}
