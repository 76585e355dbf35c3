/*
 * Holds a title and a checkable selector for an order option, with two variables: the order
 * listener and the cart view model, whose setters the subclass implements. setViewModel and
 * setActivity are thin aliases that forward to those abstract setters, so either name reaches the
 * same implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class OrderSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final CheckedTextView selector;
    public OrderUpdateListener mOrderViewModel;
    public OrderCheckViewModel mCartViewModel;

    public OrderSelectBinding(DataBindingComponent _bindingComponent, View _root, TextView title, CheckedTextView selector) {
        // Reserves six local observer slots for the subclass.
        super(_bindingComponent, _root, 6);
        this.title = title;
        this.selector = selector;
    }

    public abstract void setCartViewModel(@Nullable OrderCheckViewModel cartViewModel);

    public abstract void setOrderViewModel(@Nullable OrderUpdateListener orderViewModel);

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([setCartViewModel]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        // Pure forwarding. Storing the model and any rebind are left to the subclass's
        // setCartViewModel.
        setCartViewModel(viewModel);
    }

    /** The order screen ([setOrderViewModel]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        // Pure forwarding to the subclass's setOrderViewModel.
        setOrderViewModel(activity);
    }
}
