/*
 * Function0 that gives NutritionFragment access to its activity's ViewModel pieces, chosen by
 * caseIndex: 0 the activity's ViewModelStore, 1 its creation extras, 2 its provider factory, and
 * any other index the fragment itself. Indexes 1 and 2 are in the opposite order from
 * MenuImageGetter. requireActivity throws IllegalStateException when the fragment is not attached.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

public final class CalorieFragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final NutritionFragment fragment;

    public CalorieFragmentProvider(NutritionFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
