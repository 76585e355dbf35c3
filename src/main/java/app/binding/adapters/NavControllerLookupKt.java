/*
 * Returns the t3.v_2 that a chain of dm.l_2 calls, using MappingFunction(15) and
 * MappingFunction(16), derives from the view, and throws IllegalStateException when the chain
 * gives null.
 */
package app.binding.adapters;

import android.view.View;

import app.ui.giftcoupon.MappingFunction;

public abstract class NavControllerLookupKt {
    public static final t3.v_2 findNavController(View view) {
        t3.v_2 navController = (t3.v_2) dm.l_2.e(dm.l_2.k(dm.l_2.g(view, new MappingFunction(15)), new MappingFunction(16)));
        if (navController != null) {
            return navController;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
