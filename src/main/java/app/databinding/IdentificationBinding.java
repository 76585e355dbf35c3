/*
 * Abstract binding for the identification screen. It holds the screen's view model in presenter
 * and the activity in activity, and exposes one button view. Assigning a view model invalidates
 * every binding, so all views are recomputed on the next pass.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class IdentificationBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public IdentificationViewModel presenter;

    public IdentificationActivity activity;

    // views
    public final View Button;

    public IdentificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            View Button) {
        // The 6 is the number of observable local fields passed to ViewDataBinding.
        super(bindingComponent, view, 6);
        this.Button = Button;
    }

    public IdentificationViewModel getViewModel() {
        return presenter;
    }

    /** The screen's view model (IdentificationActivity sets it as viewModel); a new one rebinds every view. */
    public void setViewModel(IdentificationViewModel viewModel) {
        this.presenter = viewModel;
        invalidateAll();
    }

}
