/*
 * Abstract binding for the pickup time dialog sheet, holding its content view and an
 * AppCompatSeekBar plus the PickupTimeFragment callbacks and the PickupTimeViewModel. The getters
 * read mCallbacks and mViewModel directly. setVm and setListener route through the abstract
 * setters, so whatever a concrete subclass does there, such as storing the field or requesting a
 * rebind, also applies to them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeFragment;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.cylador.foodproapp.syvavia.R;

public abstract class PickupSeekBarBinding extends ViewDataBinding {
    public final View contentView;
    public final AppCompatSeekBar seekBar;
    public PickupTimeFragment mCallbacks;
    public PickupTimeViewModel mViewModel;

    public PickupSeekBarBinding(DataBindingComponent _bindingComponent, View _root
            , View contentView, AppCompatSeekBar seekBar
    ) {
        // Declares two observable local field slots to the base class.
        super(_bindingComponent, _root, 2);
        this.contentView = contentView;
        this.seekBar = seekBar;
    }

    public static final int TAG_SLOT = 0;

    public abstract void setCallbacks(PickupTimeFragment callbacks);

    public abstract void setViewModel(PickupTimeViewModel viewModel);

    /** Inflates dialog_fragment_order_pickup_time, the sheet this binding maps. */
    public static PickupSeekBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no DataBindingComponent.
        return (PickupSeekBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_order_pickup_time, root, attachToRoot, null);
    }

    // The names PickupTimeFragment uses for the view model, the callbacks and the slider.

    public final PickupTimeViewModel getVm() {
        // Returns whatever mViewModel holds; this class never assigns it, so only a subclass's
        // setter can.
        return mViewModel;
    }

    public final void setVm(PickupTimeViewModel vm) {
        setViewModel(vm);
    }

    public final PickupTimeFragment getListener() {
        return mCallbacks;
    }

    public final void setListener(PickupTimeFragment listener) {
        setCallbacks(listener);
    }

    public final AppCompatSeekBar getTimeSeek() {
        return seekBar;
    }
}
