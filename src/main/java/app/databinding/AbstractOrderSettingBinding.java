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
}
