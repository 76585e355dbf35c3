/*
 * Binds the home screen. mapBindings fills 34 slots, six of them with child bindings of included
 * layouts, and the constructor stores the views and adopts those children. executeBindings reads
 * the dirty flags under the lock and re-reads each LiveData or StateFlow source from the main and
 * home view models whose bit is set, registering it so its changes return through onFieldChange.
 * It then writes only the affected views and finally runs each child binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the same six children, and clicks
 * on contentLayout reach onItemClick through mCallback.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.home.HomeViewModel;
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.lantevik.utils.LLog;

import navigation.MainTab;
import navigation.MoreState;


import app.binding.adapters.BindingAdaptersKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;


import java.util.List;

public final class MainFragmentBinding extends HomeBinding implements ItemClickCallback {

    /**
     * For each view slot that holds an include, records the included layout name, the slot its
     * child binding goes into and its layout resource.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    public final ToggleLayoutBinding mLoadingBinding;
    public final Group mMainGroup;
    public final ActionButtonBinding mOrderButtonBinding;
    public final View mMainShadowView;
    public final ToggleLayoutBinding mStatusBinding;
    /**
     * Created once with source id 1; executeBindings installs it as contentLayout's click
     * listener, and it forwards to onItemClick.
     */
    public final ItemClickListener mCallback;

    /**
     * Bits 0 to 8 follow the local field ids of the observed sources, 0x1000 is set by
     * invalidateAll, and 0x2000 and 0x4000 are set only inside executeBindings. It is read and
     * written only under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // The 34 matches the slot count that the constructor passes to mapBindings.
        INCLUDES = new IncludedLayouts(34);
        // The root (slot 0) includes the loading layout into slot 18, which becomes
        // mLoadingBinding. The FrameLayout in slot 8 includes it again into slot 14, which becomes
        // mStatusBinding.
        INCLUDES.setIncludes(0, new String[]{"loading"},
            new int[]{18},
            new int[]{ R.layout.loading });
        INCLUDES.setIncludes(1, new String[]{"include_main_bottom_navigation_status"},
            new int[]{16},
            new int[]{ R.layout.include_main_bottom_navigation_status });
        INCLUDES.setIncludes(2, new String[]{"include_home_main"},
            new int[]{13},
            new int[]{ R.layout.include_home_main });
        INCLUDES.setIncludes(4, new String[]{"include_main_bottom_navigation_content"},
            new int[]{15},
            new int[]{ R.layout.include_main_bottom_navigation_content });
        INCLUDES.setIncludes(8, new String[]{"loading"},
            new int[]{14},
            new int[]{ R.layout.loading });
        INCLUDES.setIncludes(12, new String[]{"include_main_order_button"},
            new int[]{17},
            new int[]{ R.layout.include_main_order_button });

        // Fifteen views found only by id, placed in slots 19 to 33 after the tagged and included
        // ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_shadow, 19);
        sViewsWithIds.put(R.id.icon_bottom_sheet_peek, 20);
        sViewsWithIds.put(R.id.icon_bottom_sheet_toggle, 21);
        sViewsWithIds.put(R.id.layout_bottom_sheet_list, 22);
        sViewsWithIds.put(R.id.recycler_custom, 23);
        sViewsWithIds.put(R.id.image_bottom_navigation, 24);
        sViewsWithIds.put(R.id.layout_bottom_navigation_status, 25);
        sViewsWithIds.put(R.id.guide_home_location, 26);
        sViewsWithIds.put(R.id.guide_membership_location, 27);
        sViewsWithIds.put(R.id.guide_charge_location, 28);
        sViewsWithIds.put(R.id.guide_order_button_location, 29);
        sViewsWithIds.put(R.id.guide_store_location, 30);
        sViewsWithIds.put(R.id.guide_history_location, 31);
        sViewsWithIds.put(R.id.guide_more_location, 32);
        sViewsWithIds.put(R.id.main_order_button_scale, 33);
    }

    public MainFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 34, INCLUDES, sViewsWithIds));
    }

    private MainFragmentBinding(View view, Object[] objArr) {
        super(null, view, (MainBottomNavBindingImpl) objArr[15], (MaterialCardView) objArr[3], (CoordinatorLayout) objArr[1], (HeaderBindingBase) objArr[16], (ImageView) objArr[10], (ConstraintLayout) objArr[5], (HomeListBinding) objArr[13], (View) objArr[33], (View) objArr[19], (MotionLayout) objArr[4], (RecyclerView) objArr[23], (TextView) objArr[6], (TextView) objArr[9]);
        // Starts with all bits set, then invalidateAll at the end of the constructor narrows the
        // flags to 0x1000.
        mDirtyFlags = -1L;

        // type checks on the views that are only bound by id
        View guideChargeLocation = (View) objArr[28];
        View guideHistoryLocation = (View) objArr[31];
        View guideHomeLocation = (View) objArr[26];
        View guideMembershipLocation = (View) objArr[27];
        View guideMoreLocation = (View) objArr[32];
        View guideOrderButtonLocation = (View) objArr[29];
        View guideStoreLocation = (View) objArr[30];
        View iconBottomSheetPeek = (View) objArr[20];
        CheckableImageView iconBottomSheetToggle = (CheckableImageView) objArr[21];
        ImageView imageBottomNavigation = (ImageView) objArr[24];
        ConstraintLayout layoutBottomNavigationStatus = (ConstraintLayout) objArr[25];
        LinearLayout layoutBottomSheetList = (LinearLayout) objArr[22];

        // setContainedBinding makes this binding the parent of the child, so a rebind that the
        // child requests is run through this binding's pass.
        if (this.headerLayout != null) {
            this.setContainedBinding(headerLayout);
        }

        cardView.setTag(null);
        coordinatorLayout.setTag(null);

        HeaderBindingBase headerBindingBase = (HeaderBindingBase) objArr[16];
        if (headerBindingBase != null) {
            setContainedBinding(headerBindingBase);
        }

        logoImage.setTag(null);
        contentLayout.setTag(null);

        HomeListBinding homeListBinding = (HomeListBinding) objArr[13];
        if (homeListBinding != null) {
            setContainedBinding(homeListBinding);
        }

        ((FrameLayout) objArr[0]).setTag(null);

        ToggleLayoutBinding toggleLayoutBinding = (ToggleLayoutBinding) objArr[18];
        mLoadingBinding = toggleLayoutBinding;
        if (toggleLayoutBinding != null) {
            setContainedBinding(toggleLayoutBinding);
        }

        Group group = (Group) objArr[11];
        this.mMainGroup = group;
        group.setTag(null);
        ((LinearLayout) objArr[12]).setTag(null);

        ActionButtonBinding actionButtonBinding = (ActionButtonBinding) objArr[17];
        mOrderButtonBinding = actionButtonBinding;
        if (actionButtonBinding != null) {
            setContainedBinding(actionButtonBinding);
        }

        ((FrameLayout) objArr[2]).setTag(null);

        View shadowView = (View) objArr[7];
        this.mMainShadowView = shadowView;
        shadowView.setTag(null);
        ((FrameLayout) objArr[8]).setTag(null);

        ToggleLayoutBinding toggleLayoutBinding2 = (ToggleLayoutBinding) objArr[14];
        mStatusBinding = toggleLayoutBinding2;
        if (toggleLayoutBinding2 != null) {
            setContainedBinding(toggleLayoutBinding2);
        }

        motionLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        // Built after all the views are stored; it is attached to contentLayout only in a pass
        // where 0x1000 is set.
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Does nothing without a fragment. The sourceId is not read, since mCallback is the only
        // callback.
        HomeFragment homeFragment = this.fragment;
        if (homeFragment != null) {
            try {
                BottomSheetBehavior bottomSheetBehavior = homeFragment.bottomSheetBehavior;
                // An uninitialised bottomSheetBehavior throws here; the catch below passes the
                // throwable to LLog.e, so a click before the fragment has set it up has no effect.
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    // Not reached, because the call above always throws.
                    throw null;
                }
                // toggles the sheet between state 3 and state 4
                int state = bottomSheetBehavior.getState();
                // Any state other than 3 or 4 is left as it is, so a click during another state
                // changes nothing.
                if (state == 3) {
                    bottomSheetBehavior.setState(4);
                } else if (state == 4) {
                    bottomSheetBehavior.setState(3);
                }
            } catch (Throwable throwable) {
                LLog.e(throwable);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copied and cleared under the lock; a source change that arrives mid-pass sets its bit
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeFragment homeFragment = this.fragment;
        MainViewModel mainViewModel = this.mainViewModel;
        HomeViewModel homeViewModel = this.homeViewModel;
        MoreState moreState;
        String subTitle;
        boolean hasSubTitle;
        int color;
        // 0x1440 combines the full-refresh bit 0x1000, bit 0x400 and the moreState bit 0x40 (local
        // field 6).
        if ((dirtyFlags & 0x1440L) != 0L) {
            LiveData moreStateData = mainViewModel != null ? mainViewModel.getMoreState() : null;
            // Registering under id 6 replaces whatever was registered for that id before, so a new
            // view model's LiveData takes over from the old one.
            updateLiveDataRegistration(6, moreStateData);
            moreState = moreStateData != null ? (MoreState) moreStateData.getValue() : null;
            if (moreState != null) {
                subTitle = moreState.message;
                // An empty message gives hasSubTitle false; the message itself is passed on
                // unchanged.
                hasSubTitle = subTitle.length() > 0;
                color = moreState.color;
            } else {
                hasSubTitle = false;
                color = 0;
                subTitle = null;
            }
        } else {
            hasSubTitle = false;
            color = 0;
            moreState = null;
            subTitle = null;
        }
        boolean selectMode;
        boolean listMissing;
        boolean searchHidden;
        String titleHtml;
        Boolean loading;
        List list;
        boolean searchVisible;
        // 0x1927 is the union of the five home view model masks below (0x1801, 0x1802, 0x1804,
        // 0x1820 and 0x1900), so this block is skipped only when none of their bits is set.
        if ((dirtyFlags & 0x1927L) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData filteredItems = homeViewModel != null ? homeViewModel.filteredItemsSection : null;
                updateLiveDataRegistration(0, filteredItems);
                titleHtml = filteredItems != null ? (String) filteredItems.getValue() : null;
            } else {
                titleHtml = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                kotlinx.coroutines.flow.StateFlow selectModeState = homeViewModel != null ? homeViewModel.isSelectMode() : null;
                // The StateFlow is registered under id 1 the same way a LiveData would be, and a
                // null value unboxes to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectModeState);
                selectMode = ViewDataBinding.safeUnbox(selectModeState != null ? (Boolean) selectModeState.getValue() : null);
            } else {
                selectMode = false;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData bottomContent = homeViewModel != null ? homeViewModel.bottomContentStateReadOnly : null;
                updateLiveDataRegistration(2, bottomContent);
                list = bottomContent != null ? (List) bottomContent.getValue() : null;
                listMissing = list == null;
                if ((dirtyFlags & 0x1804L) != 0L) {
                    // Records whether the list was null (0x4000) or present (0x2000), so that the
                    // empty test below runs only for a present list.
                    dirtyFlags |= listMissing ? 0x4000L : 0x2000L;
                }
            } else {
                listMissing = false;
                list = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData loadingState = homeViewModel != null ? homeViewModel.loadingStateReadOnly : null;
                updateLiveDataRegistration(5, loadingState);
                loading = loadingState != null ? (Boolean) loadingState.getValue() : null;
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData searchResult = homeViewModel != null ? homeViewModel.searchResultSection : null;
                updateLiveDataRegistration(8, searchResult);
                // safeUnbox turns a null value into false, which makes searchHidden true.
                searchVisible = ViewDataBinding.safeUnbox(searchResult != null ? (Boolean) searchResult.getValue() : null);
                searchHidden = !searchVisible;
            } else {
                searchHidden = false;
                searchVisible = false;
            }
        } else {
            loading = null;
            selectMode = false;
            titleHtml = null;
            listMissing = false;
            searchHidden = false;
            list = null;
            searchVisible = false;
        }
        // For example, a non-null list of size 0 sets 0x2000 and gives listEmpty true, while a
        // list of three items gives false.
        boolean listEmpty = (dirtyFlags & 0x2000L) != 0L && (list != null ? list.size() : 0) == 0;
        // The status toggle is checked when the list is null or empty and unchecked otherwise. A
        // null list sets 0x4000 and yields true without reading any size.
        boolean showEmptyStatus = (dirtyFlags & 0x1804L) == 0L ? false : listMissing ? true : listEmpty;
        // Constant settings are written only on a full refresh: both the header and the bottom
        // sheet get MainTab.HOME, and the click listener is attached.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.headerLayout.setTab(MainTab.HOME);
            this.bottomSheetView.setStatusItem(MainTab.HOME);
            this.contentLayout.setOnClickListener(this.mCallback);
        }
        // Under 0x1200 the fragment goes to the header as its navigator, to the bottom sheet as
        // its main item and to the order button as its view model.
        if ((dirtyFlags & 0x1200L) != 0L) {
            this.headerLayout.setNavigator(homeFragment);
            this.bottomSheetView.setMainItem(homeFragment);
            this.mOrderButtonBinding.setViewModel(homeFragment);
        }
        // The card and the bottom sheet content root take opposite values, so exactly one of them
        // is visible.
        if ((dirtyFlags & 0x1900L) != 0L) {
            BindingAdaptersKt.setVisible(this.cardView, searchVisible);
            BindingAdaptersKt.setVisible(this.bottomSheetView.getRoot(), searchHidden);
        }
        if ((dirtyFlags & 0x1440L) != 0L) {
            this.bottomSheetView.setStoreItem(moreState);
            // The main group is made invisible while a subtitle is present.
            BindingAdaptersKt.setInvisible(this.mMainGroup, hasSubTitle);
            TextViewBindingAdapter.setText(this.subtitleText, subTitle);
            // Tint lists need API 21; below that level the color is not applied.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // The moreState color, or 0 when moreState is null, tints both the logo and the
                // subtitle background.
                ColorStateList colorStateList = ColorStateList.valueOf(color);
                this.logoImage.setImageTintList(colorStateList);
                this.subtitleText.setBackgroundTintList(colorStateList);
            }
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            // The banner child receives the home view model by a direct field write. Setting its
            // bit 2 and calling requestRebind by hand make it re-read the model in its own pass.
            RecyclerRefreshBinding homeCardRecyclerRefreshBinding = (RecyclerRefreshBinding) this.bannerView;
            homeCardRecyclerRefreshBinding.viewModel = homeViewModel;
            synchronized (homeCardRecyclerRefreshBinding) {
                homeCardRecyclerRefreshBinding.mDirtyFlags |= 2L;
            }
            homeCardRecyclerRefreshBinding.notifyPropertyChanged(100);
            homeCardRecyclerRefreshBinding.requestRebind();
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.mLoadingBinding.setChecked(loading);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            BindingAdaptersKt.setInvisible(this.mMainShadowView, selectMode);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.mStatusBinding.setChecked(showEmptyStatus);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            BindingAdaptersKt.setHtmlText(this.titleText, titleHtml);
        }
        // Each child runs its pending bindings within this pass, whatever the parent's flags were.
        executeBindingsOn(this.bannerView);
        executeBindingsOn(this.mStatusBinding);
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.bottomSheetView);
        executeBindingsOn(this.mOrderButtonBinding);
        executeBindingsOn(this.mLoadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, under the lock, then each child in turn; the first pending
        // one answers true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bannerView.hasPendingBindings()) {
            return true;
        }
        if (this.mStatusBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bottomSheetView.hasPendingBindings()) {
            return true;
        }
        if (this.mOrderButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x1000 is set. Every mask in executeBindings includes it, so the next pass
            // re-reads every source and rewrites every view.
            this.mDirtyFlags = 4096L;
        }
        // The children are invalidated too, since each child keeps its own separate flags.
        this.bannerView.invalidateAll();
        this.mStatusBinding.invalidateAll();
        this.headerLayout.invalidateAll();
        this.bottomSheetView.invalidateAll();
        this.mOrderButtonBinding.invalidateAll();
        this.mLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered source reports with its local field id. A fieldId of 0 sets bit 1 <<
        // localFieldId and returns true to ask for a rebind. For example, a change from
        // loadingStateReadOnly (id 5) sets 32, and the next pass re-reads it under mask 0x1820.
        // Any other fieldId returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass needs the owner to observe the registered LiveData; each child gets the
        // same owner, so its own LiveData follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bannerView.setLifecycleOwner(lifecycleOwner);
        this.mStatusBinding.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomSheetView.setLifecycleOwner(lifecycleOwner);
        this.mOrderButtonBinding.setLifecycleOwner(lifecycleOwner);
        this.mLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /** The home tab sets its fragment and view models itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
