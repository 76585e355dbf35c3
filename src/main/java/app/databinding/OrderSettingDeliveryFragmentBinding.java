package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the delivery order-setting screen. It holds the variables the layout reads and
 * the included card binding.
 */
public abstract class OrderSettingDeliveryFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public DeliveryAddressViewModel mDeliveryViewModel;
    public OrderSettingDeliveryFragment mFragment;
    public final BaseCardBinding mRootView;

    static {
        DEFAULT_FLAG = 0;
    }

    public OrderSettingDeliveryFragmentBinding(DataBindingComponent dataBindingComponent, View view, BaseCardBinding baseCardBinding) {
        // Five local fields are tracked for observable data.
        super(dataBindingComponent, view, 5);
        this.mRootView = baseCardBinding;
    }
}
