package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

/**
 * The order page's delivery pay include (layout include_history_detail_delivery_pay) under the
 * name the page binding ({@link HistoryDetailBinding}) gives it; its generated class is the tree's
 * {@link HistoryDetailStatusBinding}.
 */
public abstract class IncludeHistoryDetailDeliveryPayBinding extends androidx.databinding.ViewDataBinding {

    protected IncludeHistoryDetailDeliveryPayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(HistoryDetailViewModel viewModel);
}
