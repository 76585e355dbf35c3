/*
 * Immutable value holding an AccountRecord named stampLoad plus lists of coupons and points, with
 * equality, hashing and text form all built from these three fields.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.leave;

import helpers.NumberParser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.AccountRecord;

import strings.StringBuild;

public final class MembershipParameter {
    public final AccountRecord stampLoad;
    public final List coupons;
    public final List points;

    public MembershipParameter(AccountRecord accountRecord, List list, List list2) {
        // Each argument is checked for null, so passing null throws before any field is set, and
        // the fields are never null afterwards.
        Intrinsics.checkNotNullParameter(accountRecord, "stampLoad");
        Intrinsics.checkNotNullParameter(list, "coupons");
        Intrinsics.checkNotNullParameter(list2, "points");
        this.stampLoad = accountRecord;
        this.coupons = list;
        this.points = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipParameter)) {
            return false;
        }
        MembershipParameter membershipParameter = (MembershipParameter) obj;
        // Two instances are equal only when all three fields match, and list equality follows each
        // list's own equals.
        return Intrinsics.areEqual(this.stampLoad, membershipParameter.stampLoad) && Intrinsics.areEqual(this.coupons, membershipParameter.coupons) && Intrinsics.areEqual(this.points, membershipParameter.points);
    }

    @Override
    public final int hashCode() {
        // points.hashCode() is added to what NumberParser.hashObject returns for stampLoad's hash
        // times 31, coupons and 31, so the hash draws on every field that equals compares.
        return this.points.hashCode() + NumberParser.hashObject(this.stampLoad.hashCode() * 31, this.coupons, 31);
    }

    @Override
    public final String toString() {
        // The builder already holds the class name, stampLoad and coupons;
        // StringBuild.appendAndBuild receives it together with points and the closing parenthesis.
        return StringBuild.appendAndBuild(new StringBuilder("MembershipParameter(stampLoad=").append(this.stampLoad).append(", coupons=").append(this.coupons)
                .append(", points="), this.points, ")");
    }
}
