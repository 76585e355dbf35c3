package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Two-button handler: index 0 reports false and any other index reports true, after
 * dismissing; index 2 reports true first and then dismisses.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final android.app.Dialog dialog;
    public final Function1 onConfirm;

    public ChoiceClickListener(android.app.Dialog permissionDialogFactory, Function1 resultCallback, int index) {
        this.index = index;
        this.dialog = permissionDialogFactory;
        this.onConfirm = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        if (this.index == 2) {
            // Index 2 (the store QR coupon button) reports true before the dialog is dismissed.
            this.onConfirm.invoke(Boolean.TRUE);
            this.dialog.dismiss();
            return;
        }
        if (this.index != 0) {
            this.dialog.dismiss();
            this.onConfirm.invoke(Boolean.TRUE);
            return;
        }
        this.dialog.dismiss();
        this.onConfirm.invoke(Boolean.FALSE);
    }
}
