package app.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import agreement.DialogAgreeBinding;
import app.databinding.OkButtonBinding;
import base.BaseDialog;
import com.cylador.foodproapp.syvavia.R;
import kotlin.jvm.functions.Function1;

/**
 * Dialog of DialogHelper.showAgreeDialog and showProfileDialog (callers also name it
 * DialogContentView). Type 0: three agreement checks; OK reports true through the callback once
 * the first two are checked, cancel reports false. Type 2: a profile image (url or uri) with an OK
 * button that closes it.
 */
public final class AgreeDialog extends BaseDialog {
    public final int type;
    public final Function1 callback;
    public final String url;
    public final Uri uri;
    /** DialogAgreeBinding for type 0, OkButtonBinding for type 2; set in createContentView. */
    public Object binding;

    public AgreeDialog(int width, Context context, Function1 callback) {
        super(context, width, 12);
        this.type = 0;
        this.callback = callback;
        this.url = null;
        this.uri = null;
    }

    public AgreeDialog(Context context, String url, Uri uri, int width, int type) {
        super(context, width, 12);
        this.type = type;
        this.callback = null;
        this.url = url;
        this.uri = uri;
    }

    @Override
    public View createContentView(Context context) {
        if (this.type == 2) {
            OkButtonBinding okButtonBinding = (OkButtonBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_profile_image_detail, null, false);
            okButtonBinding.imageUrl = this.url;
            okButtonBinding.imageUri = this.uri;
            okButtonBinding.invalidateAll();
            okButtonBinding.textView.setOnClickListener(new DialogClickListener(8, (Object) this));
            this.binding = okButtonBinding;
            return okButtonBinding.getRoot();
        }
        DialogAgreeBinding dialogAgreeBinding = DialogAgreeBinding.inflate(getLayoutInflater(), null, false);
        this.binding = dialogAgreeBinding;
        dialogAgreeBinding.firstCheck.setOnClickListener(new CheckToggleListener(this, 0));
        dialogAgreeBinding.secondCheck.setOnClickListener(new CheckToggleListener(this, 1));
        dialogAgreeBinding.thirdCheck.setOnClickListener(new CheckToggleListener(this, 2));
        dialogAgreeBinding.cancelButton.setOnClickListener(new ChoiceClickListener(this, this.callback, 0));
        // The third agreement is optional: only the first two must be checked.
        dialogAgreeBinding.okButton.setOnClickListener(new AgreeClickListener(false, this, this.callback, context));
        return dialogAgreeBinding.getRoot();
    }
}
