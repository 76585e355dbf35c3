/*
 * Abstract data-binding base for the gift card history screen, holding the list view, two included
 * layout bindings, and the fragment and view model variables that a concrete subclass binds. The
 * inflate helper returns whichever subclass DataBindingUtil maps to the layout. Each setter stores
 * its value and then calls invalidateAll, so the next pass re-evaluates every expression.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryViewModel;

public abstract class GiftCardHistoryBinding extends ViewDataBinding {

    public final RecyclerView historyList;
    public GiftCardHistoryFragment mFragment;
    public GiftCardHistoryViewModel mViewModel;
    public final EditableTextBinding emptyView;
    public final FooterBinding toolbar;
    public GiftCardHistoryBinding(DataBindingComponent bindingComponent, View view, RecyclerView list, EditableTextBinding state, FooterBinding bar) {
        // The last argument is the local field count, so a subclass may observe up to five values,
        // in slots 0 to 4.
        super(bindingComponent, view, 5);
        this.historyList = list;
        this.emptyView = state;
        this.toolbar = bar;
    }

    public static final int DEFAULT_FLAGS = 0;

    // The names GiftCardHistoryFragment (Kotlin) uses

    /** Inflates fragment_gift_card_history through the app's binding mapper. */
    public static GiftCardHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_gift_card_history, parent, attachToParent);
    }

    public GiftCardHistoryViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(GiftCardHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    /** The screen that gets the tab strip's and the period's clicks. */
    public GiftCardHistoryFragment getListener() {
        return mFragment;
    }

    public void setListener(GiftCardHistoryFragment fragment) {
        // There is no change check, so assigning the same fragment again still triggers a full
        // rebind.
        this.mFragment = fragment;
        invalidateAll();
    }
}
