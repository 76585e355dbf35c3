/*
 * Immutable value holder for one menu page load: a tab and four lists, each also exposed under a
 * second field name. equals, hashCode and toString read only the first five fields. The aliases
 * point at the same objects, so the two names stay consistent.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import menu.MenuTab;

public final class LoadParameter {

    public final MenuTab tab;
    /**
     * The list fields are raw; this class checks no element types.
     */
    public final List totalLikes;
    public final List totalReleases;
    public final List recommends;
    public final List mines;
    /**
     * The names UiSuspendAction case 22 reads: the page's tab ({@link #tab}), the menus' likes
     * and release coupons ({@link #totalLikes}, {@link #totalReleases}: menudata.MenuGroup and
     * MenuGroupBanner there), and the recommendation and own menu sections ({@link #recommends}, {@link #mines}).
     */
    public final MenuTab type;
    /**
     * groups, banners, firstGroups and secondGroups alias totalLikes, totalReleases, recommends
     * and mines, one for one.
     */
    public final List groups;
    public final List banners;
    public final List firstGroups;
    public final List secondGroups;

    public LoadParameter(
        final MenuTab tab,
        final List totalLikes,
        final List totalReleases,
        final List recommends,
        final List mines
    ) {
        this.tab = tab;
        this.totalLikes = totalLikes;
        this.totalReleases = totalReleases;
        this.recommends = recommends;
        this.mines = mines;
        // Each alias takes the same reference as its primary field, not a copy.
        this.type = tab;
        this.groups = totalLikes;
        this.banners = totalReleases;
        this.firstGroups = recommends;
        this.secondGroups = mines;
    }

    @Override
    public final int hashCode() {
        // This is a 31-fold hash in field order. With field hashes 1,2,3,4,5 it gives
        // ((((1*31+2)*31+3)*31+4)*31+5) = 986115, and int arithmetic wraps on overflow. Each
        // field's hashCode is called directly, so all five must be non-null here.
        return (
            31 * (
                31 * (
                    31 * (
                        31 * tab.hashCode() + totalLikes.hashCode()
                    ) + totalReleases.hashCode()
                ) + recommends.hashCode()
            )
        ) + mines.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadParameter)) {
            return false;
        }
        final var param = (LoadParameter) other;
        // tab is compared by reference, not by equals. The lists use Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (tab != param.tab) {
            return false;
        } else if (
            !Intrinsics.areEqual(totalLikes, param.totalLikes)
        ) {
            return false;
        } else if (
            !Intrinsics.areEqual(totalReleases, param.totalReleases)
        ) {
            return false;
        } else if (!Intrinsics.areEqual(recommends, param.recommends)) {
            return false;
        } else if (!Intrinsics.areEqual(mines, param.mines)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Each list prints through its own toString, so long lists give long output.
        return "LoadParameter(tab=" + tab
                + ", totalLikes=" + totalLikes
                + ", totalReleases=" + totalReleases
                + ", recommends=" + recommends
                + ", mines=" + mines + ")";
    }

}
