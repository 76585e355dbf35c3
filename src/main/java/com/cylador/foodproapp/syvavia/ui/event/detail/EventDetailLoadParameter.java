/*
 * Holds an immutable triple of config, banner and time, with value-based equals, hashCode and
 * toString. The constructor rejects a null config or banner, so later methods call hashCode on
 * them without a null check.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

import com.cylador.foodproapp.syvavia.data.event.Banner;

import app.model.Config2;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuild;

public final class EventDetailLoadParameter {
    public final Config2 config;
    public final Banner banner;
    public final long time;

    public EventDetailLoadParameter(Config2 config2, Banner banner2, long j10) {
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(banner2, "banner");
        this.config = config2;
        this.banner = banner2;
        this.time = j10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetailLoadParameter)) {
            return false;
        }
        EventDetailLoadParameter eventDetailLoadParameter = (EventDetailLoadParameter) obj;
        if (!Intrinsics.areEqual((Object) this.config, (Object) eventDetailLoadParameter.config)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.banner, (Object) eventDetailLoadParameter.banner)) {
            return false;
        }
        // Compares time as a raw long, while config and banner above use equals.
        if (this.time == eventDetailLoadParameter.time) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with factor 31: config hash 2, banner hash 3 and time 5 give
        // (2*31 + 3)*31 + 5 = 2020.
        return Long.hashCode(this.time) + ((this.banner.hashCode() + (this.config.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is LoadParameter, not the class name.
        StringBuilder sb2 = new StringBuilder("LoadParameter(config=");
        sb2.append(this.config);
        sb2.append(", banner=");
        sb2.append(this.banner);
        sb2.append(", time=");
        return StringBuild.appendAndBuild(sb2, this.time, ")");
    }
}
