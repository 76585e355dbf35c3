package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public abstract class OrderItemBinding4 extends androidx.databinding.ViewDataBinding {

    public OrderUpdateListener orderItem;


    public OrderCheckViewModel orderHeader;


    public abstract void bindHeader(OrderCheckViewModel item);

    public abstract void bindItem(OrderUpdateListener item);

    /**
     * localFieldCount sets how many observable slots the base tracks for this binding.
     */
    public OrderItemBinding4(int localFieldCount, View view, Object component) {
        super(component, view, localFieldCount);
    }

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([bindHeader]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        bindHeader(viewModel);
    }

    /** The order screen ([bindItem]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        bindItem(activity);
    }
}
