/*
 * Abstract binding for a screen with a tab layout, a ViewPager2 and a header view, and it keeps a
 * GiftViewModel field for subclasses. inflate hands activity_gift to DataBindingUtil and returns
 * the binding the mapper creates.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel;

public abstract class GiftTabBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultIndex;

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    public final View headerView;
    
    public GiftViewModel viewModel;

    static {
        // defaultIndex is fixed at 0 and nothing here changes it.
        defaultIndex = 0;
    }

    public GiftTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View view2, ViewPager2 viewPager2, TabLayout tabLayout) {
        // The final argument is the number of observable fields the base class tracks for this
        // binding.
        super(bindingComponent, view, 1);
        this.headerView = view2;
        this.pager = viewPager2;
        this.tabLayout = tabLayout;
	}

    /** Inflates activity_gift (GiftActivity's layout) through the app's binding mapper. */
    public static GiftTabBinding inflate(android.view.LayoutInflater inflater) {
        // Passing a null parent and false means the caller must attach the returned root view
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_gift, null, false);
    }
}
