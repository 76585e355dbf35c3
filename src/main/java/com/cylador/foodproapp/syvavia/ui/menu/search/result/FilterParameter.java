/*
 * Immutable value holding a search keyword, a list of feature filters and a sort option, rejecting
 * null for each on construction, with equality and hash over all three fields.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import helpers.NumberParser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import r8.SortOption;

public final class FilterParameter {
    public final String keyword;
    public final List features;
    public final SortOption sort;

    public FilterParameter(String keyword, List features, SortOption sort) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.keyword = keyword;
        this.features = features;
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterParameter)) {
            return false;
        }
        FilterParameter other = (FilterParameter) o;
        if (!Intrinsics.areEqual(keyword, other.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(features, other.features)) {
            return false;
        }
        // Sort is compared with == rather than equals, so two values match only when they hold the
        // same sort instance.
        return sort == other.sort;
    }

    @Override
    public final int hashCode() {
        // Starts from the keyword hash times 31, folds in the features list through
        // NumberParser.addHash, then adds the sort hash, following the same fields that equals
        // checks.
        int h1 = NumberParser.addHash(keyword.hashCode() * 31, features, 31);
        return sort.hashCode() + h1;
    }

    @Override
    public final String toString() {
        return "FilterParameter(keyword=" + keyword + ", features=" + features + ", sort=" + sort + ")";
    }
}
