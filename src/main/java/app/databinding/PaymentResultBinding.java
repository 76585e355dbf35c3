/*
 * Declares the abstract binding for a payment result dialog layout. It holds the icon and title
 * views and a PaymentSuccessViewModel, which the concrete subclass installs through setVm; the
 * static inflate builds it from that one layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessViewModel;

public abstract class PaymentResultBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingIndex;
    public final ImageView statusIcon;
    public final TextView titleText;
    public PaymentSuccessViewModel viewModel;

    public PaymentResultBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, ImageView imageView) {
        // One observable slot, id 0, is reserved for the subclass to register.
        super(dataBindingComponent, view, 1);
        this.titleText = textView;
        this.statusIcon = imageView;
    }

    static {
        bindingIndex = 0;
    }

    /** The close (OK) button: the first view of the layout's bindings. */
    public final TextView getClose() {
        return titleText;
    }

    public final PaymentSuccessViewModel getVm() {
        return viewModel;
    }

    public abstract void setVm(PaymentSuccessViewModel vm);

    public static PaymentResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the generated concrete subclass for this layout resource;
        // attachToRoot has the usual LayoutInflater meaning.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_order_payment_success, root, attachToRoot);
    }
}
