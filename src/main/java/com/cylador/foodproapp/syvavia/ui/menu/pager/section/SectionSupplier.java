package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier whose type picks the owner for shared view models; any type above 2 returns the
 * fragment itself.
 */
public final class SectionSupplier extends Lambda implements Function0 {
    public final int type;
    public final MenuSectionFragment fragment;

    public SectionSupplier(MenuSectionFragment menuSectionFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = menuSectionFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        MenuSectionFragment menuSectionFragment = this.fragment;
        switch (i) {
            case 0:
                return menuSectionFragment.w0().y();
            case 1:
                return menuSectionFragment.w0().l();
            case 2:
                return menuSectionFragment.w0().k();
            default:
                return menuSectionFragment;
        }
    }
}
