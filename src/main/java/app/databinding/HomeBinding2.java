/*
 * Abstract holder for a home screen layout's views: an outer view, an empty view and three
 * RecyclerViews, all handed in by the subclass constructor. It also holds the fragment and footer
 * variables that a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import home.model.HomeViewFooter;

public abstract class HomeBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int sNoneId = 0;
    public final View mEmptyView;
    public final View mOuterView;
    public final RecyclerView mBannerList;
    public final RecyclerView mCategoryList;
    public final RecyclerView mMenuList;
    public HomeViewFooter mHomeViewModel;
    public HomeFragment mFragment;

    public HomeBinding2(androidx.databinding.DataBindingComponent eVar, View view, View view2, View view3, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3) {
        super(eVar, view, 0);
        this.mOuterView = view2;
        this.mEmptyView = view3;
        this.mBannerList = recyclerView;
        this.mCategoryList = recyclerView2;
        this.mMenuList = recyclerView3;
    }

    public abstract void setFragment(HomeFragment homeFragment);

    /** The footer (bests, cards, news) the home list's footer holder binds; the footer is rebound. */
    public void setFooter(HomeViewFooter footer) {
        // The whole binding is invalidated rather than a single bit being marked, so the next pass
        // redoes every binding the subclass defines.
        this.mHomeViewModel = footer;
        invalidateAll();
    }
}
