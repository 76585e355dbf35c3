/*
 * Abstract binding for a header with a title, a subtitle and four checkable option rows: the
 * constructor only keeps the views it is given, and a subclass binds the option flags and the
 * PickupType model set through setOptionsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;

import common.PickupType;

public abstract class CheckableOptionsBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CheckableLinearLayout option1Layout;
    public final CheckableLinearLayout option2Layout;
    public final CheckableLinearLayout option3Layout;
    public final CheckableLinearLayout option4Layout;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Boxed flags stay null until assigned, so any code that unboxes them must handle null; no
     * flag is declared for the fourth row.
     */
    public Boolean option1Checked;
    public Boolean option2Checked;
    public Boolean option3Checked;
    public PickupType optionsViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckableOptionsBinding(androidx.databinding.DataBindingComponent component, View view, TextView titleText, TextView subtitleText, CheckableLinearLayout option1Layout, CheckableLinearLayout option2Layout, CheckableLinearLayout option3Layout, CheckableLinearLayout option4Layout) {
        // Zero is the count of observable fields watched, so changes inside the model never
        // request a rebind on their own.
        super(component, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.option1Layout = option1Layout;
        this.option2Layout = option2Layout;
        this.option3Layout = option3Layout;
        this.option4Layout = option4Layout;
    }

    public abstract void setOptionsViewModel(PickupType optionsViewModel);
}
