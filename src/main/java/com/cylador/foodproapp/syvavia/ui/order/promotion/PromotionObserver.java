/*
 * Handles the promotion sheet's observed values by caseIndex: case 0 stores the filtered promotion
 * list, case 1 the full list, and any other index sets from a Boolean whether the sheet can be
 * cancelled. The lists are assigned to fragment fields directly, and each call returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.order.promotion;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PromotionObserver implements Function1, androidx.lifecycle.Observer {
    public final int caseIndex;
    public final PromotionDialogFragment fragment;

    public PromotionObserver(PromotionDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PromotionDialogFragment pdf = fragment;
        switch (caseIndex) {
            case 0:
                List filteredList2 = (List) obj;
                // A null list throws NullPointerException here instead of being stored.
                Intrinsics.checkNotNull(filteredList2);
                pdf.filteredPromotions = filteredList2;
                break;
            case 1:
                List allPromotions = (List) obj;
                Intrinsics.checkNotNull(allPromotions);
                pdf.promotions = allPromotions;
                break;
            default:
                // The flag is inverted: true makes the sheet non-cancellable, and a null value
                // throws when unboxed.
                boolean isSoldOut = !(Boolean) obj;
                pdf.setCancelable(isSoldOut);
                break;
        }
        return unit;
    }

    /** As the observer of the source its case names (the sheet observes three LiveData with it). */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
