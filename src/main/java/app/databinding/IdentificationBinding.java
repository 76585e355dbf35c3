package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base with presenter and activity variables; index 6 goes to the base constructor as
 * given.
 */
@SuppressWarnings("all")
public abstract class IdentificationBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public IdentificationViewModel mPresenter;

    public IdentificationActivity mActivity;

    // views
    public final View Button;

    public IdentificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            View Button) {
        super(bindingComponent, view, 6);
        this.Button = Button;
    }

}
