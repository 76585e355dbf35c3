/*
 * Immutable value object carrying a Config2, a MenuTab, the totalLikes, totalRelease and source
 * lists, and a SortOption. Its equality, hashing and string form cover all six fields.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.grid;

import kotlin.jvm.internal.Intrinsics;

import helpers.NumberParser;

import java.util.List;

import menu.MenuTab;
import r8.SortOption;

import app.model.Config2;

public final class GridLoadParameter {

    /**
     * Tab and sort are matched with ==, and config and the lists with equals; any single
     * difference makes the result false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridLoadParameter)) {
            return false;
        }
        GridLoadParameter gridLoadParameter = (GridLoadParameter) other;
        return Intrinsics.areEqual(this.config, gridLoadParameter.config) && this.tab == gridLoadParameter.tab && Intrinsics.areEqual(this.totalLikes, gridLoadParameter.totalLikes) && Intrinsics.areEqual(this.totalRelease, gridLoadParameter.totalRelease) && Intrinsics.areEqual(this.source, gridLoadParameter.source) && this.sort == gridLoadParameter.sort;
    }

    /**
     * Builds the hash as config's hash times 31 plus tab's hash, times 31. That value is then fed
     * with each list in turn to NumberParser.mixHash using 31, and sort's hash is added last.
     */
    @Override
    public final int hashCode() {
        return this.sort.hashCode() + NumberParser.mixHash(NumberParser.mixHash(NumberParser.mixHash((this.tab.hashCode() + (this.config.hashCode() * 31)) * 31, this.totalLikes, 31), this.totalRelease, 31), this.source, 31);
    }

    /**
     * Labels the output "LoadParameter(" and lists all six fields in declaration order.
     */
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
     * Throws for any null argument before any field is assigned. The lists are not copied, so
     * mutating them afterwards changes this object's equality and hash.
     */
    public GridLoadParameter(Config2 config2, MenuTab menuTab, List list, List list2, List list3, SortOption sortOption) {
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
