/*
 * Back-press callback with an empty handler. While it is registered and enabled, it takes back
 * presses so the default back navigation does not run.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackPressedCallback extends OnBackPressedCallback {
    public NoOpBackPressedCallback(boolean z) {
        super(z);
    }

    // Intentionally does nothing
    @Override
    public final void handleOnBackPressed() {
    }
}
