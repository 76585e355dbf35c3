package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import bindings.DialogAgreeBinding;
import com.cylador.foodproapp.syvavia.R;

import nj.b_2;
import oj.k_2;

/**
 * Confirm handler for AgreeDialog: it closes the dialog and reports true only when every required
 * box is checked, otherwise it leaves the dialog open and shows a toast.
 */
public final class AgreeClickListener implements View.OnClickListener {
    public final b_2 callback;
    public final Context context;
    public final boolean requireThird;
    public final AgreeDialog dialog;

    public AgreeClickListener(boolean requireThird, AgreeDialog agreeDialog, b_2 resultCallback, Context context) {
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
        // With requireThird all three boxes must be checked; without it only the first two count
        // and thirdCheck is ignored.
        if (requireThird) {
            DialogAgreeBinding dialogAgreeBinding = (DialogAgreeBinding) agreeDialog.binding;
            boolean allChecked = false;
            // A null binding means the dialog's view was never created; k_2.l throws here, so the
            // checks never run against a missing layout.
            if (dialogAgreeBinding == null) {
                k_2.l("binding");
                throw null;
            } else if (((CheckedTextView) dialogAgreeBinding.firstCheck).isChecked()) {
                DialogAgreeBinding dialogAgreeBinding2 = (DialogAgreeBinding) agreeDialog.binding;
                if (dialogAgreeBinding2 == null) {
                    k_2.l("binding");
                    throw null;
                } else if (((CheckedTextView) dialogAgreeBinding2.secondCheck).isChecked()) {
                    DialogAgreeBinding dialogAgreeBinding3 = (DialogAgreeBinding) agreeDialog.binding;
                    if (dialogAgreeBinding3 == null) {
                        k_2.l("binding");
                        throw null;
                    } else if (((CheckedTextView) dialogAgreeBinding3.thirdCheck).isChecked()) {
                        allChecked = true;
                    }
                }
            }
            // Dismiss comes before the callback, so the callback runs with the dialog already
            // closing.
            if (allChecked) {
                agreeDialog.dismiss();
                this.callback.f(bool);
                return;
            }
        } else {
            DialogAgreeBinding dialogAgreeBinding4 = (DialogAgreeBinding) agreeDialog.binding;
            if (dialogAgreeBinding4 == null) {
                k_2.l("binding");
                throw null;
            } else if (((CheckedTextView) dialogAgreeBinding4.firstCheck).isChecked()) {
                DialogAgreeBinding dialogAgreeBinding5 = (DialogAgreeBinding) agreeDialog.binding;
                if (dialogAgreeBinding5 == null) {
                    k_2.l("binding");
                    throw null;
                } else if (((CheckedTextView) dialogAgreeBinding5.secondCheck).isChecked()) {
                    agreeDialog.dismiss();
                    this.callback.f(bool);
                    return;
                }
            }
        }
        // Any path that did not return above ends here, including an unchecked first box, so the
        // user is told to agree to all items.
        Context context = this.context;
        String string = context.getString(R.string.message_all_agree_items);
        k_2.e("getString(...)", string);
        DialogHelper.showToast(0, context, string);
    }
}
