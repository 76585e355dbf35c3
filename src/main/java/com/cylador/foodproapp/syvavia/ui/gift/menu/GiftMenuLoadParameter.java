/*
 * Value object pairing a Config2 with a request time. GiftMenuLoadHandler launches the menu load
 * with it, and equality and hashing cover both fields.
 */
package com.cylador.foodproapp.syvavia.ui.gift.menu;

import app.model.Config2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A capture of {@link GiftMenuViewModel} state for loading.
 */
public final class GiftMenuLoadParameter {
    public final Config2 config;
    public final long time;

    public GiftMenuLoadParameter(Config2 config, long time) {
        Intrinsics.checkNotNullParameter(config, "config");

        this.config = config;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GiftMenuLoadParameter)) {
            return false;
        } else {
            GiftMenuLoadParameter loadParameter = (GiftMenuLoadParameter) obj;

            if (!Intrinsics.areEqual(config, loadParameter.config))
                return false;

            // Because time is compared, a repeated request with the same config but a new time is
            // a distinct value.
            return time == loadParameter.time;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.config.hashCode() * 31;
        // Hash is 31 times the config hash plus Long.hashCode of time.
        return Long.hashCode(this.time) + result;
    }

    @Override
    public final String toString() {
        return "LoadParameter(config=" + this.config + ", time=" + this.time + ")";
    }
}
