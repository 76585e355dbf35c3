/*
 * Holds the views of the menu search result screen as final fields, plus three variables: the
 * fragment, the search view model and the menu view model. A concrete subclass hands over the
 * views through the constructor. Each typed setter stores its variable and then invalidates
 * everything, so any change rebinds the whole layout. inflate creates the concrete binding through
 * the registered mapper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class MenuSearchResultBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View topBar;
    @NonNull
    public final CardView searchCard;
    @NonNull
    public final View divider;
    @NonNull
    public final ExpandableLayout expandable;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final View clearButton;
    /**
     * Public and mutable. Assigning these fields directly skips the invalidateAll that the setters
     * perform, so the views would not refresh.
     */
    public MenuSearchResultFragment fragment;
    public MenuSearchViewModel resultViewModel;
    public MenuViewModel menuViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public MenuSearchResultBinding(DataBindingComponent _bindingComponent, View _root, View topBar, CardView searchCard, View divider, ExpandableLayout expandable, Group emptyGroup, RecyclerView resultList, RecyclerView recentList, SwipeRefreshLayout refreshLayout, TextView countLabel, TextView titleLabel, TextView hintLabel, View clearButton) {
        // Reserves seven local observer slots, which the concrete subclass indexes in its field
        // registrations.
        super(_bindingComponent, _root, 7);
        this.topBar = topBar;
        this.searchCard = searchCard;
        this.divider = divider;
        this.expandable = expandable;
        this.emptyGroup = emptyGroup;
        this.resultList = resultList;
        this.recentList = recentList;
        this.refreshLayout = refreshLayout;
        this.countLabel = countLabel;
        this.titleLabel = titleLabel;
        this.hintLabel = hintLabel;
        this.clearButton = clearButton;
    }

    /** The page's screen, whose sort and search the binding's controls call (rebinds). */
    public void setFragment(MenuSearchResultFragment fragment) {
        this.fragment = fragment;
        // Invalidating everything reruns all expressions on the next pass, not only those that
        // read the fragment. The same holds for the other two setters.
        invalidateAll();
    }

    /** The search's results and word (rebinds). */
    public void setResultViewModel(MenuSearchViewModel resultViewModel) {
        this.resultViewModel = resultViewModel;
        invalidateAll();
    }

    /** The menu screen's view model: the sort, the columns and the reload (rebinds). */
    public void setMenuViewModel(MenuViewModel menuViewModel) {
        this.menuViewModel = menuViewModel;
        invalidateAll();
    }

    /** Inflates fragment_menu_search_result through the app's binding mapper (as the data-binding compiler's inflate does). */
    public static MenuSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed straight through. With attachToRoot false, root only
        // supplies layout parameters, as with LayoutInflater.
        return (MenuSearchResultBinding) inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_menu_search_result, root, attachToRoot, null);
    }
}
