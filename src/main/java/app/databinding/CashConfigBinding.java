/*
 * Binds the dialog_fragment_auto_issue_cash_setting layout to an AutoIssueCashViewModel and an
 * AutoIssueCashSettingFragment handler. inflate creates the instance through the data-binding
 * runtime. The screen then sets the view model, which forces a full rebind, and the handler, which
 * is only stored. The field refundViewModel holds the handler and chargeViewModel holds the view
 * model, and the getters and setters read and write them that way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashSettingFragment;
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.R;

public abstract class CashConfigBinding extends ViewDataBinding {
    @NonNull
    public final View headerLayout;
    @Nullable
    public AutoIssueCashSettingFragment refundViewModel;
    @Nullable
    public AutoIssueCashViewModel chargeViewModel;

    public CashConfigBinding(DataBindingComponent bindingComponent, @NonNull View root, View rootView) {
        // Reserves two observable slots in ViewDataBinding; the view kept as headerLayout is
        // rootView, not root.
        super(bindingComponent, root, 2);
        this.headerLayout = rootView;
    }

    /** The auto-issue cash receipt sheet (dialog_fragment_auto_issue_cash_setting), as the data-binding compiler writes inflate. */
    public static CashConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_auto_issue_cash_setting, root, attachToRoot, null);
    }

    public AutoIssueCashViewModel getViewModel() {
        return chargeViewModel;
    }

    public void setViewModel(AutoIssueCashViewModel viewModel) {
        this.chargeViewModel = viewModel;
        invalidateAll();
    }

    public AutoIssueCashSettingFragment getHandler() {
        return refundViewModel;
    }

    public void setHandler(AutoIssueCashSettingFragment handler) {
        // Unlike setViewModel, this does not call invalidateAll, so setting a handler requests no
        // rebind.
        this.refundViewModel = handler;
    }
}
