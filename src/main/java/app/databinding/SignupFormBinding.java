package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.menu.pester.PesterDialogFragment;
import app.menu.pester.ScannerViewModel;

/**
 * Form binding with email and password fields, an error text, a visibility toggle icon and a
 * submit button.
 */
public abstract class SignupFormBinding extends androidx.databinding.ViewDataBinding {

    // Binding Views
    public final View rootView;
    public final TextView titleText;
    public final View checkIcon;
    public final TextView errorText;
    public final EditText emailEdit;
    public final EditText passwordEdit;
    public final ImageView toggleIcon;
    public final TextView submitButton;
    public final TextView helpText;
    
    /**
     * Both variables may be null until bound. Handlers in the layout must tolerate that.
     */
    public @Nullable PesterDialogFragment signupHandler;
    public @Nullable ScannerViewModel viewModel;

    public SignupFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View rootView, TextView titleText, View checkIcon, TextView errorText, EditText emailEdit, EditText passwordEdit, ImageView toggleIcon, TextView submitButton, TextView helpText) {
        // The first argument is 4 here. Keep it consistent with the base class if the layout
        // changes.
        super(bindingComponent, root, 4);

        this.rootView = rootView;
        this.titleText = titleText;
        this.checkIcon = checkIcon;
        this.errorText = errorText;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.toggleIcon = toggleIcon;
        this.submitButton = submitButton;
        // Fields are assigned in the same order as the constructor parameters. Callers pass the
        // views in that order.
        this.helpText = helpText;
    }
}
