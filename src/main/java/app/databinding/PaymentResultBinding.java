package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessViewModel;

/**
 * Abstract base for the payment result layout with a title and status icon; the 1 passed to the
 * superclass is its observed field count.
 */
public abstract class PaymentResultBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingIndex;
    public final ImageView statusIcon;
    public final TextView titleText;
    public PaymentSuccessViewModel viewModel;

    public PaymentResultBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, ImageView imageView) {
        super(dataBindingComponent, view, 1);
        this.titleText = textView;
        this.statusIcon = imageView;
    }

    static {
        bindingIndex = 0;
    }
}
