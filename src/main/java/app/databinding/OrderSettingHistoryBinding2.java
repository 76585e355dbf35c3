/*
 * Binds the order settings history page: a refreshable list of histories, an empty-state message,
 * a loading include and a tab include. The page is driven by a SettingsHistoryViewModel and the
 * page fragment. setVm and setCallback store those two and raise dirty bits. executeBindings then
 * reads three LiveData values and registers them, so later changes return through onFieldChange as
 * dirty bits. It writes the views and runs both included bindings last. A pull to refresh reaches
 * onRefresh, which writes the loading state and a start time back into the view model.
 */
package app.databinding;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.refresh.RefreshListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.type.OrderType;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel;

import java.util.List;

public final class OrderSettingHistoryBinding2 extends OrderSettingHistoryBinding implements ActionCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViews;
    /**
     * Bits: 1 refresh-flag LiveData, 2 loading LiveData, 4 histories LiveData, 8 observed slot 3,
     * 16 fragment, 32 view model, 64 full rebind. During a pass, 128 and 256 record whether the
     * histories list was present or null.
     */
    public long dirtyFlags = -1L;
    public final ToggleLayoutBinding loadingBinding;
    public final TextView emptyText;
    public final RefreshListener refreshListener;

    static {
        // Eleven binding slots. The root at index 0 includes the loading layout into slot 5, and
        // the LinearLayout at index 1 includes the order setting tab into slot 4.
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[] {"loading"}, new int[] {5}, new int[] {R.layout.loading});
        includedLayouts.setIncludes(1, new String[] {"include_order_setting_tab"}, new int[] {4}, new int[] {R.layout.include_order_setting_tab});
        // Views bound by id only, with no expressions, take slots 6 to 10; the RecyclerView at
        // slot 10 is handed to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViews = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 6);
        sparseIntArray.put(R.id.collapsing_toolbar, 7);
        sparseIntArray.put(R.id.toolbar, 8);
        sparseIntArray.put(R.id.text_duration, 9);
        sparseIntArray.put(R.id.recycler, 10);
    }

    public OrderSettingHistoryBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, sIncludes, sViews));
    }

    private OrderSettingHistoryBinding2(View view, Object[] bindings) {
        // Slots passed up: 10 is the RecyclerView, 2 the SwipeRefreshLayout and 4 the included tab
        // binding.
        super(null, view, (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[2], (BaseCardBinding) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        ToggleLayoutBinding toggleLayoutBinding = (ToggleLayoutBinding) bindings[5];
        this.loadingBinding = toggleLayoutBinding;
        if (toggleLayoutBinding != null) {
            // Registering the includes as contained bindings ties them to this one, so their
            // rebinds go through this binding.
            setContainedBinding(toggleLayoutBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        TextView textView = (TextView) bindings[3];
        this.emptyText = textView;
        textView.setTag(null);
        this.refreshLayout.setTag(null);
        BaseCardBinding tabBinding = this.emptyStateBinding;
        if (tabBinding != null) {
            setContainedBinding(tabBinding);
        }
        setRootTag(view);
        // Built with this binding and id 1; onRefresh takes no id, so every pull to refresh lands
        // there.
        this.refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onRefresh() {
        SettingsHistoryViewModel settingsHistoryViewModel = this.viewModel;
        if (settingsHistoryViewModel != null) {
            // Both writes are skipped while no view model is set. uptimeMillis does not advance in
            // deep sleep, so the stored time suits measuring elapsed time, not wall-clock time.
            settingsHistoryViewModel.loadingState.setValue(Boolean.TRUE);
            settingsHistoryViewModel.startTimeMillis.setValue(SystemClock.uptimeMillis());
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        List list;
        boolean z;
        Boolean bool;
        int i2;
        boolean z2;
        boolean refreshing;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderSettingHistoryFragment orderSettingHistoryFragment = this.fragment;
        SettingsHistoryViewModel settingsHistoryViewModel = this.viewModel;
        // Mask 103 joins the three LiveData bits with the view model and full-rebind bits; each
        // inner block rereads only its own LiveData.
        if ((j & 103) != 0) {
            if ((j & 97) != 0) {
                LiveData mediatorLiveData = settingsHistoryViewModel != null ? settingsHistoryViewModel.getRefreshFlagLiveData() : null;
                // updateRegistration points observation slot 0 at the current LiveData, or drops
                // it when the view model is null. A later value change then sets bit 1 through
                // onFieldChange.
                updateRegistration(0, mediatorLiveData);
                bool = mediatorLiveData != null ? (Boolean) mediatorLiveData.getValue() : null;
            } else {
                bool = null;
            }
            if ((j & 98) != 0) {
                LiveData liveData = settingsHistoryViewModel != null ? settingsHistoryViewModel.getLoadingLiveData() : null;
                updateRegistration(1, liveData);
                refreshing = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((j & 100) != 0) {
                LiveData liveData2 = settingsHistoryViewModel != null ? settingsHistoryViewModel.getHistories() : null;
                updateRegistration(2, liveData2);
                list = liveData2 != null ? (List) liveData2.getValue() : null;
                // i2 marks a missing list. The pass records it as bit 256, and a present list as
                // bit 128.
                if (list == null) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                if ((j & 100) != 0) {
                    if (i2 != 0) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
            } else {
                i2 = 0;
                list = null;
            }
        } else {
            i2 = 0;
            list = null;
            refreshing = false;
            bool = null;
        }
        // The empty text shows for a null or empty list. Example: null sets i2 and so z; an empty
        // list sets 128 with size 0 and so z. A list of three items leaves z false and hides the
        // text.
        if ((j & 128) == 0 || (list != null && list.size() != 0)) {
            z2 = false;
        } else {
            z2 = true;
        }
        if ((j & 100) != 0) {
            if (i2 != 0) {
                z2 = true;
            }
            z = z2;
        } else {
            z = false;
        }
        if ((j & 97) != 0) {
            // The refresh flag drives the loading include's checked state; null is passed through
            // unchanged.
            this.loadingBinding.setChecked(bool);
        }
        if ((j & 100) != 0) {
            BindingAdaptersKt.setVisible(this.emptyText, z);
        }
        // Only on a full rebind: attach the refresh listener and give the tab include
        // OrderType.Recent.
        if ((j & 64) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.emptyStateBinding.setCardData(OrderType.Recent);
        }
        if ((j & 98) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((j & 80) != 0) {
            this.emptyStateBinding.setSettingsData(orderSettingHistoryFragment);
        }
        // The includes run after this binding's own writes, so they see the values set above in
        // the same pass.
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked outside the lock, and only after this binding's own flags show
        // nothing pending.
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Invalidating both includes as well makes a full rebind reach every view on the page.
            this.dirtyFlags = 64L;
        }
        this.emptyStateBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Only field id 0 from an observed slot is acted on. Slot n sets dirty bit 1 << n
                // and returns true, which schedules a rebind; any other change returns false.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    // The page's variables as OrderSettingHistoryFragment sets them (vm: bit 32, callback: bit 16)
    @Override
    public final void setVm(SettingsHistoryViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 32 is in every LiveData mask, so a new view model makes the next pass fetch and
            // register all three LiveData values again.
            this.dirtyFlags |= 32;
        }
        requestRebind();
    }

    @Override
    public final void setCallback(OrderSettingHistoryFragment callback) {
        this.fragment = callback;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is ignored and the runtime type picks the setter; an object of neither
        // type returns false.
        if (variable instanceof SettingsHistoryViewModel) {
            setVm((SettingsHistoryViewModel) variable);
        } else if (variable instanceof OrderSettingHistoryFragment) {
            setCallback((OrderSettingHistoryFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, because data binding observes LiveData expressions
        // only while a lifecycle owner is set.
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
