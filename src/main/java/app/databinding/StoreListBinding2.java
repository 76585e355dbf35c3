/*
 * Abstract binding for a store list layout with a RecyclerView that keeps a StoreViewModel for
 * subclasses. Subclasses implement setViewModel. inflate hands fragment_store_list to
 * DataBindingUtil, and getViewModel returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;

public abstract class StoreListBinding2 extends androidx.databinding.ViewDataBinding {
    
    public static final int defaultIndex;

    public final RecyclerView recyclerView;
    
    public StoreViewModel storeViewModel;

    static {
        // defaultIndex is fixed at 0.
        defaultIndex = 0;
    }

    public StoreListBinding2(androidx.databinding.DataBindingComponent component, View view, RecyclerView recyclerView) {
        // The final argument is the single observable field the base class tracks.
        super(component, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(StoreViewModel viewModel);

    // The store list pages (app/store/view) inflate fragment_store_list through this type
    public static StoreListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or only measured against
        // it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_store_list, root, attachToRoot);
    }

    // The view model the pages set (setViewModel)
    public StoreViewModel getViewModel() {
        // Returns whatever storeViewModel holds; this class never assigns it, so it stays null
        // until a subclass does.
        return storeViewModel;
    }
}
