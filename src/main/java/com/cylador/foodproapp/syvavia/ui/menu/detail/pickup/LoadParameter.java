/*
 * Immutable value pairing a Config2 with a long time, compared and hashed by both fields together.
 * Two instances are equal only when their configs are equal and their times match exactly.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup;

import app.model.Config2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadParameter {
    public final Config2 config;
    public final long time;

    /**
     * The config must not be null: checkNotNullParameter throws at construction, so hashCode can
     * call config.hashCode without a null check.
     */
    public LoadParameter(Config2 config, long time) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoadParameter)) return false;

        LoadParameter other = (LoadParameter) obj;

        if (!Intrinsics.areEqual(this.config, other.config)) return false;
        return this.time == other.time;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the config hash plus Long.hashCode of time, which folds the high
        // and low 32 bits together. For example, time 5 gives 31*h + 5.
        int hash = this.config.hashCode() * 31;
        return Long.hashCode(this.time) + hash;
    }

    @Override
    public final String toString() {
        return "LoadParameter(config=" + this.config + ", time=" + this.time + ")";
    }
}
