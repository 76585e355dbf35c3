/*
 * Holds the views of the fragment_normal_store_result layout (top, bottom and divider views, a
 * pager, a list and an empty-state text) and the page and view model it binds to. The binding
 * logic is left to a generated subclass, and inflate builds the binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;

public abstract class StoreResultBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View topView;
    public final View bottomView;
    public final View dividerView;
    public final ViewPager2 pager;
    public final RecyclerView listView;
    public final TextView emptyText;
    public NormalStoreResultFragment fragment;
    public StoreViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public StoreResultBinding(DataBindingComponent component, View composite, View topView, View bottomView
            , View dividerView, ViewPager2 pager, RecyclerView listView, TextView emptyText) {
        // The 5 is the number of observable fields that the base binding tracks for this layout.
        super(component, composite, 5);
        this.topView = topView;
        this.bottomView = bottomView;
        this.dividerView = dividerView;
        this.pager = pager;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    // The store result page (NormalStoreResultFragment) inflates fragment_normal_store_result through this type
    public static StoreResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding type is inferred from the return type, so the layout's generated binding
        // must be a StoreResultBinding, or the cast fails at runtime.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_normal_store_result, root, attachToRoot);
    }
}
