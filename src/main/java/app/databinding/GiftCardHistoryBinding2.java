/*
 * Binds a gift card history screen: a duration label, a history list with an empty-state layout,
 * and two included layouts held as `toolbar` and `emptyView`. Changes to the view model's tab and
 * duration StateFlows and to its history LiveData set bits in `mDirtyFlags`. `executeBindings`
 * then reads those bits, refreshes only the affected views and flushes both included bindings. A
 * click on the duration label comes back through `onItemClick`, which opens a duration picker
 * dialog from the fragment. The constructor must end with `invalidateAll` so that the first pass
 * attaches the listener and sets the static values.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import giftcard.GiftCardTab;
import giftcard.GiftCardFilter;
import app.image.ImageLoader;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryCollector;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryViewModel;

import java.util.List;

public final class GiftCardHistoryBinding2 extends GiftCardHistoryBinding implements ItemClickCallback {

    /**
     * Nine view slots in all. The `setIncludes` call below places the two included layouts under
     * slot 1, at slots 5 and 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);

    /**
     * Views that have an id but no binding expression. They are mapped to slots 7 and 8 so that
     * `mapBindings` still finds them by id.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Dirty bits: 0x1 and 0x4 for the two included bindings, 0x2 for the tab, 0x8 for the
     * duration, 0x10 for the history items and 0x80 for a full rebind. 0x20 sits in the mask used
     * for the fragment read, and 0x40 in the masks used for the view model reads. The field starts
     * with every bit set, and the constructor's `invalidateAll` then replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    public final TextView textDuration;

    public final LinearLayout layoutEmpty;

    /**
     * Carries this binding and id 1. A full rebind attaches it to `textDuration`, and a click
     * calls back into `onItemClick`.
     */
    public final ItemClickListener durationListener;

    static {
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"include_gift_cart_navigation_tab", "spinner"}, new int[]{5, 6},
                new int[]{R.layout.include_gift_cart_navigation_tab, R.layout.spinner});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar_layout, 7);
        VIEW_IDS.put(R.id.collapsing_toolbar, 8);
    }

    public GiftCardHistoryBinding2(View view) {
        // `mapBindings` walks the inflated tree and fills a 9-slot array, using the include table
        // and the id table to place each view.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    // The views are mapped first so that they can be handed to the base binding.
    private GiftCardHistoryBinding2(View view, Object[] bindings) {
        // Slot 3 is the history list, and slots 6 and 5 are the included bindings. The base type
        // keeps these as the fields used further down.
        super(null, view, (RecyclerView) bindings[3], (EditableTextBinding) bindings[6],
                (FooterBinding) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        LinearLayout layoutRoot = (LinearLayout) bindings[1];
        layoutRoot.setTag(null);
        textDuration = (TextView) bindings[2];
        textDuration.setTag(null);
        layoutEmpty = (LinearLayout) bindings[4];
        layoutEmpty.setTag(null);
        historyList.setTag(null);
        // Hooks the included bindings to this parent so that their changes can reach this binding.
        // the includes schedule their own rebinds: ViewDataBinding.mContainingBinding is package-private
        setRootTag(view);
        durationListener = new ItemClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass. Without it the click listener,
        // list spacing, hint and tab would never be applied.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id) {
        // `id` is not read, because this binding creates only one listener. Nothing happens while
        // the fragment variable is still null.
        GiftCardHistoryFragment view = mFragment;
        String tag = "DURATION_DIALOG_FRAGMENT";
        if (view != null) {
            androidx.fragment.app.FragmentManager fm = view.getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");
            // The dialog starts from the view model's current duration. `checkNotNullParameter`
            // below throws if that value is null, before any dialog is built.
            Duration duration = view.getViewModel().duration.getValue();
            // This collector, built from the fragment and 0, is stored in the dialog's
            // `componentManager2` field before the dialog is shown.
            GiftCardHistoryCollector onDateSelectedListener = new GiftCardHistoryCollector(view, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
            DurationDialogFragment dialog = new DurationDialogFragment();
            Bundle bundle = new Bundle();
            // The duration and a year limit of 5 travel as fragment arguments, so the dialog still
            // has them if the system recreates it.
            bundle.putParcelable("DURATION", duration);
            bundle.putInt("MAX_YEAR", 5);
            dialog.setArguments(bundle);
            dialog.componentManager2 = onDateSelectedListener;
            // The dialog is shown on the fragment's child manager under a fixed tag.
            dialog.show(fm, tag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first. Each included binding is then asked in turn,
        // so a pending change in either include also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is part of every mask tested in `executeBindings`, so
            // this one bit refreshes every view.
            mDirtyFlags = 0x80;
        }
        // The includes are invalidated as well, so their own views refresh in the same pass.
        toolbar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        // `index` is the slot given at registration: 1 for the tab, 3 for the duration and 4 for
        // the history items. Indexes 0 and 2 belong to the included bindings.
        switch (index) {
            case 0: {
                return onChangeLayoutEmpty((EditableTextBinding) obj, id);
            }
            case 1: {
                return onChangeVMTab((kotlinx.coroutines.flow.StateFlow) obj, id);
            }
            case 2: {
                return onChangeToolbar((FooterBinding) obj, id);

            }
            case 3: {
                return onChangeVMDuration((kotlinx.coroutines.flow.StateFlow) obj, id);

            }
            case 4: {
                return onChangeVMHistoryItems((androidx.lifecycle.LiveData) obj, id);
                            }
        }
        return false;
    }

    private boolean onChangeLayoutEmpty(EditableTextBinding viewModel, int mask) {
        // A field id of 0 means the whole object changed. Any other id returns false, so no rebind
        // is requested; the other handlers below follow the same rule.
        if (mask == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMTab(kotlinx.coroutines.flow.StateFlow observable, int mask) {
        if (mask == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(FooterBinding viewModel, int mask) {
        if (mask == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMDuration(kotlinx.coroutines.flow.StateFlow observable, int mask) {
        if (mask == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMHistoryItems(androidx.lifecycle.LiveData observable, int mask) {
        if (mask == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock. A change that arrives while the views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftCardHistoryFragment fragment = this.mFragment;
        GiftCardHistoryViewModel vm = this.mViewModel;
        // The fragment is passed on only when its bit 0x20 or the full-rebind bit is set.
        long fragmentFlags = 0xa0L & dirtyFlags;
        boolean historyEmpty = false;
        List historyItems = null;
        String vMTabTabTitle;
        String vMDurationDuration2;
        // 0xda combines the tab, duration and history bits with 0x40 and 0x80. When none of them
        // is set, both texts stay null, and their setters below are skipped anyway.
        if ((dirtyFlags & 0xdaL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                kotlinx.coroutines.flow.StateFlow vMTab;
                if (vm != null) {
                    vMTab = vm.tab;
                } else {
                    vMTab = null;
                }
                // Tab and duration are registered through androidx.databinding.ViewDataBindingKtx.e rather than x(...). They are read
                // through .a.getValue().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vMTab);
                GiftCardFilter vMTabTab4;
                if (vMTab != null) {
                    vMTabTab4 = (GiftCardFilter) vMTab.getValue();
                } else {
                    vMTabTab4 = null;
                }
                if (vMTabTab4 != null) {
                    vMTabTabTitle = vMTabTab4.title;
                } else {
                    vMTabTabTitle = null;
                }
            } else {
                vMTabTabTitle = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                kotlinx.coroutines.flow.StateFlow vMDuration;
                if (vm != null) {
                    vMDuration = vm.duration;
                } else {
                    vMDuration = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vMDuration);
                Duration vMDurationDuration;
                if (vMDuration != null) {
                    vMDurationDuration = (Duration) vMDuration.getValue();
                } else {
                    vMDurationDuration = null;
                }
                if (vMDurationDuration != null) {
                    vMDurationDuration2 = vMDurationDuration.getDurationName();
                } else {
                    vMDurationDuration2 = null;
                }
            } else {
                vMDurationDuration2 = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.LiveData vMHistoryItems;
                if (vm != null) {
                    vMHistoryItems = vm.historyItems;
                } else {
                    vMHistoryItems = null;
                }
                // Registering at slot 4 routes later history changes to `onFieldChange` case 4,
                // which sets 0x10.
                updateLiveDataRegistration(4, vMHistoryItems);
                if (vMHistoryItems != null) {
                    historyItems = (List) vMHistoryItems.getValue();
                }
                // A null list counts as empty. For example, null gives size 0, so `historyEmpty`
                // is true and `layoutEmpty` is shown. A list of three items gives false.
                if ((historyItems != null ? historyItems.size() : 0) == 0) {
                    historyEmpty = true;
                }
            }
        } else {
            vMDurationDuration2 = null;
            vMTabTabTitle = null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textDuration, vMDurationDuration2);
        }
        // Work done only on a full rebind: the click listener, item spacing of `dp_10`, the
        // include's hint text and the History tab. None of these depends on view model values.
        if ((dirtyFlags & 0x80L) != 0) {
            textDuration.setOnClickListener(durationListener);
            RecyclerView historyList = this.historyList;
            ImageLoader.setItemSpacing(historyList, R.dimen.dp_10, historyList);
            emptyView.setHint(getRoot().getResources().getString(R.string.message_choice_order_status));
            toolbar.setTab(GiftCardTab.History);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdaptersKt.setVisible(layoutEmpty, historyEmpty);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The current tab's title is shown through the included `emptyView`.
            emptyView.setText(vMTabTabTitle);
        }
        if (fragmentFlags != 0) {
            toolbar.setFragment(fragment);
        }
        // Each included binding runs its pending work after the parent has set its values, so both
        // render in the same pass as the parent.
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyView);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * No variable can be set by id. `mFragment` and `mViewModel` are read directly as fields.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
