/*
 * Immutable value that flattens one search load into a single object: a config, the source rows
 * with their like and release lists, the keyword, features and sort from the filter, and a time.
 * LoadParameterBuilder kind 0 fills it from a SourceParameter and a FilterParameter, and
 * RangeComparator reads its config place to order items. Every constructor argument except the
 * primitive time is checked non-null.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import helpers.NumberParser;

import java.util.List;

import app.model.Config2;

import kotlin.jvm.internal.Intrinsics;

import app.membership2.HashHelper;

import r8.SortOption;

public final class LoadParameter {
    public final Config2 config;
    public final List source;
    public final String keyword;
    public final List features;
    public final SortOption sort;
    public final List totalLikes;
    public final List totalReleases;
    public final long time;

    public LoadParameter(Config2 config, List source, String keyword, List features, SortOption sort,
            List totalLikes, List totalReleases, long time) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(totalLikes, "totalLikes");
        Intrinsics.checkNotNullParameter(totalReleases, "totalReleases");
        this.config = config;
        this.source = source;
        this.keyword = keyword;
        this.features = features;
        this.sort = sort;
        this.totalLikes = totalLikes;
        this.totalReleases = totalReleases;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadParameter)) {
            return false;
        }
        LoadParameter other = (LoadParameter) o;
        if (!Intrinsics.areEqual(config, other.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyword, other.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(features, other.features)) {
            return false;
        }
        // Sort is compared by reference, as in FilterParameter.
        if (sort != other.sort) {
            return false;
        }
        if (!Intrinsics.areEqual(totalLikes, other.totalLikes)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalReleases, other.totalReleases)) {
            return false;
        }
        // Time is compared last, so two loads with identical inputs but different times are
        // unequal.
        return time == other.time;
    }

    @Override
    public final int hashCode() {
        // Begins with the config hash times 31 and folds in source; HashHelper.addStringHash then
        // brings in the keyword before features are folded.
        int h1 = NumberParser.addHash(config.hashCode() * 31, source, 31);
        int h2 = NumberParser.addHash(HashHelper.addStringHash(keyword, h1, 31), features, 31);
        // The sort hash is added to the running total before the next multiply by 31, then the
        // like and release lists are folded in; time enters last through Long.hashCode, which XORs
        // its high and low 32 bits.
        int h3 = NumberParser.addHash(NumberParser.addHash((sort.hashCode() + h2) * 31, totalLikes, 31), totalReleases, 31);
        return Long.hashCode(time) + h3;
    }

    @Override
    public final String toString() {
        return "LoadParameter(config=" + config + ", source=" + source + ", keyword=" + keyword + ", features=" + features
                + ", sort=" + sort + ", totalLikes=" + totalLikes + ", totalReleases=" + totalReleases + ", time=" + time + ")";
    }
}
