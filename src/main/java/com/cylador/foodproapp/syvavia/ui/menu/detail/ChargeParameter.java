/*
 * Immutable value holding what a charge step works from: a LoadResult, a count and four lists of
 * chosen options, like-options, packages and recommends. Equality, hashing and toString cover all
 * six fields in declaration order. Two instances built from equal inputs therefore compare equal,
 * so they can serve as map keys or for change detection.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import java.util.List;

public final class ChargeParameter {
    public final LoadResult loadResult;
    public final int count;

    /**
     * Raw lists whose element types are not fixed here. Equality relies on each list's own equals,
     * so for standard List implementations order and duplicates matter.
     */
    public final List selectedOptions;
    public final List selectedLikeOptions;

    public final List selectedPackages;
    public final List selectedRecommends;



    /**
     * Stores the references exactly as given, with no checks or copies, so a caller that later
     * mutates one of these lists also changes this object's equality and hash.
     */
    public ChargeParameter(LoadResult loadResult, int count, List selectedOptions, List selectedLikeOptions, List selectedPackages, List selectedRecommends) {
        this.loadResult = loadResult;
        this.count = count;
        this.selectedOptions = selectedOptions;
        this.selectedLikeOptions = selectedLikeOptions;
        this.selectedPackages = selectedPackages;
        this.selectedRecommends = selectedRecommends;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargeParameter)) {
            return false;
        }
        ChargeParameter chargeParameter = (ChargeParameter) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.loadResult, chargeParameter.loadResult) && this.count == chargeParameter.count && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedOptions, chargeParameter.selectedOptions) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedLikeOptions, chargeParameter.selectedLikeOptions) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedPackages, chargeParameter.selectedPackages) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedRecommends, chargeParameter.selectedRecommends);
    }

    /**
     * Seeds with loadResult.hashCode() times 31, then threads count and three of the lists through
     * helpers.NumberParser calls with 31, and adds selectedRecommends' hash last. loadResult and
     * every list must be non-null before hashing, since each is dereferenced.
     */
    @Override
    public final int hashCode() {
        return this.selectedRecommends.hashCode() + helpers.NumberParser.hashObject(helpers.NumberParser.hashObject(helpers.NumberParser.hashObject(helpers.NumberParser.f(this.count, this.loadResult.hashCode() * 31, 31), this.selectedOptions, 31), this.selectedLikeOptions, 31), this.selectedPackages, 31);
    }

    @Override
    public final String toString() {
        return "ChargeParameter(loadResult=" + this.loadResult + ", count=" + this.count + ", selectedOptions=" + this.selectedOptions + ", selectedLikeOptions=" + this.selectedLikeOptions + ", selectedPackages=" + this.selectedPackages + ", selectedRecommends=" + this.selectedRecommends + ")";
    }
}
