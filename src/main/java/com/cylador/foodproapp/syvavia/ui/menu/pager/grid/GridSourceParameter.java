/*
 * Immutable value object over three lists, totalLikes, totalReleases and source, whose equality,
 * hash and string form cover all three.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.grid;

import kotlin.jvm.internal.Intrinsics;

import helpers.NumberParser;

import java.util.List;

import strings.StringBuild;

public final class GridSourceParameter {

    /**
     * Returns true for the same instance and false for another type; otherwise all three lists
     * must be equal element by element, in order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridSourceParameter)) {
            return false;
        }
        GridSourceParameter gridSourceParameter = (GridSourceParameter) other;
        return Intrinsics.areEqual(this.totalLikes, gridSourceParameter.totalLikes) && Intrinsics.areEqual(this.totalReleases, gridSourceParameter.totalReleases) && Intrinsics.areEqual(this.source, gridSourceParameter.source);
    }

    /**
     * The hash is source's hash added to NumberParser.mixHash of totalLikes' hash times 31,
     * totalReleases and 31.
     */
    @Override
    public final int hashCode() {
        return this.source.hashCode() + NumberParser.mixHash(this.totalLikes.hashCode() * 31, this.totalReleases, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbA = new StringBuilder("SourceParameter(totalLikes=");
        sbA.append(this.totalLikes);
        sbA.append(", totalReleases=");
        sbA.append(this.totalReleases);
        sbA.append(", source=");
        return StringBuild.appendAndBuild(sbA, this.source, ")");
    }

    public final List totalLikes;
    public final List totalReleases;
    public final List source;

    /**
     * Each list must be non-null and is stored as passed, so the caller must not change it while
     * this object is used as a key.
     */
    public GridSourceParameter(List list, List list2, List list3) {
        Intrinsics.checkNotNullParameter(list, "totalLikes");
        Intrinsics.checkNotNullParameter(list2, "totalReleases");
        Intrinsics.checkNotNullParameter(list3, "source");
        this.totalLikes = list;
        this.totalReleases = list2;
        this.source = list3;
    }
}
