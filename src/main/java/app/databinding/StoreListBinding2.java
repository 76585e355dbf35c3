package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;

/**
 * Layout binding for a store list; one variable slot, filled through setViewModel.
 */
public abstract class StoreListBinding2 extends v2.i {
    
    public static final int defaultIndex;

    public final RecyclerView recyclerView;
    
    public StoreViewModel storeViewModel;

    static {
        defaultIndex = 0;
    }

    public StoreListBinding2(v2.d_2 component, View view, RecyclerView recyclerView) {
        super(1, view, component);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(StoreViewModel viewModel);
}
