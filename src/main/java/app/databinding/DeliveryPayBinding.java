/*
 * Abstract holder for a delivery payment layout: it keeps a view model and a fragment as
 * variables, plus the container view passed in by a concrete binding, and tells ViewDataBinding to
 * track two observable fields.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryPayFragment;
import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryPayBinding extends ViewDataBinding {
    public static final int sNoFlags;
    public DeliveryViewModel mDeliveryPresenter;
    public DeliveryPayFragment mAddressPresenter;
    public final View containerView;

    static {
        sNoFlags = 0;
    }

    public DeliveryPayBinding(
            DataBindingComponent bindingComponent,
            View root,
            View containerView) {
        super(bindingComponent, root, 2);
        this.containerView = containerView;
    }
}
