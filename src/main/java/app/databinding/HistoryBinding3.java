/*
 * Binds the history screen: it maps an 18-slot view tree onto HistoryBinding2's fields, five
 * included layouts and two callbacks. setVariable (fragment, view model) and the LiveData
 * observers routed through onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, rereads only the LiveData whose bits are set
 * and pushes the values into views and includes. It finishes by running each include's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the same five
 * includes, so they invalidate, report and observe together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import navigation.MainTab;
import navigation.MoreState;
import refresh.RefreshListener;

import java.util.List;

public final class HistoryBinding3 extends HistoryBinding2 implements ActionCallback, ItemClickCallback {

    /**
     * Eighteen slots, matching the array size that mapBindings fills in the constructor.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(18);

    public static final SparseIntArray sViewsWithIds;

    public final ToggleLayoutBinding mboundView5;

    public final TextView titleText;

    public final TextView errorText;

    public final ActionButtonBinding mboundView41;

    public final RefreshListener mCallback10;

    public final ItemClickListener mCallback11;

    static {
        // Each entry names the parent view slot, the include tag, the slot its binding lands in,
        // and its layout. For example, the include in view 0 ends up in slot 13, which the
        // constructor reads as mboundView5.
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{13}, new int[]{R.layout.loading});
        sIncludes.setIncludes(3, new String[]{"include_main_bottom_navigation_status"}, new int[]{11},
                new int[]{R.layout.include_main_bottom_navigation_status});
        sIncludes.setIncludes(4, new String[]{"include_history_collapsing_header"}, new int[]{9},
                new int[]{R.layout.include_history_collapsing_header});
        sIncludes.setIncludes(5, new String[]{"include_history_sticky_header"}, new int[]{10},
                new int[]{R.layout.include_history_sticky_header});
        sIncludes.setIncludes(8, new String[]{"include_main_order_button"}, new int[]{12},
                new int[]{R.layout.include_main_order_button});
        // Views referenced only by id, without binding expressions, get fixed slots 14 to 17 so
        // the constructor can cast them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_cart, 14);
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.main_order_button_scale, 17);
    }

    public HistoryBinding3(View root) {
        // mapBindings walks the tree once and fills all 18 slots, with included layouts already
        // turned into their own bindings.
        this(root, ViewDataBinding.mapBindings(null, root, 18, sIncludes, sViewsWithIds));
    }

    private HistoryBinding3(View root, Object[] bindings) {
        // Slot order matters: 15 app bar, 11 header, 2 divider, 10 loading, 17, 16 recycler, 6
        // refresh layout, 9. Each cast must match the view that the tables above put there.
        super(null, root, (AppBarLayout) bindings[15], (HeaderBindingBase) bindings[11], (View) bindings[2],
                (LoadingViewBinding) bindings[10], (View) bindings[17], (RecyclerView) bindings[16],
                (SwipeRefreshLayout) bindings[6], (HistoryBinding) bindings[9]);
        ImageView cartIcon = (ImageView) bindings[14];
        ViewDataBinding toolbarBinding = this.toolbarLayout;
        if (toolbarBinding != null) {
            // Registering an include as contained lets this binding treat it as a child. A null
            // slot, where the include wasn't found, is skipped.
            setContainedBinding(toolbarBinding);
        }
        // Clears the binding tag that was used to locate this view while mapping, so the view's
        // tag is free again.
        this.divider.setTag(null);
        ViewDataBinding headerBinding = bottomBar;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView5 = (ToggleLayoutBinding) bindings[13];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        ((CoordinatorLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        this.errorText = (TextView) bindings[7];
        this.errorText.setTag(null);
        ((LinearLayout) bindings[8]).setTag(null);
        this.mboundView41 = (ActionButtonBinding) bindings[12];
        if (this.mboundView41 != null) {
            setContainedBinding(this.mboundView41);
        }
        this.refreshLayout.setTag(null);
        ViewDataBinding stickyBinding = loadingView;
        if (stickyBinding != null) {
            setContainedBinding(stickyBinding);
        }
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Both callbacks are built once and point back at this binding (source ids 2 and 1).
        // Because they never change, executeBindings attaches them only on a full rebind.
        mCallback10 = new RefreshListener(this, 2);
        mCallback11 = new ItemClickListener(this, 1);
        // Starts fully dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        HistoryFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.goToCart();
        }
    }

    @Override
    public final void onRefresh() {
        HistoryViewModel viewModel = historyViewModel;
        if (viewModel != null) {
            viewModel.requestRefresh();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. 0x800 is part of every branch mask in executeBindings, so
            // this one bit makes every branch run.
            mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, so the executeBindingsOn calls at the end of the next
        // pass redraw them all.
        bottomBar.invalidateAll();
        loadingView.invalidateAll();
        toolbarLayout.invalidateAll();
        mboundView41.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData viewModelFlagView = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                HistoryBinding header = (HistoryBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                LiveData viewModelHistoryFlow = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                LiveData mainViewModelMoreState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                LiveData viewModelRefreshRequestedView = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                LiveData viewModelResultView = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                LoadingViewBinding sticky = (LoadingViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                HeaderBindingBase toolbar = (HeaderBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.mainViewModel;
        HistoryFragment fragment = this.fragment;
        HistoryViewModel viewModel = historyViewModel;
        MoreState moreStateData;
        // 0x908 covers moreState's bit 0x8, bit 0x100 and the full-rebind bit 0x800.
        if ((dirtyFlags & 0x908L) != 0L) {
            LiveData mainViewModelMoreState;
            if (mainViewModel != null) {
                mainViewModelMoreState = mainViewModel.getMoreState();
            } else {
                mainViewModelMoreState = null;
            }
            // Points observer slot 3 at the current LiveData. A new mainViewModel moves the
            // observer, and null drops it.
            updateLiveDataRegistration(3, mainViewModelMoreState);
            if (mainViewModelMoreState != null) {
                moreStateData = (MoreState) mainViewModelMoreState.getValue();
            } else {
                moreStateData = null;
            }
        } else {
            moreStateData = null;
        }
        boolean emptyDefault = true;
        Boolean flagViewGetValue;
        Integer viewModelHistoryFlowGetValue;
        boolean refreshRequestedViewGetValue;
        List viewModelResultViewGetValue;
        int resultNotNull;
        // The union of the four history-view-model field bits (0x1, 0x4, 0x10, 0x20), 0x400 for a
        // replaced view model, and 0x800. When none is set, every value below keeps its default.
        if ((0xc35L & dirtyFlags) != 0L) {
            // Each field is reread when its own bit, a new view model (0x400) or a full rebind
            // (0x800) is set. For flagView that gives 0xc01.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData viewModelFlagView;
                if (viewModel != null) {
                    viewModelFlagView = viewModel.flagView;
                } else {
                    viewModelFlagView = null;
                }
                updateLiveDataRegistration(0, viewModelFlagView);
                if (viewModelFlagView != null) {
                    flagViewGetValue = (Boolean) viewModelFlagView.getValue();
                } else {
                    flagViewGetValue = null;
                }
            } else {
                flagViewGetValue = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData viewModelHistoryFlow;
                if (viewModel != null) {
                    viewModelHistoryFlow = viewModel.historyFlow;
                } else {
                    viewModelHistoryFlow = null;
                }
                updateLiveDataRegistration(2, viewModelHistoryFlow);
                if (viewModelHistoryFlow != null) {
                    viewModelHistoryFlowGetValue = (Integer) viewModelHistoryFlow.getValue();
                } else {
                    viewModelHistoryFlowGetValue = null;
                }
            } else {
                viewModelHistoryFlowGetValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData viewModelRefreshRequestedView;
                if (viewModel != null) {
                    viewModelRefreshRequestedView = viewModel.refreshRequestedView;
                } else {
                    viewModelRefreshRequestedView = null;
                }
                updateLiveDataRegistration(4, viewModelRefreshRequestedView);
                // safeUnbox turns a missing or null value into false, so the spinner stops when
                // nothing is published.
                refreshRequestedViewGetValue = ViewDataBinding.safeUnbox(viewModelRefreshRequestedView != null
                        ? (Boolean) viewModelRefreshRequestedView.getValue() : null);
            } else {
                refreshRequestedViewGetValue = false;
            }
            long resultViewDirty = dirtyFlags & 0xc20L;
            if (resultViewDirty != 0L) {
                LiveData viewModelResultView;
                if (viewModel != null) {
                    viewModelResultView = viewModel.resultView;
                } else {
                    viewModelResultView = null;
                }
                updateLiveDataRegistration(5, viewModelResultView);
                if (viewModelResultView != null) {
                    viewModelResultViewGetValue = (List) viewModelResultView.getValue();
                } else {
                    viewModelResultViewGetValue = null;
                }
                if (viewModelResultViewGetValue != null) {
                    resultNotNull = 1;
                } else {
                    resultNotNull = 0;
                }
                // Internal bits 0x2000 (list present) and 0x1000 (list null) exist only inside
                // this pass. They gate the size check below.
                if (resultViewDirty != 0L) {
                    if (resultNotNull != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                resultNotNull = 0;
                viewModelResultViewGetValue = null;
            }
        } else {
            viewModelHistoryFlowGetValue = null;
            flagViewGetValue = null;
            refreshRequestedViewGetValue = false;
            resultNotNull = 0;
            viewModelResultViewGetValue = null;
        }
        // True only when the result list is present but has no entries.
        boolean viewModelResultViewEmpty = (0x2000L & dirtyFlags) == 0L
                || (viewModelResultViewGetValue != null ? viewModelResultViewGetValue.size() : 0) != 0 ? false : emptyDefault;
        long resultDirty = dirtyFlags & 0xc20L;
        // Worked cases when the result slot is dirty: an empty list gives true, three entries give
        // false, and null gives false. When the slot isn't dirty the value is false, but it isn't
        // applied then.
        boolean isEmpty = resultDirty != 0L ? resultNotNull != 0 ? viewModelResultViewEmpty : false : false;
        if ((dirtyFlags & 0x908L) != 0L) {
            // moreStateData stays null when there is no mainViewModel, so the header then receives
            // null.
            this.toolbarLayout.setStoreItem(moreStateData);
        }
        if ((0x800L & dirtyFlags) != 0L) {
            // Runs only on a full rebind. The tab constant and the two fixed callbacks never
            // change, so reattaching them later is unnecessary.
            this.toolbarLayout.setStatusItem(MainTab.HISTORY);
            this.divider.setOnClickListener(mCallback11);
            this.refreshLayout.setOnRefreshListener(mCallback10);
        }
        // 0xa00 means the fragment changed (0x200) or a full rebind was requested.
        if ((0xa00L & dirtyFlags) != 0L) {
            this.toolbarLayout.setMainItem(fragment);
            // The fragment is written straight into the include. Its dirty bit 4 is set and
            // property 55 notified before a rebind is requested, so observers of the include see
            // the change as they would through a setter.
            HistoryBenefitBinding header = (HistoryBenefitBinding) bottomBar;
            header.fragment = fragment;
            synchronized (header) {
                header.dirtyFlags |= 4L;
            }
            header.notifyPropertyChanged(55);
            header.requestRebind();
            this.mboundView41.setViewModel(fragment);
            HistoryItemBindingImpl sticky = (HistoryItemBindingImpl) loadingView;
            sticky.fragment = fragment;
            synchronized (sticky) {
                sticky.dirtyFlags |= 8L;
            }
            sticky.notifyPropertyChanged(55);
            sticky.requestRebind();
        }
        // 0xc00 means the view model changed (0x400) or a full rebind was requested. Both the
        // header and loadingView get the same model.
        if ((0xc00L & dirtyFlags) != 0L) {
            HistoryBenefitBinding header = (HistoryBenefitBinding) bottomBar;
            header.viewModel = viewModel;
            synchronized (header) {
                header.dirtyFlags |= 8L;
            }
            header.notifyPropertyChanged(100);
            header.requestRebind();
            loadingView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.mboundView5.setChecked(flagViewGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // The Integer from historyFlow is passed as is and may be null when there is no view
            // model or no value.
            BindingAdaptersKt.setCartBadgeCount(this.titleText, viewModelHistoryFlowGetValue);
        }
        if (resultDirty != 0L) {
            BindingAdaptersKt.setVisible(this.errorText, isEmpty);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.refreshLayout.setRefreshing(refreshRequestedViewGetValue);
        }
        // Runs each include's pending bindings now, after this pass has pushed their new values.
        // Parent and includes are then drawn from the same state.
        executeBindingsOn(bottomBar);
        executeBindingsOn(loadingView);
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.mboundView41);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    // Bits 0-7 track observed fields and included bindings; 0x800 requests a full rebind.
    public long mDirtyFlags = -1L;

    /** Sets the fragment (property 55) or the history view model (100), as the includes announce them. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 55) {
            this.fragment = (HistoryFragment) variable;
            synchronized (this) {
                // 0x200 is read by the 0xa00 branch.
                mDirtyFlags |= 0x200L;
            }
        } else if (variableId == 100) {
            this.historyViewModel = (HistoryViewModel) variable;
            synchronized (this) {
                // 0x400 is read by the 0xc00 and 0xc35 branches, so all history-view-model fields
                // are reread.
                mDirtyFlags |= 0x400L;
            }
        } else {
            // Unknown ids return false without notifying or rebinding, so the caller can tell the
            // variable wasn't taken.
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }
}
