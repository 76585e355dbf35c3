/*
 * Abstract binding for an included order detail layout that keeps an order view model and an
 * update listener. setViewModel and setActivity are extra setter names that forward to the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public abstract class OrderDetailBinding2 extends ViewDataBinding {
    public OrderCheckViewModel orderDetail;
    public OrderUpdateListener orderSummary;

    public abstract void setOrderDetail(OrderCheckViewModel orderCheckViewModel);

    public abstract void setOrderSummary(OrderUpdateListener orderUpdateListener);

    public OrderDetailBinding2(int i, View view, Object obj) {
        // The arguments go on in ViewDataBinding's order: component, root view, then the count of
        // observed fields.
        super(obj, view, i);
    }

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([setOrderDetail]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        setOrderDetail(viewModel);
    }

    /** The order screen ([setOrderSummary]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setOrderSummary(activity);
    }
}
