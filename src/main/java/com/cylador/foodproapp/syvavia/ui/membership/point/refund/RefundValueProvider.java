/*
 * Zero-argument function that returns one ViewModel input from RefundActivity, picked by index.
 * Index 0 gives the ViewModelStore and 1 gives the creation extras.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund;

public final class RefundValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RefundActivity activity;
    public final int index;

    public RefundValueProvider(RefundActivity refundActivity, int i) {
        super(0);
        this.index = i;
        this.activity = refundActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        RefundActivity refundActivity = this.activity;
        // Any index other than 0 or 1 returns the default provider factory.
        switch (i) {
            case 0:
                return refundActivity.getViewModelStore();
            case 1:
                return refundActivity.getDefaultViewModelCreationExtras();
            default:
                return refundActivity.getDefaultViewModelProviderFactory();
        }
    }
}
