package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

/**
 * Base for order setting bindings; subclasses store the listener and item through the setters and
 * rebind when they change.
 */
public abstract class AbstractOrderSettingBinding extends ViewDataBinding {
	public OrderUpdateListener orderSettingModel;
	public OrderCheckViewModel orderSettingItem;
	public AbstractOrderSettingBinding(int localFieldCount, View root, Object bindingComponent) {
		super(bindingComponent, root, localFieldCount);
	}
	public abstract void setOrderSettingModel(OrderUpdateListener orderSettingModel);
	public abstract void setOrderSettingItem(OrderCheckViewModel orderSettingItem);

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([setOrderSettingItem]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        setOrderSettingItem(viewModel);
    }

    /** The order screen ([setOrderSettingModel]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setOrderSettingModel(activity);
    }

    /** {@link #updateLiveDataRegistration}, as this screen's decompiled binding names it for its LiveData fields. */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
