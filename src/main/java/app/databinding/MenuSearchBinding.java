/*
 * Abstract binding for the menu search dialog. It holds the search bar, input, clear button, title
 * and header, the result and suggestion lists, and the views shown when there are no results, plus
 * the SearchViewModel and SearchFragment that the layout reads. inflate builds the concrete
 * binding for the dialog layout; the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel;

public abstract class MenuSearchBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SearchViewModel searchViewModel;
    public SearchFragment searchAdapter;
    public final View searchBar;
    public final View clearButton;
    public final View emptyText;
    public final TextView searchTitleText;
    public final EditText searchInput;
    public final Group resultGroup;
    public final LinearLayout resultLayout;
    public final View emptyView;
    public final RecyclerView resultRecycler;
    public final RecyclerView suggestionRecycler;
    public final TextView headerText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional and several share the View or RecyclerView type, so swapping two of
     * them still compiles but binds the wrong view.
     */
    public MenuSearchBinding(androidx.databinding.DataBindingComponent component, View view, View searchBar, View clearButton, View emptyText, TextView searchTitleText, EditText searchInput, Group resultGroup, LinearLayout resultLayout, View emptyView, RecyclerView resultRecycler, RecyclerView suggestionRecycler, TextView headerText) {
        // Passes 2 as the number of observable fields the binding tracks.
        super(component, view, 2);
        this.searchBar = searchBar;
        this.clearButton = clearButton;
        this.emptyText = emptyText;
        this.searchTitleText = searchTitleText;
        this.searchInput = searchInput;
        this.resultGroup = resultGroup;
        this.resultLayout = resultLayout;
        this.emptyView = emptyView;
        this.resultRecycler = resultRecycler;
        this.suggestionRecycler = suggestionRecycler;
        this.headerText = headerText;
    }

    /** The search dialog's layout, bound by the app's mapper (SearchBinding). */
    public static MenuSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast narrows inflateInternal's result. root and attachToRoot are passed straight
        // through, so with attachToRoot true the inflated view is also added to root.
        return (MenuSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_menu_search, root, attachToRoot, null);
    }
}
