/*
 * Holds the three views of the phone number input screen and inflates that screen's layout. Its
 * generic setVariable refuses every variable id, so the presenter and activity fields can only be
 * set directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberActivity;
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberViewModel;

public abstract class PhoneInputBinding extends ViewDataBinding {

    public final View container;
    public final TextView titleText;
    public final EditText phoneEdit;
    public @Nullable InputPhoneNumberViewModel presenter;
    public @Nullable InputPhoneNumberActivity activity;

    public PhoneInputBinding(DataBindingComponent bindingComponent, View root, View container, TextView titleText, EditText phoneEdit) {
        // One observable field is tracked by the base class for this layout.
        super(bindingComponent, root, 1);

        this.container = container;
        this.titleText = titleText;
        this.phoneEdit = phoneEdit;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is handled here.
        return false;
    }

    public static PhoneInputBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_input_phone_number, null, false);
    }
}
