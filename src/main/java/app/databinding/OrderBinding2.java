/*
 * Holds the coupon section of the order screen: a guide text, a checkbox, a coupon list and an
 * expiration text. It has two variables, the listener and the view model, whose setters the
 * subclass implements. setActivity only forwards to setListener, giving callers a second name for
 * the same call.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class OrderBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textCouponGuide;
    @NonNull
    public final CheckedTextView checkSyvaviaCoupon;
    @NonNull
    public final RecyclerView listCoupons;
    @NonNull
    public final TextView textCouponExpiration;
    public OrderUpdateListener listener;
    public OrderCheckViewModel viewModel;

    public OrderBinding2(DataBindingComponent _bindingComponent, View _root, TextView title, CheckedTextView selector, RecyclerView list, TextView count) {
        // Reserves six local observer slots for the subclass.
        super(_bindingComponent, _root, 6);
        // The parameters are assigned by position: title goes to the guide text, selector to the
        // checkbox, list to the coupons and count to the expiration text. Callers must keep this
        // order.
        this.textCouponGuide = title;
        this.checkSyvaviaCoupon = selector;
        this.listCoupons = list;
        this.textCouponExpiration = count;
    }

    public abstract void setCartViewModel(@Nullable OrderCheckViewModel cartViewModel);

    // The name the order screen's binding (OrderActivityBinding2) calls on this include.
    /** The order screen, as the include's listener. */
    public void setActivity(OrderUpdateListener activity) {
        // Holds no state of its own, so its behavior is entirely that of the subclass's
        // setListener.
        setListener(activity);
    }

    public abstract void setListener(OrderUpdateListener listener);
}
