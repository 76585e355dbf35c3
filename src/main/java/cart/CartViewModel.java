package cart;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;

/**
 * Answer handler of the cart message dialog (dialog_message_with_cart): cancel answers false,
 * confirm answers true; either answer closes the dialog and then reports the answer.
 */
public final class CartViewModel {
    public final Dialog dialog;

    public final Function1 callback;

    public final int kind;

    public CartViewModel(Dialog dialog, Function1 callback, int kind) {
        this.dialog = dialog;
        this.callback = callback;
        this.kind = kind;
    }

    public final void onAnswer(boolean confirmed) {
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.invoke(Boolean.valueOf(confirmed));
        }
    }
}
