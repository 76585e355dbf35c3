package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeFragment;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binding base for the pickup time seek bar layout. The two observable slots passed to super are
 * handled in the concrete binding.
 */
public abstract class PickupSeekBarBinding extends ViewDataBinding {
    public final View contentView;
    public final AppCompatSeekBar seekBar;
    public PickupTimeFragment mCallbacks;
    public PickupTimeViewModel mViewModel;

    public PickupSeekBarBinding(DataBindingComponent _bindingComponent, View _root
            , View contentView, AppCompatSeekBar seekBar
    ) {
        super(_bindingComponent, _root, 2);
        this.contentView = contentView;
        this.seekBar = seekBar;
    }

    /**
     * Tag slot constant, declared the same way as in the other bindings.
     */
    public static final int TAG_SLOT = 0;
}
