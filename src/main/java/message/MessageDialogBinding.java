/*
 * Gives the request-note dialog's code direct fields for its two buttons and message field, and
 * returns the layout's root for display.
 */
package message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the request-note dialog (dialog_order_pickup_message): cancel and OK buttons and
 * the message field.
 */
public final class MessageDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancelButton;
    public final TextView okButton;
    public final EditText editText;

    /**
     * Only stores views already found in the layout; it neither looks them up nor checks them for
     * null.
     */
    public MessageDialogBinding(LinearLayout root, TextView cancelButton, TextView okButton, EditText editText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        // The same LinearLayout given to the constructor, returned as a View as ViewBinding
        // requires.
        return root;
    }
}
