/*
 * Abstract binding base for an order-summary include. It holds three text views supplied through
 * its constructor and the two values it binds, the order view model and the order update listener.
 * setViewModel and setActivity only forward to bindHeader and bindItem, which a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public abstract class OrderSummaryBinding2 extends androidx.databinding.ViewDataBinding {

    public OrderUpdateListener orderItem;


    public OrderCheckViewModel orderHeader;

    public final TextView totalPriceView;
    public final TextView discountView;
    public final TextView payView;


    public OrderSummaryBinding2(androidx.databinding.DataBindingComponent component, View view, TextView totalPriceView, TextView discountView, TextView payView) {
        // Tells the base binding there are two observable local fields.
        super(component, view, 2);
        this.totalPriceView = totalPriceView;
        this.discountView = discountView;
        this.payView = payView;
    }



    public abstract void bindHeader(OrderCheckViewModel item);

    public abstract void bindItem(OrderUpdateListener item);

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
