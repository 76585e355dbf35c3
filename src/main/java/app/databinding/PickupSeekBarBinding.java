package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeFragment;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeViewModel;
import v2.ViewDataBinding;
import v2.d_2;

/**
 * Binding base for the pickup time seek bar layout. The two observable slots passed to super are
 * handled in the concrete binding.
 */
public abstract class PickupSeekBarBinding extends ViewDataBinding {
    public final View contentView;
    public final AppCompatSeekBar seekBar;
    public PickupTimeFragment mCallbacks;
    public PickupTimeViewModel mViewModel;

    public PickupSeekBarBinding(d_2 _bindingComponent, View _root
            , View contentView, AppCompatSeekBar seekBar
    ) {
        super(2, _root, _bindingComponent);
        this.contentView = contentView;
        this.seekBar = seekBar;
    }

    /**
     * Tag slot constant, declared the same way as in the other bindings.
     */
    public static final int TAG_SLOT = 0;
}
