package viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the name input dialog (dialog_input_card_nick_name): cancel and OK buttons and
 * the name field. DialogContentFactory builds it from the views it looked up.
 */
public final class NameDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancelButton;
    public final TextView okButton;
    public final EditText input;

    public NameDialogBinding(LinearLayout root, TextView cancelButton, TextView okButton, EditText input) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.input = input;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
