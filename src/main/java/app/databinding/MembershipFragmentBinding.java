package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for the membership screen binding with a header include, divider, pager and tabs; it
 * declares two observable slots.
 */
public abstract class MembershipFragmentBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultFlag = 0;
    public final View divider;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final HeaderBindingBase headerBinding;
    public MainViewModel viewModel;
    public MembershipFragment fragment;

    public MembershipFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, HeaderBindingBase headerBinding, View divider, ViewPager2 pager,
                                        TabLayout tabs) {
        // Two is the observable slot count that subclasses may register.
        super(bindingComponent, root, 2);
        this.headerBinding = headerBinding;
        this.divider = divider;
        this.pager = pager;
        this.tabs = tabs;
    }
}
