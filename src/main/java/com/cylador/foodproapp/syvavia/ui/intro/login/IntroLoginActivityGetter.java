package com.cylador.foodproapp.syvavia.ui.intro.login;

/**
 * Supplier whose index picks one of three activity values, or the fragment itself.
 */
public final class IntroLoginActivityGetter extends oj.m_2 implements nj.a_2 {
    public final int index;
    public final IntroLoginFragment fragment;

    public IntroLoginActivityGetter(IntroLoginFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        IntroLoginFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                return fragment.w0().y();
            case 1:
                return fragment.w0().l();
            case 2:
                return fragment.w0().k();
            default:
                return fragment;
        }
    }
}
