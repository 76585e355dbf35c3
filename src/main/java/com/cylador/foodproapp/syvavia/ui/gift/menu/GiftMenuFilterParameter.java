/*
 * Value object holding the inputs of a gift menu filter: totals, liked totals, a division string
 * and a sort option, each also exposed under a second field name. GiftMenuLoadHandler hands it to
 * the sort job. Equality and hashing cover the four primary fields.
 */
package com.cylador.foodproapp.syvavia.ui.gift.menu;

import java.util.List;

import app.membership2.HashHelper;

import helpers.NumberParser;

import kotlin.jvm.internal.Intrinsics;

import r8.SortOption;

/**
 * A capture of {@link GiftMenuViewModel} state for filtering.
 *
 * @see GiftMenuLoadParameter
 */
public final class GiftMenuFilterParameter {
    public final List totals;
    public final List totalLikes;
    public final String division;
    public final SortOption sort;
    // the same four under the names a3.k_2 case 20 (the gift menus filtered and sorted) reads
    public final List menus;
    public final List likes;
    public final String category;
    public final SortOption sortType;

    /**
     * Each argument is null-checked under its field name, so a null banner is reported as
     * division.
     */
    public GiftMenuFilterParameter(List list, List list2, String banner, SortOption sort) {
        Intrinsics.checkNotNullParameter(list, "totals");
        Intrinsics.checkNotNullParameter( list2, "totalLikes");
        Intrinsics.checkNotNullParameter(banner, "division");
        Intrinsics.checkNotNullParameter(sort, "sort");

        this.totals = list;
        this.totalLikes = list2;
        this.division = banner;
        this.sort = sort;
        // The second set of fields repeats the same references: menus always equals totals, likes
        // equals totalLikes, category equals division and sortType equals sort.
        this.menus = list;
        this.likes = list2;
        this.category = banner;
        this.sortType = sort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GiftMenuFilterParameter)) {
            return false;
        } else {
            GiftMenuFilterParameter queryParameter = (GiftMenuFilterParameter) obj;

            if (!Intrinsics.areEqual(totals, queryParameter.totals))
                return false;

            if (!Intrinsics.areEqual(totalLikes, queryParameter.totalLikes))
                return false;

            if (!Intrinsics.areEqual(division, queryParameter.division))
                return false;

            // sort is compared by reference rather than with equals.
            return sort == queryParameter.sort;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: totals times 31, then totalLikes and division through the
        // helper combiners, then adds the sort hash.
        int withLikes = NumberParser.combineHash(this.totals.hashCode() * 31, this.totalLikes, 31);
        int withDivision = HashHelper.combine(this.division, withLikes, 31);
        return this.sort.hashCode() + withDivision;
    }

    @Override
    public final String toString() {
        return "FilterParameter(totals=" + this.totals + ", totalLikes=" + this.totalLikes + ", division=" + this.division + ", sort=" + this.sort + ")";
    }

}
