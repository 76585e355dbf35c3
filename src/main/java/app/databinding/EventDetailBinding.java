package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailActivity;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailViewModel;

/**
 * Abstract base binding for event detail; drawerContent is an included child binding, not a plain
 * view.
 */
public abstract class EventDetailBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID;
    public EventDetailActivity activity;
    protected EventDetailViewModel viewModel;

    static {
        NO_ID = 0;
    }

    public EventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View topBar, View bottomBar, DividerItemBinding drawerContent, DrawerLayout drawerLayout, RecyclerView recyclerView, TextView titleView) {

        // Reserves 3 local observable slots for the subclass.
        super(bindingComponent, root, 3);
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.drawerContent = drawerContent;
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public final View topBar;
    public final View bottomBar;
    public final DividerItemBinding drawerContent;
    public final DrawerLayout drawerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    // The members EventDetailActivity calls (its Kotlin names)

    /** The event detail's layout (activity_event_detail), inflated and bound ([EventDetailBinding2]). */
    public static EventDetailBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_event_detail, null, false, null);
    }

    /** The screen whose views the bar's back, messages and other-events views call. */
    public abstract void setObj(EventDetailActivity activity);

    public EventDetailActivity getObj() {
        return activity;
    }

    /** The view model whose event (bannerFlow) and menus (messageSource) the screen shows. */
    public abstract void setVm(EventDetailViewModel viewModel);

    public EventDetailViewModel getVm() {
        return viewModel;
    }

    /** The list of the event's menus. */
    public RecyclerView getRvEvents() {
        return recyclerView;
    }

    /** The message drawer at the end (its list: historyList). */
    public DividerItemBinding getIncludeNewCouponSelectMenu() {
        return drawerContent;
    }
}
