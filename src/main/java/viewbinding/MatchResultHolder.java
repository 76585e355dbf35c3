package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the simple-order name dialog (dialog_input_simple_name), filled field by field
 * by DialogContentFactory: first the root, second the cancel button, third the OK button and
 * input the name field.
 */
public final class MatchResultHolder implements ViewBinding {
    public Object first;
    public Object second;
    public Object third;
    public Object input;

    @Override
    public View getRoot() {
        return (View) first;
    }
}
