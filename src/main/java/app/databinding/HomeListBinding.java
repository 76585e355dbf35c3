package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BaseBinding;
import app.binding.BindingComponent;

import com.cylador.foodproapp.syvavia.ui.home.HomeViewModel;

/**
 * Home list with a recycler and pull-to-refresh; one observable field slot is reserved through
 * super.
 */
public abstract class HomeListBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public HomeViewModel viewModel;

    public HomeListBinding(BindingComponent dataBindingComponent, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(1, view, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
