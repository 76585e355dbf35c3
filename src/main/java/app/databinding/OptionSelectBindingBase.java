/*
 * Holds the views of a form with a title, a description, four checkable options and name and phone
 * inputs, plus a CouponOptionsModel variable and an int selected index. It observes no fields. How
 * a chosen index is stored and shown is left to each subclass through setSelectedIndex.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import app.bridge2.CouponOptionsModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OptionSelectBindingBase extends ViewDataBinding {

    public final TextView descriptionView;

    public final EditText nameEdit;

    public final CheckedTextView optionFourView;

    public final CheckedTextView optionOneView;

    public final CheckedTextView optionThreeView;

    public final CheckedTextView optionTwoView;

    public final EditText phoneEdit;

    /**
     * Starts at the int default 0, the same value as DEFAULT_SELECTION.
     */
    public int selectedIndex;

    public CouponOptionsModel viewModel;

    public final TextView titleView;
    public static final int DEFAULT_SELECTION;

    static {
        DEFAULT_SELECTION = 0;
    }

    public OptionSelectBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView, TextView descriptionView, CheckedTextView optionOneView, CheckedTextView optionTwoView, CheckedTextView optionThreeView, CheckedTextView optionFourView, EditText nameEdit, EditText phoneEdit) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.optionOneView = optionOneView;
        this.optionTwoView = optionTwoView;
        this.optionThreeView = optionThreeView;
        this.optionFourView = optionFourView;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
    }

    /**
     * Nothing in this base reads selectedIndex or the option views, so any use of them lives in
     * subclasses.
     */
    public abstract void setSelectedIndex(int selectedIndex);
}
