package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The delivery address include (layout include_history_detail_delivery_address) under the name the
 * page binding's tree base ({@link HistoryDetailBinding10}) gives it; the page binding names it
 * {@link IncludeHistoryDetailDeliveryAddressBinding}, its generated class is {@link HistoryAddressBinding}.
 */
public abstract class AddressDetailBinding extends androidx.databinding.ViewDataBinding {

    protected AddressDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
