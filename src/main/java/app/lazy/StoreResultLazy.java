/*
 * Returns, as a zero-argument Kotlin function, the hosting activity's view-model store (kind 0),
 * default creation extras (1) or default factory (2), or for any other kind the fragment itself.
 */
package app.lazy;

import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;

import kotlin.jvm.internal.Lambda;

public final class StoreResultLazy extends Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final NormalStoreResultFragment fragment;

    public StoreResultLazy(NormalStoreResultFragment thiz, int kind) {
        super(0);
        this.kind = kind;
        fragment = thiz;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity.
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 2: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            default: {
                return fragment;
            }
        }
    }
}
