/*
 * Abstract binding base for an order include with no views of its own, carrying the same
 * OrderCheckViewModel and OrderUpdateListener slots; setViewModel and setActivity forward to the
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public abstract class OrderSelectionBinding extends androidx.databinding.ViewDataBinding
{
    public OrderCheckViewModel orderListViewModel;
    public OrderUpdateListener orderViewModel;

    /**
     * Takes the local field count first, then passes the arguments on in the superclass's order:
     * component, root view, count.
     */
    public OrderSelectionBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setOrderItem(final OrderUpdateListener p0);

    public abstract void setOrderList(final OrderCheckViewModel p0);

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([setOrderList]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        setOrderList(viewModel);
    }

    /** The order screen ([setOrderItem]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setOrderItem(activity);
    }
}
