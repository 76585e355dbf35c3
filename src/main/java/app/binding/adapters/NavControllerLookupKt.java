package app.binding.adapters;

import android.view.View;

import app.ui.giftcoupon.MappingFunction;

public abstract class NavControllerLookupKt {
    /**
     * Throws IllegalStateException when no NavController is found for the view.
     */
    public static final androidx.navigation.NavController findNavController(View view) {
        androidx.navigation.NavController navController = (androidx.navigation.NavController) kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.mapNotNull(kotlin.sequences.SequencesKt.generateSequence(view, new MappingFunction(15)), new MappingFunction(16)));
        if (navController != null) {
            return navController;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
