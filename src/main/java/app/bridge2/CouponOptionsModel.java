package app.bridge2;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * View model of the delivery memo dialog (dialog_order_delivery_memo): select(i) picks option i
 * (0 to 3), submit(false) closes the dialog and submit(true) closes it and reports the chosen
 * request note to the callback. The dialog that holds the form (DialogContentFactory, type 2)
 * does the work through Host.
 */
public final class CouponOptionsModel {
    /** The dialog side of the delivery memo form. */
    public interface Host {
        void selectOption(int index);

        void submitNote(Context context, Function1 callback, boolean confirmed);
    }

    public final Dialog dialog;

    public final Context context;

    public final Function1 callback;

    public final int kind;

    public CouponOptionsModel(Dialog dialog, Context context, Function1 callback, int kind) {
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    public final void select(int index) {
        ((Host) this.dialog).selectOption(index);
    }

    public final void submit(boolean confirmed) {
        ((Host) this.dialog).submitNote(this.context, this.callback, confirmed);
    }
}
