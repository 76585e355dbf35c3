/*
 * Abstract binding base for an order include that holds one title view and two bound objects, an
 * OrderCheckViewModel and an OrderUpdateListener. Subclasses implement the two abstract setters,
 * and setViewModel and setActivity only forward to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public abstract class OrderItemBinding3 extends androidx.databinding.ViewDataBinding
{
    public final TextView titleView;
    public OrderCheckViewModel orderListViewModel;
    public OrderUpdateListener orderViewModel;

    public OrderItemBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final TextView titleView) {
        // Reserves three observable local fields for the subclass.
        super(bindingComponent, view, 3);
        this.titleView = titleView;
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
