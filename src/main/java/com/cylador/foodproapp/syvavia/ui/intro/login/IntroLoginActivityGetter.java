/*
 * Zero-argument supplier whose index picks what it returns for IntroLoginFragment: 0 gives the
 * activity's ViewModelStore, 1 its default creation extras, 2 its default factory, and anything
 * else the fragment itself. The first three call requireActivity, which throws if the fragment is
 * not attached.
 */
package com.cylador.foodproapp.syvavia.ui.intro.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntroLoginActivityGetter extends Lambda implements Function0 {
    public final int index;
    public final IntroLoginFragment fragment;

    public IntroLoginActivityGetter(IntroLoginFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        IntroLoginFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
