/*
 * Turns the confirm tap into a single callback: the selection is read from the dialog's binding,
 * the dialog is dismissed, and then the selection is passed on.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.databinding.CheckableOptionsBinding;
import common.PickupType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm button of PickupChoiceDialog: closes the dialog and reports the PickupType selected in
 * the binding (optionsViewModel) through the callback.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PickupChoiceDialog dialog;
    public final Context context;
    public final Function1 callback;

    public ActionClickListener(PickupChoiceDialog dialog, Context context, Function1 callback) {
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        CheckableOptionsBinding binding = this.dialog.binding;
        // A null binding raises Kotlin's uninitialized-property exception; the throw null only
        // tells the compiler that the helper never returns.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The value is read before dismissing, so the callback gets the selection as it was at the
        // tap.
        PickupType type = binding.optionsViewModel;
        this.dialog.dismiss();
        this.callback.invoke(type);
    }
}
