package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;

/**
 * Layout binding for a tab strip over a pager; two variable slots.
 */
public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;

    public final ConstraintLayout root;

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public MenuViewModel menuViewModel;

    static {
        defaultIndex = 0;
    }

    public TabPagerBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout root, ViewPager2 pager, TabLayout tabLayout) {
        super(component, view, 2);
        this.root = root;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
