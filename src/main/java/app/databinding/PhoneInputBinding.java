package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberActivity;
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberViewModel;

/**
 * Binding base for the phone number input screen. The presenter and activity variables are
 * nullable until set.
 */
public abstract class PhoneInputBinding extends v2.i {

    public final View container;
    public final TextView titleText;
    public final EditText phoneEdit;
    public @Nullable InputPhoneNumberViewModel presenter;
    public @Nullable InputPhoneNumberActivity activity;

    public PhoneInputBinding(v2.d_2 bindingComponent, View root, View container, TextView titleText, EditText phoneEdit) {
        // The first argument is 1 here, unlike the 0 used by TitleBinding.
        super(1, root, bindingComponent);

        this.container = container;
        this.titleText = titleText;
        this.phoneEdit = phoneEdit;
    }
}
