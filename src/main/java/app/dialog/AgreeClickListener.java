/*
 * Handles the confirm tap of the agreement dialog. It reads the dialog's check boxes through the
 * dialog's binding. If the required boxes are checked, it dismisses the dialog and passes
 * Boolean.TRUE to the callback. Otherwise it leaves the dialog open and shows a short toast asking
 * the user to agree to every item. The callback is never given FALSE from here.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import agreement.DialogAgreeBinding;
import com.cylador.foodproapp.syvavia.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AgreeClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final Context context;
    /**
     * When true, the third check box is required too. When false, only the first and second count,
     * and the third box's state is ignored.
     */
    public final boolean requireThird;
    public final AgreeDialog dialog;

    public AgreeClickListener(boolean requireThird, AgreeDialog agreeDialog, Function1 resultCallback, Context context) {
        this.requireThird = requireThird;
        this.dialog = agreeDialog;
        this.callback = resultCallback;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        boolean requireThird = this.requireThird;
        AgreeDialog agreeDialog = this.dialog;
        Boolean bool = Boolean.TRUE;
        if (requireThird) {
            // The binding is read again before each box. If it is still null, the Kotlin runtime
            // throws UninitializedPropertyAccessException, so the throw null after it is never
            // reached.
            DialogAgreeBinding dialogAgreeBinding = (DialogAgreeBinding) agreeDialog.binding;
            boolean allChecked = false;
            if (dialogAgreeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (((CheckedTextView) dialogAgreeBinding.firstCheck).isChecked()) {
                DialogAgreeBinding dialogAgreeBinding2 = (DialogAgreeBinding) agreeDialog.binding;
                if (dialogAgreeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((CheckedTextView) dialogAgreeBinding2.secondCheck).isChecked()) {
                    DialogAgreeBinding dialogAgreeBinding3 = (DialogAgreeBinding) agreeDialog.binding;
                    if (dialogAgreeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (((CheckedTextView) dialogAgreeBinding3.thirdCheck).isChecked()) {
                        allChecked = true;
                    }
                }
            }
            // allChecked stays false if any one of the three boxes is unchecked. For example,
            // first and second checked but third not: control leaves this block and falls through
            // to the toast below.
            if (allChecked) {
                agreeDialog.dismiss();
                this.callback.invoke(bool);
                return;
            }
        } else {
            DialogAgreeBinding dialogAgreeBinding4 = (DialogAgreeBinding) agreeDialog.binding;
            if (dialogAgreeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (((CheckedTextView) dialogAgreeBinding4.firstCheck).isChecked()) {
                DialogAgreeBinding dialogAgreeBinding5 = (DialogAgreeBinding) agreeDialog.binding;
                if (dialogAgreeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((CheckedTextView) dialogAgreeBinding5.secondCheck).isChecked()) {
                    // The dialog is dismissed before the callback runs, so it is already closing
                    // when the caller reacts to TRUE. The return skips the toast.
                    agreeDialog.dismiss();
                    this.callback.invoke(bool);
                    return;
                }
            }
        }
        // Reached only when a required box is unchecked. Duration 0 is Toast.LENGTH_SHORT. The
        // dialog stays open so the user can tick the missing items and tap again.
        Context context = this.context;
        String string = context.getString(R.string.message_all_agree_items);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogHelper.showToast(0, context, string);
    }
}
