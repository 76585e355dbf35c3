/*
 * Immutable value object carrying a config, a data list and a time, with equals, hashCode and
 * toString over all three fields.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable;

import java.util.List;

import app.model.Config2;

import helpers.NumberParser;

public final class LoadParameter {
    public final Config2 config;
    public final List datas;
    public final long time;

    /**
     * A null config or list throws at construction, so both fields are never null; the list is
     * stored as given, not copied.
     */
    public LoadParameter(Config2 config2, List list, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config2, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "datas");
        this.config = config2;
        this.datas = list;
        this.time = j;
    }

    @Override
    public final boolean equals(Object obj) {
        LoadParameter loadParameter;
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their configs and lists compare equal by equals and their
        // times match, so a new list with the same elements counts as equal.
        return obj instanceof LoadParameter &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.config, (loadParameter = (LoadParameter)obj).config) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.datas, loadParameter.datas) &&
                this.time == loadParameter.time;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.time) + NumberParser.combineHash(this.config.hashCode() * 31, this.datas, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LoadParameter(config=");
        stringBuilder.append(this.config);
        stringBuilder.append(", datas=");
        stringBuilder.append(this.datas);
        stringBuilder.append(", time=");
        stringBuilder.append(this.time);
        stringBuilder.append(")");

        return stringBuilder.toString();
    }
}
