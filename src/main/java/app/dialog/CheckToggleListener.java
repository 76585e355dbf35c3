/*
 * Flips one of three check views in an AgreeDialog on each click: type 0 flips the first, 1 the
 * second, and any other value the third. The dialog's binding is read at click time, so the
 * listener must fire only after the dialog has set that field.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckedTextView;

import agreement.DialogAgreeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CheckToggleListener implements View.OnClickListener {
    public final int type;

    public final AgreeDialog dialog;

    public CheckToggleListener(AgreeDialog dialogContentView, int type) {
        this.type = type;
        this.dialog = dialogContentView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The cast to DialogAgreeBinding means the dialog's binding must be of that class.
                DialogAgreeBinding dialogAgreeBinding = (DialogAgreeBinding) this.dialog.binding;
                if (dialogAgreeBinding != null) {
                    CheckedTextView checkedTextView = (CheckedTextView) dialogAgreeBinding.firstCheck;
                    // The new state is the inverse of the current one, e.g. a checked view becomes
                    // unchecked, so repeated clicks alternate.
                    checkedTextView.setChecked(!checkedTextView.isChecked());
                    return;
                }
                // An unset binding raises Kotlin's UninitializedPropertyAccessException. The throw
                // null after it is never reached and only closes the branch for Java.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                DialogAgreeBinding dialogAgreeBinding2 = (DialogAgreeBinding) this.dialog.binding;
                if (dialogAgreeBinding2 != null) {
                    CheckedTextView checkedTextView2 = (CheckedTextView) dialogAgreeBinding2.secondCheck;
                    checkedTextView2.setChecked(!checkedTextView2.isChecked());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                DialogAgreeBinding dialogAgreeBinding3 = (DialogAgreeBinding) this.dialog.binding;
                if (dialogAgreeBinding3 != null) {
                    CheckedTextView checkedTextView3 = (CheckedTextView) dialogAgreeBinding3.thirdCheck;
                    checkedTextView3.setChecked(!checkedTextView3.isChecked());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
