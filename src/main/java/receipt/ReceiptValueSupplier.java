/*
 * Supplies a value for the credit receipt fragment, chosen by kind: the host activity's
 * ViewModelStore, default creation extras or default factory for kinds 0 to 2, and the fragment
 * itself otherwise. Kinds 0 to 2 call requireActivity, which throws IllegalStateException when the
 * fragment is not attached.
 */
package receipt;

import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.credit.HistoryDetailCreditReceiptFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReceiptValueSupplier extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final HistoryDetailCreditReceiptFragment fragment;

    public ReceiptValueSupplier(HistoryDetailCreditReceiptFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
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
