package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashSettingFragment;
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashViewModel;

import v2.DataBindingComponent;
import v2.ViewDataBinding;

/**
 * Binding with a single view and two variables, both null until assigned.
 */
public abstract class CashConfigBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;
    /**
     * The field name does not match its type: it holds the settings fragment, not a view model.
     */
    @Nullable
    public AutoIssueCashSettingFragment refundViewModel;
    @Nullable
    public AutoIssueCashViewModel chargeViewModel;

    public CashConfigBinding(DataBindingComponent bindingComponent, @NonNull View root, View rootView) {
        // Two observed field slots, one for each variable the layout may watch.
        super(2, root, bindingComponent);
        this.rootView = rootView;
    }
}
