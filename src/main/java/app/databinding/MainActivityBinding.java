/*
 * Binds a membership screen layout that includes a header status binding and an order-button
 * binding, and feeds both from a MainViewModel and a MembershipFragment. Setters and LiveData
 * change callbacks OR bits into dirtyFlags and request a rebind. executeBindings copies and clears
 * the flags under the lock, pushes only the values whose bits are set into the two includes, then
 * executes their bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded
 * to both included bindings, which therefore must be non-null after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import navigation.MainTab;
import navigation.MoreState;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainActivityBinding extends MembershipFragmentBinding {
    /**
     * There are eight binding slots: the view at index 0 includes the bottom-navigation status
     * layout at slot 2, and the view at index 1 includes the order button at slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    public final ActionButtonBinding orderButtonBinding;
    /**
     * Bits: 1 means moreStateLive changed, 2 the header binding changed, 4 the listener was set, 8
     * the view model was set and 16 a full invalidation; the starting value of -1 marks everything
     * dirty.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[]{"include_main_bottom_navigation_status"}, new int[]{2},
                new int[]{R.layout.include_main_bottom_navigation_status});
        includedLayouts.setIncludes(1, new String[]{"include_main_order_button"}, new int[]{3},
                new int[]{R.layout.include_main_order_button});
        viewsWithIds.put(R.id.app_bar_layout, 4);
        viewsWithIds.put(R.id.tab_layout, 5);
        viewsWithIds.put(R.id.pager, 6);
        viewsWithIds.put(R.id.main_order_button_scale, 7);
    }

    public MainActivityBinding(View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 8, includedLayouts, viewsWithIds));
    }

    private MainActivityBinding(View v, Object[] bindings) {
        // Slot 2 is the header include, 7 the scale view, 6 the pager and 5 the tab layout, and
        // all four are handed to the superclass fields.
        super(null, v, (HeaderBindingBase) bindings[2], (View) bindings[7], (ViewPager2) bindings[6], (TabLayout) bindings[5]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        if (headerBinding != null) {
            // As a contained binding, the header sends its rebind requests through this binding.
            setContainedBinding(headerBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.orderButtonBinding = (ActionButtonBinding) bindings[3];
        if (this.orderButtonBinding != null) {
            setContainedBinding(this.orderButtonBinding);
        }
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, and the masks 0x19, 25 and 20 in executeBindings all contain 16,
            // so a full invalidation reruns every step.
            dirtyFlags = 16L;
        }
        headerBinding.invalidateAll();
        orderButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the screen is not reported
        // settled until both have bound.
        return headerBinding.hasPendingBindings() || orderButtonBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelMoreStateLive((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeHeaderBinding((HeaderBindingBase) object, fieldId);
            default:
        }
        return false;
    }

    private boolean onChangeViewModelMoreStateLive(androidx.lifecycle.LiveData viewModelMoreStateLive, int fieldId) {
        // A field id of 0 means the whole object changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HeaderBindingBase headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        orderButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MembershipFragment viewModel = this.fragment;
        MainViewModel mainViewModel = this.viewModel;
        androidx.lifecycle.LiveData moreStateLive = null;
        MoreState moreState = null;
        // 0x19 is 16, 8 or 1: a full invalidation, a new view model or a new moreState value.
        // Registering again here moves the observer to the current view model's LiveData; with a
        // null view model the registration is cleared and moreState stays null.
        if ((dirtyFlags & 0x19) != 0L) {
            if(mainViewModel != null) {
                moreStateLive = mainViewModel.moreStateLive;
            }
            this.updateLiveDataRegistration(0, moreStateLive);
            if (moreStateLive != null) {
                moreState = (MoreState) moreStateLive.getValue();
            }
        }
        // 0x10 is only set by a full invalidation
        if ((dirtyFlags & 16) != 0L) {
            this.headerBinding.setStatusItem(MainTab.MEMBERSHIP);
        }
        // Example: setMainViewModel sets 8; 8 & 25 is nonzero, so the store item is refreshed from
        // the newly read moreState.
        if ((dirtyFlags & 25) != 0L) {
            this.headerBinding.setStoreItem(moreState);
        }
        // 20 is 16 or 4. For example, setListener alone gives 4, which passes this test but fails
        // 25, so only the fragment is pushed to both includes.
        if ((dirtyFlags & 20) != 0L) {
            this.headerBinding.setMainItem(viewModel);
            this.orderButtonBinding.setViewModel(viewModel);
        }
        // The includes run their bindings last, so the values just set on them appear in the same
        // pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.orderButtonBinding);
    }

    // The setters of the screen's two variables, as MembershipFragment sets them.

    @Override
    public final androidx.databinding.ViewDataBinding getBottomLayout() {
        // The order-button include serves as this screen's bottom layout.
        return orderButtonBinding;
    }

    @Override
    public final void setMainViewModel(MainViewModel mainViewModel) {
        // The field is written before the bit is set and the rebind is requested, so the next pass
        // reads the new view model.
        this.viewModel = mainViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Override
    public final void setListener(MembershipFragment listener) {
        this.fragment = listener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
