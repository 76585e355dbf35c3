/*
 * Exposes the views of the point history screen twice, under their own names and again under the
 * names the layout's binding reads, plus the activity and view model it binds against. Each setter
 * stores its value and then calls invalidateAll, so the whole layout is rebound after any change;
 * the getters just return the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewModel;

public abstract class PointHistoryBinding extends androidx.databinding.ViewDataBinding {

    // Binding Views
    public final View container;
    public final RecyclerView pointLogList;
    public final RecyclerView summaryList;
    public final SwipeRefreshLayout refreshLayout;
    public final EditableTextBinding emptyView;
    
    public @Nullable PointHistoryActivity activity;
    public @Nullable PointHistoryViewModel viewModel;

    public PointHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View container, RecyclerView pointLogList, RecyclerView summaryList, SwipeRefreshLayout refreshLayout, EditableTextBinding emptyView) {
        // Six observable fields are tracked by the base class.
        super(bindingComponent, root, 6);

        this.container = container;
        this.pointLogList = pointLogList;
        this.summaryList = summaryList;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        // Each alias gets the same view object as its counterpart, so the two names never refer to
        // different views.
        this.containerLayout = container;
        this.summaryRecycler = summaryList;
        this.swipeRefresh = refreshLayout;
    }

    /** The same views, under the names the layout's binding reads. */
    public final View containerLayout;
    public final RecyclerView summaryRecycler;
    public final SwipeRefreshLayout swipeRefresh;

    /** The activity that the clicks and the chosen kind go back to. */
    public void setListener(@Nullable PointHistoryActivity listener) {
        this.activity = listener;
        invalidateAll();
    }

    /**
     * Returns the field setListener writes, which may be null.
     */
    public @Nullable PointHistoryActivity getListener() {
        return activity;
    }

    public void setViewModel(@Nullable PointHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public @Nullable PointHistoryViewModel getViewModel() {
        return viewModel;
    }
}
