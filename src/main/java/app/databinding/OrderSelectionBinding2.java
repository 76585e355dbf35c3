/*
 * Abstract base for an order-selection include that holds an order view model and an update
 * listener. setViewModel and setActivity forward to the abstract setters that subclasses
 * implement, so the enclosing order binding can call either set of names.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public abstract class OrderSelectionBinding2 extends androidx.databinding.ViewDataBinding {
    
    public OrderCheckViewModel orderViewModel;
    public OrderUpdateListener itemViewModel;
    
    public OrderSelectionBinding2(int id, View root, Object arg) {
        // The parameter order differs from the base class: arg becomes the binding component and
        // id becomes the observed-field count.
        super(arg, root, id);
    }
    
    public abstract void setItemViewModel(OrderUpdateListener view);
    public abstract void setOrderViewModel(OrderCheckViewModel viewModel);

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([setOrderViewModel]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        setOrderViewModel(viewModel);
    }

    /** The order screen ([setItemViewModel]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setItemViewModel(activity);
    }
}
