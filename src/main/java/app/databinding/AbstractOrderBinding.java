/*
 * Abstract binding base that holds an OrderCheckViewModel, leaving its setter to subclasses.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;

public abstract class AbstractOrderBinding extends androidx.databinding.ViewDataBinding {

    public OrderCheckViewModel viewModel;

    public abstract void setViewModel(OrderCheckViewModel viewModel);

    public AbstractOrderBinding(int localFieldCount, View root, Object bindingComponent) {
        // Reorders the arguments into the base class's component, root, count order.
        super(bindingComponent, root, localFieldCount);
    }
}
