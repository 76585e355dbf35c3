/*
 * Builds the agreement dialog's view binding. `inflate` reads the layout, adds it to the parent
 * only when asked, then hands the view to `bind`. `bind` looks up each required child by id, in a
 * fixed order, and stops at the first one that is missing.
 */
package agreement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylador.foodproapp.syvavia.R;

/**
 * View binding of the agreement dialog (dialog_agree_terms): three agreement checks, the cancel
 * and OK buttons.
 */
public final class DialogAgreeBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckedTextView firstCheck;
    public final CheckedTextView secondCheck;
    public final CheckedTextView thirdCheck;
    public final TextView cancelButton;
    public final TextView okButton;

    public DialogAgreeBinding(LinearLayout root, CheckedTextView firstCheck, CheckedTextView secondCheck, CheckedTextView thirdCheck, TextView cancelButton, TextView okButton) {
        this.root = root;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.thirdCheck = thirdCheck;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogAgreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout's own root comes back and is added once below;
        // attaching here would return the parent instead, and `bind` would cast the wrong view.
        View view = inflater.inflate(R.layout.dialog_agree_terms, parent, false);
        // A true `attachToParent` needs a non-null parent, or `addView` throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogAgreeBinding bind(View view) {
        // `id` is set before each lookup so a failure reports the view that was missing. For
        // example, if check_agree_03 is absent, the error names check_agree_03 even though the
        // first two were found.
        int id = R.id.check_agree_01;
        CheckedTextView first = ViewBindings.findChildViewById(view, id);
        if (first != null) {
            id = R.id.check_agree_02;
            CheckedTextView second = ViewBindings.findChildViewById(view, id);
            if (second != null) {
                id = R.id.check_agree_03;
                CheckedTextView third = ViewBindings.findChildViewById(view, id);
                if (third != null) {
                    id = R.id.btn_cancel;
                    TextView cancel = ViewBindings.findChildViewById(view, id);
                    if (cancel != null) {
                        id = R.id.btn_ok;
                        TextView ok = ViewBindings.findChildViewById(view, id);
                        if (ok != null) {
                            // The layout's top view must be a LinearLayout, or this cast throws a
                            // ClassCastException.
                            return new DialogAgreeBinding((LinearLayout) view, first, second, third, cancel, ok);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
