/*
 * Dispatches a click to one of several screens: the action code fixed at construction decides both
 * the type the target is cast to and what is done with it. Most codes dismiss or close the target.
 * Codes 5 and 7 first clear state tied to the dialog's view and log any failure, and code 9 flips
 * a checkable text view. A target of the wrong type for its code fails with ClassCastException on
 * click.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import app.bridge.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import message.MessageDialogBinding;
import base.BaseFragment;

import com.lantevik.utils.LLog;

// Shared click listener; the action code selects what a click does on the target
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Codes 0, 1, 2, 4 and 6 all dismiss an InfoDialog; InfoDialog wires them to its
            // different layouts.
            case 0:
                ((InfoDialog) this.target).dismiss();
                return;
            case 1:
                ((InfoDialog) this.target).dismiss();
                return;
            case 2:
                ((InfoDialog) this.target).dismiss();
                return;
            case 3:
                ((AutoApplyDialog) this.target).dismiss();
                return;
            case 4:
                ((InfoDialog) this.target).dismiss();
                return;
            case 5:
                StampDialog stampDialog = (StampDialog) this.target;
                // Removes the pending hide runnable before dismissing so it does not run after the
                // dialog is gone; a null binding throws and lands in the catch.
                try {
                    ViewDataBinding baseBinding = stampDialog.binding;
                    if (baseBinding != null) {
                        baseBinding.getRoot().removeCallbacks(stampDialog.hideRunnable);
                        stampDialog.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Throwable error) {
                    LLog.e(error);
                    return;
                }
            case 6:
                ((InfoDialog) this.target).dismiss();
                return;
            case 7:
                DialogContentFactory dialogContentFactory = (DialogContentFactory) this.target;
                try {
                    MessageDialogBinding messageDialogBinding = (MessageDialogBinding) dialogContentFactory.binding;
                    if (messageDialogBinding != null) {
                        View view2 = (EditText) messageDialogBinding.editText;
                        // Hides the soft keyboard through the text field's window token before the
                        // dialog closes.
                        AppUtils.hideKeyboard(view2.getContext(), view2.getWindowToken());
                        dialogContentFactory.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Throwable error) {
                    LLog.e(error);
                    return;
                }
            case 8:
                ((AgreeDialog) this.target).dismiss();
                return;
            case 9:
                CheckedTextView agreeItemBinding = (CheckedTextView) this.target;
                CheckedTextView checkedTextView = agreeItemBinding;
                // Inverts the current check state; the view toggled is the target itself.
                checkedTextView.setChecked(!checkedTextView.isChecked());
                return;
            case 10:
                ((PermissionDialogFactory) this.target).dismiss();
                return;
            case 11:
                ((DiscountListFragment) this.target).close();
                return;
            // Any code above 11 or below 0 closes the target as a BaseFragment.
            default:
                ((BaseFragment) this.target).close();
                return;
        }
    }
}
