package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

/**
 * The order page's app payment include (layout include_history_detail_mobile_pay) under the name
 * the page binding ({@link HistoryDetailBinding}) gives it; its generated class is the tree's
 * {@link HistoryDetailBinding2}.
 */
public abstract class IncludeHistoryDetailMobilePayBinding extends androidx.databinding.ViewDataBinding {

    protected IncludeHistoryDetailMobilePayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(HistoryDetailViewModel viewModel);
}
