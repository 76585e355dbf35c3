/*
 * Lazy suppliers for activity-scoped ViewModel lookups: types 0, 1 and 2 return the host
 * activity's ViewModelStore, its default CreationExtras and its default factory, and any other
 * type returns the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SectionSupplier extends Lambda implements Function0 {
    public final int type;
    public final MenuListSectionFragment fragment;

    public SectionSupplier(MenuListSectionFragment menuSectionFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = menuSectionFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        MenuListSectionFragment menuSectionFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so types 0 to 2 must only be invoked while it is attached.
                return menuSectionFragment.requireActivity().getViewModelStore();
            case 1:
                return menuSectionFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return menuSectionFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                // Returning the fragment lets a caller use it as the owner, for example as a
                // ViewModelStoreOwner.
                return menuSectionFragment;
        }
    }
}
