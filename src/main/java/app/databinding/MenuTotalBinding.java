/*
 * Holds the views of the fragment_menu_total layout and three variables, a menu view model, a
 * total view model and a fragment. Its static inflate builds a concrete subclass through
 * DataBindingUtil, and the constructor passes the root view and a local-field count of 4 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalFragment;
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class MenuTotalBinding extends androidx.databinding.ViewDataBinding {
    public final Group itemGroup;
    public final View divider;
    public final TextView emptyText;
    public final TextView countText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final View contentView;
    public final ExpandableLayout expandableLayout;
    public final View rootView;
    public MenuViewModel menuViewModel;
    public MenuTotalViewModel totalViewModel;
    public MenuTotalFragment totalFragment;
    // The span toggle's touch area (the layout's binding names it), the header's root
    public final View contentScreen;
    /**
     * The parameter named activity is the binding's root view, passed straight to the superclass;
     * component may be null.
     */
    public MenuTotalBinding(
            androidx.databinding.DataBindingComponent component,
            View activity,
            final View rootView,
            final View contentView,
            final ExpandableLayout expandableLayout,
            final Group itemGroup,
            final RecyclerView recyclerView,
            final SwipeRefreshLayout swipeRefresh,
            final TextView emptyText,
            final TextView countText,
            final View divider) {
        // The 4 tells ViewDataBinding how many observable local fields subclasses may register.
        super(component, activity, 4);
        this.rootView = rootView;
        this.contentView = contentView;
        this.expandableLayout = expandableLayout;
        this.itemGroup = itemGroup;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.countText = countText;
        this.divider = divider;
        // contentScreen and rootView hold the same view object.
        this.contentScreen = rootView;
    }
    public static final int DEFAULT_FLAG = 0;

    // The total menu page (MenuTotalFragment) inflates fragment_menu_total through this type
    public static MenuTotalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters and may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_menu_total, root, attachToRoot);
    }
}
