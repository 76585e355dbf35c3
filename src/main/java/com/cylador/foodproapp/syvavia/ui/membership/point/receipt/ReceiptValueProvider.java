/*
 * Zero-argument function that returns one ViewModel input from PointReceiptActivity, chosen by the
 * index fixed at construction. Index 0 gives the ViewModelStore and 1 gives the default creation
 * extras.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.receipt;

public final class ReceiptValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PointReceiptActivity activity;
    public final int index;

    public ReceiptValueProvider(PointReceiptActivity pointReceiptActivity, int i) {
        super(0);
        this.index = i;
        this.activity = pointReceiptActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        PointReceiptActivity pointReceiptActivity = this.activity;
        // Any index other than 0 or 1 returns the default provider factory.
        switch (i) {
            case 0:
                return pointReceiptActivity.getViewModelStore();
            case 1:
                return pointReceiptActivity.getDefaultViewModelCreationExtras();
            default:
                return pointReceiptActivity.getDefaultViewModelProviderFactory();
        }
    }
}
