/*
 * Abstract binding for an order menu row with a divider, title and price. It carries a
 * confirm-dialog callbacks object and an order-check view model as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import dialogs.AddressConfirmDialog;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;

public abstract class OrderMenuBinding extends androidx.databinding.ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;

    public final View dividerView;

    public final TextView priceView;

    public final TextView titleView;
    public AddressConfirmDialog callbacks;
    public OrderCheckViewModel viewModel;

    public OrderMenuBinding(View root, View dividerView, TextView titleView, TextView priceView, androidx.databinding.DataBindingComponent bindingComponent) {
        // Reserves two observable local-field slots in the base binding.
        super(bindingComponent, root, 2);
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.priceView = priceView;
    }
}
