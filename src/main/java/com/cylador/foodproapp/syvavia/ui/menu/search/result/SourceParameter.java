/*
 * Immutable value holding source rows with their like and release lists, each checked non-null on
 * construction; LoadParameterBuilder kind 0 copies all three into a LoadParameter.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import helpers.NumberParser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuild;

public final class SourceParameter {
    public final List source;
    public final List totalLikes;
    public final List totalReleases;

    public SourceParameter(List source, List totalLikes, List totalReleases) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(totalLikes, "totalLikes");
        Intrinsics.checkNotNullParameter(totalReleases, "totalReleases");
        this.source = source;
        this.totalLikes = totalLikes;
        this.totalReleases = totalReleases;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceParameter)) {
            return false;
        }
        SourceParameter other = (SourceParameter) o;
        // Intrinsics.areEqual is a null-tolerant equals, so lists with the same elements in the
        // same order match.
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalLikes, other.totalLikes)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalReleases, other.totalReleases)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds source and totalLikes through NumberParser.addHash, then adds the totalReleases
        // hash, covering the same three fields that equals checks.
        int h = NumberParser.addHash(source.hashCode() * 31, totalLikes, 31);
        return totalReleases.hashCode() + h;
    }

    @Override
    public final String toString() {
        // StringBuild.finish receives the builder, the last list and the closing text, finishing
        // the SourceParameter(source=..., totalLikes=..., totalReleases=...) form.
        return StringBuild.finish(new StringBuilder("SourceParameter(source=").append(source).append(", totalLikes=").append(totalLikes)
                .append(", totalReleases="), totalReleases, ")");
    }
}
