package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import java.util.List;

import h0.NumberParser;

/**
 * Value key for the source inputs alone; list contents decide equality, so a new list with the
 * same items counts as unchanged.
 */
public final class SourceParameter {
    public final List totalLikes;
    public final List totalReleases;
    public final List source;

    public SourceParameter(List list, List list2, List list3) {
        oj.k_2.f("totalLikes", list);
        oj.k_2.f("totalReleases", list2);
        oj.k_2.f("source", list3);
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
        if (!oj.k_2.a(this.totalLikes, sourceParameter.totalLikes) || !oj.k_2.a(this.totalReleases, sourceParameter.totalReleases) || !oj.k_2.a(this.source, sourceParameter.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three lists equals compares, so equal parameters hash alike.
        return this.source.hashCode() + NumberParser.combineHash(this.totalLikes.hashCode() * 31, this.totalReleases, 31);
    }

    @Override
    public final String toString() {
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
