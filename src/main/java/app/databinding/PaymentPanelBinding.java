package app.databinding;

import android.view.LayoutInflater;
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
        this.contentView = root;
    }

    // The members the payment screen (OrderPaymentActivity, BindingUpdateTask) uses.

    /** The layout's root, on which the payment screen posts its timer's work. */
    public final View contentView;

    /** Inflates activity_order_payment (DataBinderMapperImpl makes its PaymentLoadingBinding). */
    public static PaymentPanelBinding inflate(LayoutInflater inflater) {
        return (PaymentPanelBinding) ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_order_payment, null, false, null);
    }

    public PaymentViewModel getModel() {
        return this.mPresenter;
    }

    /** Sets the layout's view model (mPresenter). */
    public void setModel(PaymentViewModel model) {
        setVariable(0, model);
    }
}
