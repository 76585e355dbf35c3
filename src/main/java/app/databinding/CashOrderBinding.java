package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.cash.CashSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base with presenter and handler variables and one container view; index 3 goes to the
 * base constructor.
 */
@SuppressWarnings("all")
public abstract class CashOrderBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public CashSettingViewModel mPresenter;

    public OrderIssueCashFragment mHandler;

    // views
    public final View Container;

    public CashOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            View Container) {
        super(bindingComponent, view, 3);
        this.Container = Container;
    }

}
