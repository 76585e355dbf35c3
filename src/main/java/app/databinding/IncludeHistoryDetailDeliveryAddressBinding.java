package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

/**
 * The order page's delivery address include (layout include_history_detail_delivery_address) under
 * the name the page binding ({@link HistoryDetailBinding}) gives it; its generated class is the tree's
 * {@link HistoryAddressBinding}. The page sets its view model itself (the include's setter, inlined
 * there): the field, its dirty bit, the property change and the rebind.
 */
public abstract class IncludeHistoryDetailDeliveryAddressBinding extends AddressDetailBinding {

    public HistoryDetailViewModel viewModel;

    /**
     * Starts fully dirty until n() narrows it to the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    protected IncludeHistoryDetailDeliveryAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The page binding (same package) asks the include to rebind after it set the include's view model. */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
