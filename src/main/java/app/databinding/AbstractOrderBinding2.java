/*
 * Base binding for an order summary include. It keeps the view model and the update listener as
 * public fields behind abstract setters. It also adds setViewModel and setActivity, so an
 * enclosing binding can set both values under those names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public abstract class AbstractOrderBinding2 extends androidx.databinding.ViewDataBinding {
    @Nullable
    public OrderCheckViewModel orderSummary;
    public OrderUpdateListener orderHeader;
    public abstract void setOrderSummary(@Nullable OrderCheckViewModel orderSummary);

    public abstract void setOrderHeader(@Nullable OrderUpdateListener orderHeader);
    public AbstractOrderBinding2(int k, View v, Object o) {
        // Passed on as binding component, root view and observed field count.
        super(o, v, k);
    }

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([setOrderSummary]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        // Only forwards, so the effect is whatever the subclass's setOrderSummary does.
        setOrderSummary(viewModel);
    }

    /** The order screen ([setOrderHeader]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setOrderHeader(activity);
    }
}
