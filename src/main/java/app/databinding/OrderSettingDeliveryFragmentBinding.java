/*
 * Declares the delivery address settings binding. It holds the included card binding, plus the
 * view model and fragment that the abstract setVm and setCallback fill and that getVm and
 * getCallback read back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSettingDeliveryFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public DeliveryAddressViewModel mDeliveryViewModel;
    public OrderSettingDeliveryFragment mFragment;
    public final BaseCardBinding mRootView;

    static {
        DEFAULT_FLAG = 0;
    }

    public OrderSettingDeliveryFragmentBinding(DataBindingComponent dataBindingComponent, View view, BaseCardBinding baseCardBinding) {
        // The 5 is the number of local observable fields tracked for this layout.
        super(dataBindingComponent, view, 5);
        this.mRootView = baseCardBinding;
    }

    // The binding as OrderSettingDeliveryFragment uses it (its variables vm and callback)

    /** Inflates fragment_order_setting_delivery through the app's DataBinderMapperImpl (OrderSettingDeliveryBinding). */
    public static OrderSettingDeliveryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate's return type is inferred from this method's return type. With
        // attachToRoot false, the caller decides when to attach the view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_order_setting_delivery, root, attachToRoot);
    }

    /**
     * Null until setVm runs.
     */
    public final DeliveryAddressViewModel getVm() {
        return mDeliveryViewModel;
    }

    public abstract void setVm(DeliveryAddressViewModel vm);

    public final OrderSettingDeliveryFragment getCallback() {
        return mFragment;
    }

    public abstract void setCallback(OrderSettingDeliveryFragment callback);
}
