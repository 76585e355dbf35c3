package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryViewModel;

/**
 * Abstract base for the gift card history screen, holding its list, its empty state and its footer
 * include.
 */
public abstract class GiftCardHistoryBinding extends ViewDataBinding {

    public final RecyclerView historyList;
    public GiftCardHistoryFragment mFragment;
    public GiftCardHistoryViewModel mViewModel;
    public final EmptyStateView emptyView;
    public final FooterBinding toolbar;
    public GiftCardHistoryBinding(DataBindingComponent bindingComponent, View view, RecyclerView list, EmptyStateView state, FooterBinding bar) {
        // 5 is passed to BindingBase along with the view and the component.
        super(bindingComponent, view, 5);
        this.historyList = list;
        this.emptyView = state;
        this.toolbar = bar;
    }

    public static final int DEFAULT_FLAGS = 0;
}
