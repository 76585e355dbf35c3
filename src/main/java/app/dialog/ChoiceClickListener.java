package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Two-button handler: index 0 reports false and any other index reports true, always after
 * dismissing.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final PermissionDialogFactory dialog;
    public final Function1 onConfirm;

    public ChoiceClickListener(PermissionDialogFactory permissionDialogFactory, Function1 resultCallback, int index) {
        this.index = index;
        this.dialog = permissionDialogFactory;
        this.onConfirm = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        if (this.index != 0) {
            this.dialog.dismiss();
            this.onConfirm.invoke(Boolean.TRUE);
            return;
        }
        this.dialog.dismiss();
        this.onConfirm.invoke(Boolean.FALSE);
    }
}
