package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment;
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the store setting layout; holds view references and the bound view model and
 * fragment.
 */
public abstract class StoreSettingBinding extends ViewDataBinding {
    public static final int sDefault;
    public StoreViewModel mViewModel;
    public OrderSettingStoreFragment mFragment;
    public final AppBarLayout mAppBar;
    public final View mDivider;
    public final View mFooter;
    public final View mHeader;
    public final ViewPager2 mPager;
    public final RecyclerView mList;
    public final BaseCardBinding mAdapter;
    public final TextView mEmptyText;

    static {
        sDefault = 0;
    }

    public StoreSettingBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, View view2, View view3, View view4, ViewPager2 viewPager2, RecyclerView recyclerView, BaseCardBinding includeTabBinding, TextView textView) {
        // Six observable-field slots are reserved for subclasses to register observed values
        // under.
        super(dataBindingComponent, view, 6);
        this.mAppBar = appBarLayout;
        this.mDivider = view2;
        this.mFooter = view3;
        this.mHeader = view4;
        this.mPager = viewPager2;
        this.mList = recyclerView;
        // Despite its name, this field holds the included tab layout binding.
        this.mAdapter = includeTabBinding;
        this.mEmptyText = textView;
    }
}
