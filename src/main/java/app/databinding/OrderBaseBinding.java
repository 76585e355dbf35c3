/*
 * Abstract binding base for an order-screen include. It keeps the order view model, the update
 * listener and the title view, and leaves storing the first two to a subclass. setViewModel and
 * setActivity only forward to the abstract setters, so either name reaches the same subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public abstract class OrderBaseBinding extends androidx.databinding.ViewDataBinding {
    public OrderUpdateListener orderSetting;
    public OrderCheckViewModel orderItem;
    public final TextView titleView;

    public OrderBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleView) {
        // Reserves two local observable fields for subclasses to register.
        super(bindingComponent, root, 2);
        this.titleView = titleView;
    }

    public abstract void setOrderItem(OrderCheckViewModel orderItem);

    public abstract void setOrderSetting(OrderUpdateListener orderSetting);

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([setOrderItem]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        setOrderItem(viewModel);
    }

    /** The order screen ([setOrderSetting]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setOrderSetting(activity);
    }
}
