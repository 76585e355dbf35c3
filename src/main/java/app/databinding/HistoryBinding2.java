/*
 * Abstract binding for the history screen layout. It holds the views a subclass passes in,
 * together with the main, history and fragment variables. The constructor tells ViewDataBinding
 * that eight observable fields may be registered, and stores each view in a final field. inflate
 * is the entry point: DataBindingUtil.inflate finds the binding for fragment_history and returns
 * it as this type. The root is attached to parent only when attachToParent is true.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HistoryBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The layout's variables. They start null and are not assigned anywhere in this class.
     */
    public MainViewModel mainViewModel;
    public final HeaderBindingBase toolbarLayout;
    public final LoadingViewBinding loadingView;
    public final AppBarLayout appBar;
    public final View divider;
    public final HistoryBinding bottomBar;
    public final View shadowView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public HistoryViewModel historyViewModel;
    public HistoryFragment fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public HistoryBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final AppBarLayout appBar,
                           final HeaderBindingBase toolbarLayout, final View divider,
                           final LoadingViewBinding loadingView, final View shadowView,
                           final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout,
                           final HistoryBinding bottomBar) {
        // 8 is the number of observable fields the subclass may register for change callbacks.
        super(bindingComponent, root, 8);
        this.appBar = appBar;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.loadingView = loadingView;
        this.shadowView = shadowView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.bottomBar = bottomBar;
    }

    /** The screen's app bar, as HistoryFragment names it. */
    public final AppBarLayout getAppBarLayout() {
        return appBar;
    }

    /** The pull-to-refresh layout, as HistoryFragment names it. */
    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    /** Inflates fragment_history through the app's binding mapper (HistoryBinding3). */
    public static HistoryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_history, parent, attachToParent);
    }
}
