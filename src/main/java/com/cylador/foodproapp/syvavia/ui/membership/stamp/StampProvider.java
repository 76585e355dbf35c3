/*
 * Returns the owner used for ViewModel scoping. kind 0 returns the parent fragment, and
 * requireParentFragment throws IllegalStateException if there is none. Any other kind returns the
 * fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp;

public final class StampProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StampFragment fragment;

    public StampProvider(StampFragment stampFragment, int kind) {
        this.kind = kind;
        this.fragment = stampFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireParentFragment();
            default:
                return this.fragment;
        }
    }
}
