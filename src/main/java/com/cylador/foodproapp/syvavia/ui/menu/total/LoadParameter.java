/*
 * Immutable bundle of the inputs for one total-menu load: a config, a tab, three lists and a sort
 * option. The constructor hands all six to TotalLoadParameter and also keeps them in its own final
 * fields. Those fields are what equals, hashCode and toString read. Two instances are equal when
 * config and the three lists match through areEqual and tab and sort are the same reference.
 */
package com.cylador.foodproapp.syvavia.ui.menu.total;

import app.model.Config2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import helpers.NumberParser;

import menu.MenuTab;
import r8.SortOption;

public final class LoadParameter extends TotalLoadParameter {
    public final Config2 config;
    public final MenuTab tab;
    public final List source;
    public final List totalLikes;
    public final List totalReleases;
    public final SortOption sort;

    public LoadParameter(Config2 config, MenuTab tab, List source, List totalLikes, List totalReleases, SortOption sort) {
        // The names UiSuspendAction case 27 reads (TotalLoadParameter)
        super(config, tab, source, totalLikes, totalReleases, sort);
        // Each argument is rejected when null only after the super call has already received it.
        // hashCode later relies on config, tab and sort being non-null, because it calls hashCode
        // on them directly.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(totalLikes, "totalLikes");
        Intrinsics.checkNotNullParameter(totalReleases, "totalReleases");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.config = config;
        this.tab = tab;
        this.source = source;
        this.totalLikes = totalLikes;
        this.totalReleases = totalReleases;
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadParameter)) return false;
        LoadParameter parameter = (LoadParameter) o;
        if (!Intrinsics.areEqual(this.config,parameter.config)) return false;
        // tab and sort are compared by reference with != rather than through areEqual, unlike the
        // other four fields.
        if (this.tab != parameter.tab) return false;
        if (!Intrinsics.areEqual(this.source,parameter.source)) return false;
        if (!Intrinsics.areEqual(this.totalLikes,parameter.totalLikes)) return false;
        if (!Intrinsics.areEqual(this.totalReleases,parameter.totalReleases)) return false;
        return this.sort == parameter.sort;
    }

    @Override
    public final int hashCode() {
        // The hash is built with a factor of 31 at each step. Config's hash is multiplied by 31,
        // tab's hash is added and the sum is multiplied by 31, each list is folded in by
        // NumberParser.hashCombine with 31, and sort's hash is added last. For example, a config
        // hash of 2 and a tab hash of 5 give (5 + 62) * 31 = 2077 before the lists are folded in.
        int hashCode = this.config.hashCode() * 31;
        int hash1 = NumberParser.hashCombine(
                NumberParser.hashCombine(
                        NumberParser.hashCombine(
                                (this.tab.hashCode() + hashCode) * 31,
                                this.source, 31),
                        this.totalLikes, 31),
                this.totalReleases, 31);

        return this.sort.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        // All six fields are listed by name, in declaration order.
        return "LoadParameter(config=" +
                this.config + ", tab=" +
                this.tab + ", source=" +
                this.source + ", totalLikes=" +
                this.totalLikes + ", totalReleases=" +
                this.totalReleases + ", sort=" +
                this.sort + ")";
    }


}
