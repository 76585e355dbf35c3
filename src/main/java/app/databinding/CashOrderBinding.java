/*
 * Abstract binding for the cash order settings sheet. It holds the sheet's view model in
 * mPresenter and the fragment handling its events in mHandler, and it exposes one container view.
 * inflate builds it from dialog_fragment_order_issue_cash_setting. getViewModel and setViewModel
 * are aliases that read mPresenter and write through the abstract setPresenter, so the subclass's
 * own rebind logic still runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.order.cash.CashSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class CashOrderBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public CashSettingViewModel mPresenter;

    public OrderIssueCashFragment mHandler;

    // views
    public final View Container;

    public CashOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            View Container) {
        // The 3 is the number of observable local fields passed to ViewDataBinding.
        super(bindingComponent, view, 3);
        this.Container = Container;
    }

    public abstract void setPresenter(CashSettingViewModel presenter);

    public abstract void setHandler(OrderIssueCashFragment handler);

    /** Inflates dialog_fragment_order_issue_cash_setting, the sheet this binding maps. */
    public static CashOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. The cast assumes the
        // layout's generated binding extends this class.
        return (CashOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_order_issue_cash_setting, root, attachToRoot, null);
    }

    // The names OrderIssueCashFragment uses for the sheet's view model (the presenter) and its handler.

    public final CashSettingViewModel getViewModel() {
        return mPresenter;
    }

    public final void setViewModel(CashSettingViewModel viewModel) {
        // Goes through setPresenter instead of assigning mPresenter, so the subclass marks its
        // dirty flags and requests a rebind.
        setPresenter(viewModel);
    }

    public final OrderIssueCashFragment getHandler() {
        return mHandler;
    }
}
