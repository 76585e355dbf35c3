/*
 * Keeps the memo form's selected option in step with its text fields. When the watched field gains
 * focus, type 0 selects option 2 and any other type selects option 3 on the dialog's
 * OptionSelectBindingBase. DialogContentFactory registers type 0 on phoneEdit and type 1 on
 * nameEdit; losing focus changes nothing.
 */
package app.dialog;

import android.view.View;

import app.databinding.OptionSelectBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int type;

    public final DialogContentFactory dialog;

    public FocusChangeHandler(DialogContentFactory dialogContentFactory, int type) {
        this.type = type;
        this.dialog = dialogContentFactory;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                if (hasFocus) {
                    OptionSelectBindingBase optionSelectBindingBase = (OptionSelectBindingBase) this.dialog.binding;
                    if (optionSelectBindingBase != null) {
                        optionSelectBindingBase.setSelectedIndex(2);
                        // executePendingBindings applies the new selection at once instead of
                        // waiting for the next frame.
                        optionSelectBindingBase.executePendingBindings();
                        return;
                    }
                    // The binding is read at focus time; if it is unset, Kotlin's
                    // UninitializedPropertyAccessException is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                if (hasFocus) {
                    OptionSelectBindingBase optionSelectBindingBase2 = (OptionSelectBindingBase) this.dialog.binding;
                    if (optionSelectBindingBase2 != null) {
                        optionSelectBindingBase2.setSelectedIndex(3);
                        optionSelectBindingBase2.executePendingBindings();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
