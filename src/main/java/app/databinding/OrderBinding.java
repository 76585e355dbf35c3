package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public abstract class OrderBinding extends androidx.databinding.ViewDataBinding {

    public OrderUpdateListener handler;
    public OrderCheckViewModel viewModel;

    public OrderBinding(int bindingId, View root, Object bindingComponent) {
        super(bindingComponent, root, bindingId);
    }

    public abstract void setOrder(OrderUpdateListener orderHandler);

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order screen ([setOrder]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setOrder(activity);
    }
}
