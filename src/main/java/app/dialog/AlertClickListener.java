/*
 * Handles a button of a confirm dialog that carries a check box. Whichever button is tapped, it
 * dismisses the dialog and saves the box's checked state as a preference keyed by confirmIndex. It
 * then reports the choice to the callback: FALSE for index 0, TRUE for any other index.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import prefs.PreferenceUtil;

import kotlin.jvm.functions.Function1;

public final class AlertClickListener implements View.OnClickListener {
    public final CheckedTextView binding;
    public final Function1 callback;
    /**
     * Suffix of the preference key. Each dialog kind keeps its own saved check state; for example,
     * 3 gives the key ending in _3.
     */
    public final int confirmIndex;
    public final Context context;
    public final int index;
    public final ConfirmDialogFactory dialog;

    public AlertClickListener(ConfirmDialogFactory confirmDialogFactory, Context context, int confirmIndex, CheckedTextView agreeItemBinding, Function1 resultCallback, int index) {
        this.index = index;
        this.dialog = confirmDialogFactory;
        this.context = context;
        this.confirmIndex = confirmIndex;
        this.binding = agreeItemBinding;
        this.callback = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        CheckedTextView agreeItemBinding = this.binding;
        Context context = this.context;
        int confirmIndex = this.confirmIndex;
        ConfirmDialogFactory confirmDialogFactory = this.dialog;
        // Both branches dismiss and save in the same way. Only the reported value differs, so any
        // index other than 0, not just 1, counts as TRUE.
        switch (index) {
            case 0:
                confirmDialogFactory.dismiss();
                // The put is issued before the callback runs, so the check state has already been
                // handed to the preference store when the caller reacts.
                PreferenceUtil.put(context, "SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_" + confirmIndex, Boolean.valueOf(agreeItemBinding.isChecked()));
                this.callback.invoke(Boolean.FALSE);
                return;
            default:
                confirmDialogFactory.dismiss();
                PreferenceUtil.put(context, "SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_" + confirmIndex, Boolean.valueOf(agreeItemBinding.isChecked()));
                this.callback.invoke(Boolean.TRUE);
                return;
        }
    }
}
