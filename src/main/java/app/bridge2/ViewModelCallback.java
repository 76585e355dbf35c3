package app.bridge2;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;

/**
 * Button handler of the permission guide dialog (dialog_permission_guide): m(false) declines and
 * m(true) goes on to the permission request; either closes the dialog and then reports the choice.
 */
public final class ViewModelCallback {
    public final Dialog dialog;

    public final Function1 listener;

    public ViewModelCallback(Dialog dialog, Function1 listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    public final void m(boolean accepted) {
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.invoke(Boolean.valueOf(accepted));
        }
    }
}
