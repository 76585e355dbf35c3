package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupViewModel;

/**
 * Holder for the pickup sheet views and its variables; 5 is passed to the base as the
 * observed-field count.
 */
public abstract class PickupSheetBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;
    public final CardView cardView;
    public PickupViewModel pickupViewModel;
    public PickupTypeFragment pickupHandler;
    public static final int BINDING_VERSION = 0;

    public PickupSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View contentView, CardView cardView) {
        super(bindingComponent, root, 5);
        this.contentView = contentView;
        this.cardView = cardView;
    }
}
