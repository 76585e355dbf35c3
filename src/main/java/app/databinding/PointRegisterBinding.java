/*
 * Declares the views of the point-registration screen, a title, divider, agreement check, input
 * field and expandable section, along with its view model and activity as variables for a subclass
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PointRegisterBinding extends ViewDataBinding {
    public static final int DEFAULT_TYPE_INDEX;
    public final CheckedTextView agreeCheck;
    public final View divider;
    public final EditText inputField;
    public final ExpandableLayout layoutExpandable;
    public final TextView titleText;
    public PointRegisterViewModel viewModel;
    /**
     * activity holds the screen itself, alongside viewModel.
     */
    public PointRegisterActivity activity;

    public PointRegisterBinding(DataBindingComponent bindingComponent, View root, TextView titleText, View divider, CheckedTextView agreeCheck, EditText inputField, ExpandableLayout layoutExpandable) {
        // The 4 reserves four slots for fields the binding observes; the views are passed in the
        // parameter order shown.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.divider = divider;
        this.agreeCheck = agreeCheck;
        this.inputField = inputField;
        this.layoutExpandable = layoutExpandable;
    }

    static {
        DEFAULT_TYPE_INDEX = 0;
    }
}
