/*
 * Zero-argument function that returns a ViewModel input chosen by index. Indexes 0 to 2 come from
 * the host activity, so ViewModels built from them are shared by every fragment in that activity.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

public final class WithdrawValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final WithdrawFragment fragment;
    public final int index;

    public WithdrawValueProvider(WithdrawFragment withdrawFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = withdrawFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        WithdrawFragment withdrawFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached.
                return withdrawFragment.requireActivity().getViewModelStore();
            case 1:
                return withdrawFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return withdrawFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                // Any index other than 0, 1 or 2 returns the fragment itself.
                return withdrawFragment;
        }
    }
}
