/*
 * Holds the views of a form layout under two sets of names, plus a view model and a dialog
 * handler, and inflates the pester dialog layout into this type. Setting the view model
 * invalidates the whole binding, while setting the handler only stores it and requests no rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.R;

import app.menu.pester.PesterDialogFragment;
import app.menu.pester.ScannerViewModel;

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
    
    public @Nullable PesterDialogFragment signupHandler;
    public @Nullable ScannerViewModel emailValidator;

    public SignupFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View rootView, TextView titleText, View checkIcon, TextView errorText, EditText emailEdit, EditText passwordEdit, ImageView toggleIcon, TextView submitButton, TextView helpText) {
        // Four observable fields are tracked by the base class.
        super(bindingComponent, root, 4);

        this.rootView = rootView;
        this.titleText = titleText;
        this.checkIcon = checkIcon;
        this.errorText = errorText;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.toggleIcon = toggleIcon;
        this.submitButton = submitButton;
        this.helpText = helpText;
        // Each alias is the same view object as one of the fields assigned above; for example,
        // title is titleText and mboundView5 is errorText.
        this.title = titleText;
        this.iconClose = checkIcon;
        this.mboundView3 = helpText;
        this.kakaoIcon = toggleIcon;
        this.mboundView5 = errorText;
    }

    // The same views under the names the concrete binding (ProfileEditBinding) binds them by.
    public final TextView title;
    public final View iconClose;
    public final TextView mboundView3;
    public final ImageView kakaoIcon;
    public final TextView mboundView5;

    /** Inflates layout dialog_fragment_menu_pester (the pester dialog) and binds it. */
    public static SignupFormBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when that layout is generated as this binding type. With
        // attachToRoot false, the caller attaches the returned root.
        return (SignupFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_menu_pester, root, attachToRoot);
    }

    /**
     * Returns the same field that setViewModel writes.
     */
    public @Nullable ScannerViewModel getViewModel() {
        return emailValidator;
    }

    /** The pester view model; the views rebind from it. */
    public void setViewModel(@Nullable ScannerViewModel viewModel) {
        this.emailValidator = viewModel;
        invalidateAll();
    }

    public @Nullable PesterDialogFragment getHandler() {
        return signupHandler;
    }

    /** The dialog that the buttons call back. */
    public void setHandler(@Nullable PesterDialogFragment handler) {
        this.signupHandler = handler;
    }
}
