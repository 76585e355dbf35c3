/*
 * Supplies one of three things from the host activity, chosen by kind: its ViewModelStore for 0,
 * its default creation extras for 1, or its default ViewModel factory for any other value. A
 * ViewModel obtained through these belongs to the activity, not the fragment. requireActivity
 * throws if the fragment is not attached when invoked.
 */
package app.fortune.web;

import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FortuneWebProvider extends Lambda implements Function0 {
    public final TodayFortuneWebFragment fragment;
    public final int kind;

    public FortuneWebProvider(TodayFortuneWebFragment todayFortuneWebFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = todayFortuneWebFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
