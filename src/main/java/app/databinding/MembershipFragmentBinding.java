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

    // The members MembershipFragment (another decompile) calls under its own names.

    /** Inflates fragment_membership (its binding is {@link MainActivityBinding}). */
    public static MembershipFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_membership, parent, attachToParent);
    }

    /** The pages' pager ({@link #pager}). */
    public final ViewPager2 getViewPager() {
        return pager;
    }

    /** The pages' tabs ({@link #tabs}). */
    public final TabLayout getTabLayout() {
        return tabs;
    }

    /** The order button at the bottom, which hides on scroll. */
    public abstract androidx.databinding.ViewDataBinding getBottomLayout();

    public final MainViewModel getMainViewModel() {
        return viewModel;
    }

    /** Sets {@link #viewModel}, the main screen's view model. */
    public abstract void setMainViewModel(MainViewModel mainViewModel);

    public final MembershipFragment getListener() {
        return fragment;
    }

    /** Sets {@link #fragment}, the screen that handles the header's and order button's clicks. */
    public abstract void setListener(MembershipFragment listener);
}
