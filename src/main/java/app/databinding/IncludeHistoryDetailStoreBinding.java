package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

/**
 * The order page's store include (layout include_history_detail_store) under the name the page
 * binding ({@link HistoryDetailBinding}) and the mapper give it; its generated class is the tree's
 * {@link HistoryDetailBinding4}.
 */
public abstract class IncludeHistoryDetailStoreBinding extends androidx.databinding.ViewDataBinding {

    protected IncludeHistoryDetailStoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFragment(HistoryDetailFragment fragment);

    public abstract void setViewModel(HistoryDetailViewModel viewModel);
}
