package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel;

/**
 * Layout binding for the gift screen tabs, pager and header; one variable slot.
 */
public abstract class GiftTabBinding extends v2.i {

    public static final int defaultIndex;

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    public final View headerView;
    
    public GiftViewModel viewModel;

    static {
        defaultIndex = 0;
    }

    public GiftTabBinding(v2.d_2 bindingComponent, View view, View view2, ViewPager2 viewPager2, TabLayout tabLayout) {
        super(1, view, bindingComponent);
        this.headerView = view2;
        this.pager = viewPager2;
        this.tabLayout = tabLayout;
	}
}
