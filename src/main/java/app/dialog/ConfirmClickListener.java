package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.bridge.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import message.MessageDialogBinding;
import viewbinding.MatchResultHolder;
import viewbinding.NameDialogBinding;

/**
 * OK button of DialogContentFactory's input dialogs: hides the keyboard, closes the dialog and
 * reports the entered text through the callback. Type 1 reads the name dialog, type 2 the simple
 * name dialog and type 3 the request-note dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Context context;
    public final DialogContentFactory dialog;
    public final Function1 callback;
    public final int type;

    public ConfirmClickListener(Context context, DialogContentFactory dialog, Function1 callback, int type) {
        this.context = context;
        this.dialog = dialog;
        this.callback = callback;
        this.type = type;
    }

    /** The request-note dialog's OK button (type 3). */
    public ConfirmClickListener(DialogContentFactory dialog, Function1 callback, Context context) {
        this(context, dialog, callback, 3);
    }

    @Override
    public final void onClick(View view) {
        Object binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText;
        switch (this.type) {
            case 1:
                editText = ((NameDialogBinding) binding).input;
                break;
            case 2:
                editText = (EditText) ((MatchResultHolder) binding).input;
                break;
            default:
                editText = ((MessageDialogBinding) binding).editText;
                break;
        }
        String text = editText.getText().toString();
        AppUtils.hideKeyboard(this.context, editText.getWindowToken());
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.invoke(text);
        }
    }
}
