/*
 * Abstract binding for the store settings page. It holds the page's app bar, three buttons, pager,
 * list, included tab binding and search text, plus the StoreViewModel and fragment variables that
 * subclasses set. inflate delegates to DataBindingUtil with the page's layout, and the getters
 * expose the views and variables to callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment;
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoreSettingBinding extends ViewDataBinding {
    public static final int sDefault;
    protected StoreViewModel viewModel;
    protected OrderSettingStoreFragment fragment;
    public final AppBarLayout mAppBar;
    public final View actionButton;
    public final View mapButton;
    public final View searchButton;
    public final ViewPager2 pager;
    public final RecyclerView mList;
    public final BaseCardBinding mAdapter;
    public final TextView searchText;

    static {
        sDefault = 0;
    }

    public StoreSettingBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, View view2, View view3, View view4, ViewPager2 viewPager2, RecyclerView recyclerView, BaseCardBinding includeTabBinding, TextView textView) {
        // Reserves six local field slots for the observables a subclass registers.
        super(dataBindingComponent, view, 6);
        this.mAppBar = appBarLayout;
        this.actionButton = view2;
        this.mapButton = view3;
        this.searchButton = view4;
        this.pager = viewPager2;
        this.mList = recyclerView;
        this.mAdapter = includeTabBinding;
        this.searchText = textView;
    }

    // The binding as OrderSettingStoreFragment (its import app.databinding.OrderSettingStoreBinding) uses it

    /** Inflates fragment_order_setting_store through the app's DataBinderMapperImpl (StoreSearchBinding3). */
    public static StoreSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the declared return, so the mapper must produce a
        // StoreSettingBinding subclass for this layout, or the cast fails.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_order_setting_store, root, attachToRoot);
    }

    /** The app bar, whose offset tells the page whether its search field is expanded. */
    public final AppBarLayout getAppBar() {
        return mAppBar;
    }

    /** The stores' pages: the stores (0) and the member's own (1). */
    public final ViewPager2 getStoreList() {
        return pager;
    }

    /** The stores found by the search. */
    public final RecyclerView getSectionList() {
        return mList;
    }

    /**
     * Returns the protected viewModel field, which is null until something assigns it.
     */
    public final StoreViewModel getStoreViewModel() {
        return viewModel;
    }

    public abstract void setStoreViewModel(StoreViewModel storeViewModel);

    /**
     * Returns the protected fragment field, which is null until something assigns it.
     */
    public final OrderSettingStoreFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(OrderSettingStoreFragment fragment);
}
