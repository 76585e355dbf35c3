/*
 * Value object describing one section load: a config, a menu tab, two extra lists, a source list
 * and a sort option. The tab, source, extra lists and sort also go to SectionLoadParameter, and
 * copies are kept here so that equality, hashing and printing include config as well. The lists
 * are compared by content through areEqual, while tab and sort are compared by reference.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import java.util.List;

import app.model.Config2;

import menu.MenuTab;
import r8.SortOption;

import helpers.NumberParser;

public final class LoadParameter extends SectionLoadParameter {
    public final Config2 config;
    public final MenuTab tab;
    public final List totalLikes;
    public final List totalRelease;
    public final List source;
    public final SortOption sort;

    /**
     * The argument order differs from the super call, which receives list3 (source) second, after
     * tab. Every argument is null-checked only after super has run, and any null makes the
     * constructor throw.
     */
    public LoadParameter(Config2 config, MenuTab tab, List list, List list2, List list3, SortOption sortOption) {
        // The names UiSuspendAction case 24 reads (SectionLoadParameter)
        super(tab, list3, list, list2, sortOption);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "totalLikes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "totalRelease");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortOption, "sort");
        this.config = config;
        this.tab = tab;
        this.totalLikes = list;
        this.totalRelease = list2;
        this.source = list3;
        this.sort = sortOption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        // config is compared first; if it differs, false is returned without looking at the other
        // fields.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.config, loadParameter.config)) {
            if (this.tab != loadParameter.tab || !kotlin.jvm.internal.Intrinsics.areEqual(this.totalLikes, loadParameter.totalLikes) || !kotlin.jvm.internal.Intrinsics.areEqual(this.totalRelease, loadParameter.totalRelease) || !kotlin.jvm.internal.Intrinsics.areEqual(this.source, loadParameter.source) || this.sort != loadParameter.sort) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from config's hash times 31 plus tab's hash, times 31, then passes the running
        // value with each list in turn (totalLikes, totalRelease, source) and 31 to combineHash,
        // and adds sort's hash last. Every input is a field that equals compares, so equal objects
        // get equal hashes.
        return this.sort.hashCode() + NumberParser.combineHash(NumberParser.combineHash(NumberParser.combineHash((this.tab.hashCode() + (this.config.hashCode() * 31)) * 31, this.totalLikes, 31), this.totalRelease, 31), this.source, 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, as LoadParameter(config=..., tab=...,
        // totalLikes=..., totalRelease=..., source=..., sort=...).
        StringBuilder builder = new StringBuilder("LoadParameter(config=");
        builder.append(this.config);
        builder.append(", tab=");
        builder.append(this.tab);
        builder.append(", totalLikes=");
        builder.append(this.totalLikes);
        builder.append(", totalRelease=");
        builder.append(this.totalRelease);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", sort=");
        builder.append(this.sort);
        builder.append(')');
        return builder.toString();
    }
}
