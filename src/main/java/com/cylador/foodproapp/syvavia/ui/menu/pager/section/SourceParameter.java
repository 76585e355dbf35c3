/*
 * Value object of three non-null lists, totalLikes, totalReleases and source, with content-based
 * equality, hashing and a readable toString.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import java.util.List;

import helpers.NumberParser;

public final class SourceParameter {
    public final List totalLikes;
    public final List totalReleases;
    public final List source;

    /**
     * Each list is null-checked before any field is set, and a null argument makes the constructor
     * throw.
     */
    public SourceParameter(List list, List list2, List list3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "totalLikes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "totalReleases");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "source");
        this.totalLikes = list;
        this.totalReleases = list2;
        this.source = list3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceParameter)) {
            return false;
        }
        SourceParameter sourceParameter = (SourceParameter) obj;
        // Lists are compared with areEqual, so they must hold equal elements in the same order;
        // two empty lists count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalLikes, sourceParameter.totalLikes) || !kotlin.jvm.internal.Intrinsics.areEqual(this.totalReleases, sourceParameter.totalReleases) || !kotlin.jvm.internal.Intrinsics.areEqual(this.source, sourceParameter.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from totalLikes' hash times 31, passes it with totalReleases and 31 to
        // combineHash, then adds source's hash. Every input is a field that equals compares, so
        // equal objects get equal hashes.
        return this.source.hashCode() + NumberParser.combineHash(this.totalLikes.hashCode() * 31, this.totalReleases, 31);
    }

    @Override
    public final String toString() {
        // Output has the form SourceParameter(totalLikes=[...], totalReleases=[...],
        // source=[...]), with each list printed by its own toString.
        StringBuilder builder = new StringBuilder("SourceParameter(totalLikes=");
        builder.append(this.totalLikes);
        builder.append(", totalReleases=");
        builder.append(this.totalReleases);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(')');
        return builder.toString();
    }
}
