/*
 * Immutable triple of source, likes and releases lists. Its equality covers all three lists, its
 * hash combines them, and toString prints them by name. The constructor rejects a null list with a
 * Kotlin null check.
 */
package com.cylador.foodproapp.syvavia.ui.menu.total;

import java.util.List;

import strings.StringBuild;

import helpers.NumberParser;

import kotlin.jvm.internal.Intrinsics;

public final class SourceParameter {



    public SourceParameter(List source, List totalLikes, List totalReleases) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(totalLikes, "totalLikes");
        Intrinsics.checkNotNullParameter(totalReleases, "totalReleases");
        this.source = source;
        this.totalLikes = totalLikes;
        this.totalReleases = totalReleases;
    }

    public final List source;
    public final List totalLikes;
    public final List totalReleases;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceParameter)) return false;
        SourceParameter parameter = (SourceParameter) o;
        if (!Intrinsics.areEqual(this.source,parameter.source)) return false;
        if (!Intrinsics.areEqual(this.totalLikes,parameter.totalLikes)) return false;
        return Intrinsics.areEqual(this.totalReleases,parameter.totalReleases);
    }

    @Override
    public final int hashCode() {

        // The hash starts from the source hash times 31, folds in totalLikes through
        // NumberParser.hashCombine with 31, and then adds the totalReleases hash. This follows the
        // same order LoadParameter uses for these lists.
        int hashCode = NumberParser.hashCombine(
                this.source.hashCode() * 31,
                this.totalLikes, 31);

        return this.totalReleases.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // StringBuild.finish receives the builder, the releases list and the closing parenthesis,
        // and completes the text after "totalReleases=".
        return StringBuild.finish(
                new StringBuilder("SourceParameter(source=")
                        .append(this.source) .append(", totalLikes=")
                        .append(this.totalLikes) .append(", totalReleases="), this.totalReleases, ")");

    }


}
