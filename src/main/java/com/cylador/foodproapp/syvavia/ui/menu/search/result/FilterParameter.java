package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import h0.NumberParser;

import java.util.List;

import oj.Intrinsics;

import r8.SortOption;

/**
 * Value holder for the user's search filters; equality covers all three fields, so emitting an
 * equal filter compares as no change.
 */
public final class FilterParameter {
    public final String keyword;
    public final List features;
    public final SortOption sort;

    public FilterParameter(String keyword, List features, SortOption sort) {
        Intrinsics.f("keyword", keyword);
        Intrinsics.f("features", features);
        Intrinsics.f("sort", sort);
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
        if (!Intrinsics.a(keyword, other.keyword)) {
            return false;
        }
        if (!Intrinsics.a(features, other.features)) {
            return false;
        }
        return sort == other.sort;
    }

    @Override
    public final int hashCode() {
        // Hash combines fields in order with factor 31, matching the fields compared in equals.
        int h1 = NumberParser.addHash(keyword.hashCode() * 31, features, 31);
        return sort.hashCode() + h1;
    }

    @Override
    public final String toString() {
        return "FilterParameter(keyword=" + keyword + ", features=" + features + ", sort=" + sort + ")";
    }
}
