package com.cylador.foodproapp.syvavia.ui.order.payment;

import c.r_2;

/**
 * Back-press callback that swallows the back press while it is enabled.
 */
public final class NoOpBackPressedCallback extends r_2 {
    public NoOpBackPressedCallback(boolean z) {
        super(z);
    }

    // Intentionally does nothing
    @Override
    public final void b() {
    }
}
