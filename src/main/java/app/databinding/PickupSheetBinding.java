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
    public PickupViewModel mViewModel;
    public PickupTypeFragment mPickupHandler;
    public static final int BINDING_VERSION = 0;

    public PickupSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View contentView, CardView cardView) {
        super(bindingComponent, root, 5);
        this.contentView = contentView;
        this.cardView = cardView;
        this.layoutClose = contentView;
        this.layoutDelivery = cardView;
    }

    // The same views under the names the concrete binding (PickupOptionBinding) binds them by: the
    // close row and the delivery row.
    public final View layoutClose;
    public final CardView layoutDelivery;

    public PickupViewModel getViewModel() {
        return mViewModel;
    }

    /** The sheet's view model; the rows rebind from it. */
    public void setViewModel(PickupViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    public PickupTypeFragment getPickupHandler() {
        return mPickupHandler;
    }

    /** The sheet that the rows call back. */
    public void setPickupHandler(PickupTypeFragment handler) {
        this.mPickupHandler = handler;
    }
}
