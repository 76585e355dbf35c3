/*
 * Immutable holder of three lists, totalLikes, totalReleases and source, with equality, hashing
 * and a string form built from all three.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.category;

import kotlin.jvm.internal.Intrinsics;

import helpers.NumberParser;

import java.util.List;

import strings.StringBuild;

public final class CategorySourceParameter {

    /**
     * Equal only to another CategorySourceParameter whose three lists are equal under List.equals,
     * which compares elements in order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategorySourceParameter)) {
            return false;
        }
        CategorySourceParameter categorySourceParameter = (CategorySourceParameter) other;
        return Intrinsics.areEqual(this.totalLikes, categorySourceParameter.totalLikes) && Intrinsics.areEqual(this.totalReleases, categorySourceParameter.totalReleases) && Intrinsics.areEqual(this.source, categorySourceParameter.source);
    }

    /**
     * Starts from totalLikes' hash times 31, mixes in totalReleases through NumberParser.mixHash
     * with 31, then adds source's hash.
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
     * All three lists must be non-null; they are kept by reference, so later changes to them show
     * in equals and hashCode.
     */
    public CategorySourceParameter(List list, List list2, List list3) {
        Intrinsics.checkNotNullParameter(list, "totalLikes");
        Intrinsics.checkNotNullParameter(list2, "totalReleases");
        Intrinsics.checkNotNullParameter(list3, "source");
        this.totalLikes = list;
        this.totalReleases = list2;
        this.source = list3;
    }
}
