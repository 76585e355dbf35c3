/*
 * Abstract binding for the home list screen. It holds the RecyclerView, the SwipeRefreshLayout
 * around it and a HomeViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.home.HomeViewModel;

public abstract class HomeListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public HomeViewModel viewModel;

    public HomeListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The last argument reserves one observed-field slot in ViewDataBinding.
        super(dataBindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    // The list under the name HomeFragment reads

    public final RecyclerView getRvHomeList() {
        // Returns the same view held in recyclerView.
        return recyclerView;
    }
}
