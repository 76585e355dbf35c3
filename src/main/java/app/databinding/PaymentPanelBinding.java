package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.payment.PaymentViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the payment panel layout; concrete subclasses bind the PaymentViewModel in mPresenter.
 */
public abstract class PaymentPanelBinding
        extends ViewDataBinding {

    public static final int sNoFlags;

    public PaymentViewModel mPresenter;

    static {
        sNoFlags = 0;
    }

    public PaymentPanelBinding(
            int localFieldCount,
            View root,
            Object bindingComponent
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
