/*
 * Single-argument callback bound to a WithdrawFragment, whose action is fixed by the index given
 * at construction. Index 0 puts a received list into the fragment's spinner. Index 1 refreshes the
 * shared point state and opens the main activity on the Point tab. Any other index navigates up
 * when it is given true.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.lantevik.utils.LLog;

import java.util.List;

import config.RemoteConfigValue;

import z6.MainTab;

public final class WithdrawFragmentCallback implements kotlin.jvm.functions.Function1 {
    public final WithdrawFragment fragment;
    public final int index;

    public WithdrawFragmentCallback(WithdrawFragment withdrawFragment, int i) {
        this.index = i;
        this.fragment = withdrawFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        WithdrawFragment withdrawFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                // Index 0 expects a List argument, and a non-List argument throws
                // ClassCastException.
                com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner dropdownSpinner = withdrawFragment.getSpinner();
                if (dropdownSpinner == null) {
                    // Throws the uninitialized-property exception for "spinner" when the spinner
                    // has not been set yet.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("spinner");
                    throw null;
                }
                // A null list throws here, before the spinner is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                dropdownSpinner.setItems(list);
                return unit;
            case 1:
                // The refresh runs before the main activity is started, so the point state is
                // already reloading when the Point tab opens.
                withdrawFragment.getSharedViewModel().pointState.refresh();
                RemoteConfigValue.startMainActivity(withdrawFragment.requireActivity(), MainTab.Point, null);
                return unit;
            default:
                // A false argument does nothing. A non-Boolean argument throws ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    try {
                        androidx.navigation.fragment.NavHostFragment.findNavController(withdrawFragment).navigateUp();
                    } catch (Throwable th) {
                        // Any failure to find the NavController or to navigate is logged and
                        // swallowed, so the callback still returns unit.
                        LLog.e(th);
                    }
                }
                return unit;
        }
    }
}
