/*
 * Immutable value object bundling a Config2, a MenuTab, three lists and a SortOption. It gives
 * field-by-field equality, hashing and a readable string form, so two instances built from equal
 * inputs compare equal.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.category;

import kotlin.jvm.internal.Intrinsics;

import helpers.NumberParser;

import java.util.List;

import menu.MenuTab;
import r8.SortOption;

import app.model.Config2;

public final class CategoryLoadParameter {

    /**
     * Config and the three lists are compared with equals, while tab and sort are compared by
     * reference; all six must match for the result to be true.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryLoadParameter)) {
            return false;
        }
        CategoryLoadParameter categoryLoadParameter = (CategoryLoadParameter) other;
        return Intrinsics.areEqual(this.config, categoryLoadParameter.config) && this.tab == categoryLoadParameter.tab && Intrinsics.areEqual(this.totalLikes, categoryLoadParameter.totalLikes) && Intrinsics.areEqual(this.totalRelease, categoryLoadParameter.totalRelease) && Intrinsics.areEqual(this.source, categoryLoadParameter.source) && this.sort == categoryLoadParameter.sort;
    }

    /**
     * Starts from config's hash times 31 plus tab's hash, times 31, then passes totalLikes,
     * totalRelease and source in that order through NumberParser.mixHash with 31, and finally adds
     * sort's hash.
     */
    @Override
    public final int hashCode() {
        return this.sort.hashCode() + NumberParser.mixHash(NumberParser.mixHash(NumberParser.mixHash((this.tab.hashCode() + (this.config.hashCode() * 31)) * 31, this.totalLikes, 31), this.totalRelease, 31), this.source, 31);
    }

    @Override
    public final String toString() {
        return "LoadParameter(config=" + this.config + ", tab=" + this.tab + ", totalLikes=" + this.totalLikes + ", totalRelease=" + this.totalRelease + ", source=" + this.source + ", sort=" + this.sort + ")";
    }

    public final Config2 config;
    public final MenuTab tab;
    public final List totalLikes;
    public final List totalRelease;
    public final List source;
    public final SortOption sort;

    /**
     * Every argument must be non-null, or Intrinsics.checkNotNullParameter throws, naming the
     * parameter. The lists are stored as given, so changing them later also changes equals,
     * hashCode and toString.
     */
    public CategoryLoadParameter(Config2 config2, MenuTab menuTab, List list, List list2, List list3, SortOption sortOption) {
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(menuTab, "tab");
        Intrinsics.checkNotNullParameter(list, "totalLikes");
        Intrinsics.checkNotNullParameter(list2, "totalRelease");
        Intrinsics.checkNotNullParameter(list3, "source");
        Intrinsics.checkNotNullParameter(sortOption, "sort");
        this.config = config2;
        this.tab = menuTab;
        this.totalLikes = list;
        this.totalRelease = list2;
        this.source = list3;
        this.sort = sortOption;
    }
}
