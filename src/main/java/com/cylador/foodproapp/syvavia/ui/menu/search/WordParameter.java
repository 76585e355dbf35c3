/*
 * A value type that pairs a search keyword with a histories list and a source list. The
 * constructor rejects null for each of the three. equals, hashCode and toString all use all three
 * fields, so two parameters with the same keyword and equal lists are interchangeable as keys.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search;

import helpers.NumberParser;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuild;

import java.util.List;

public final class WordParameter {
    public final String keyword;

    /**
     * The lists are stored as given, not copied. If a caller later changes them, equals and
     * hashCode change with them.
     */
    public final List histories;

    public final List source;

    public WordParameter(String keyword, List histories, List source) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(histories, "histories");
        Intrinsics.checkNotNullParameter(source, "source");
        this.keyword = keyword;
        this.histories = histories;
        this.source = source;
    }

    @Override
    public final String toString() {
        return StringBuild.appendSuffix(new StringBuilder("WordParameter(keyword=").append(this.keyword).append(", histories=").append(this.histories)
                .append(", source="), this.source, ")");
    }

    @Override
    public final int hashCode() {
        int i = NumberParser.combine(this.keyword.hashCode() * 31, this.histories, 31);
        return this.source.hashCode() + i;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early for the same object. The instanceof test returns false
        // for null and for any other type.
        if (this == other)
            return true;
        if (!(other instanceof WordParameter))
            return false;
        if (!Intrinsics.areEqual(this.keyword, ((WordParameter)other).keyword))
            return false;
        if (!Intrinsics.areEqual(this.histories, ((WordParameter)other).histories))
            return false;
        if (!Intrinsics.areEqual(this.source, ((WordParameter)other).source))
            return false;
        return true;
    }
}
