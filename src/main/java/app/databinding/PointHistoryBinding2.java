/*
 * Binds the point history screen. It maps a 14-slot view tree with two included layouts and
 * watches five view model sources: the isLoading, isRefreshing and categories LiveData and the
 * pointBalance and historyType StateFlows. onFieldChange sets one dirtyFlags bit per source and
 * invalidateAll sets 256. executeBindings takes and clears the mask under the lock, then writes
 * only the views whose bits are set. Clicks and pull-to-refresh come back through listener objects
 * to onItemClick and onRefresh, which call into the activity and view model.
 */
package app.databinding;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import androidx.databinding.ViewDataBinding;
import app.membership.PointHistoryType;
import app.binding.refresh.RefreshListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryCallback;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.lantevik.utils.LLog;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import java.util.List;

public final class PointHistoryBinding2 extends PointHistoryBinding implements ItemClickCallback, ActionCallback {

    /**
     * Slot 0 hosts the loading include, placed in slot 8, and slot 2 hosts the spinner include,
     * placed in slot 7.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);

    /**
     * Id-bearing views with no binding expression, mapped to slots 9 through 13.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll replaces it with 256.
     */
    public long dirtyFlags = -1L;

    public final ToggleLayoutBinding loadingLayout;

    public final TextView mboundView3;

    public final TextView mboundView6;

    /**
     * mCallback1 and mCallback2 report ids 1 and 2 to onItemClick (1 finishes the activity, 2
     * opens the duration dialog); mCallback3 is the swipe refresh listener.
     */
    public final ItemClickListener mCallback2;

    public final ItemClickListener mCallback1;

    public final RefreshListener mCallback3;

    static {
        INCLUDES.setIncludes(0, new String[]{"loading"}, new int[]{8}, new int[]{R.layout.loading});
        INCLUDES.setIncludes(2, new String[]{"spinner"}, new int[]{7}, new int[]{R.layout.spinner});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 9);
        VIEWS_WITH_IDS.put(R.id.icon_back, 10);
        VIEWS_WITH_IDS.put(R.id.text_title, 11);
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 12);
        VIEWS_WITH_IDS.put(R.id.recycler, 13);
    }

    public PointHistoryBinding2(View view) {
        // mapBindings fills 14 slots from the tree using INCLUDES and VIEWS_WITH_IDS; the private
        // constructor then casts each slot by index.
        this(view, ViewDataBinding.mapBindings(null, view, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private PointHistoryBinding2(View view, Object[] bindings) {
        // The base receives slots 1, 13, 4, 5 and 7: the container, the recycler, the summary
        // recycler, the swipe layout and the spinner include.
        super(null, view, (View) bindings[1], (RecyclerView) bindings[13], (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[5], (EditableTextBinding) bindings[7]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[12];
        ImageView iconBack = (ImageView) bindings[10];
        TextView textTitle = (TextView) bindings[11];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[9];
        // Clearing tags removes the markers mapBindings used to find these views.
        containerLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        loadingLayout = (ToggleLayoutBinding) bindings[8];
        if (loadingLayout != null) {
            // the include schedules its own rebinds: ViewDataBinding.mContainingBinding is package-private
        }
        ((LinearLayout) bindings[2]).setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        summaryRecycler.setTag(null);
        swipeRefresh.setTag(null);
        EditableTextBinding emptyView = this.emptyView;
        if (emptyView != null) {
            // the include schedules its own rebinds: ViewDataBinding.mContainingBinding is package-private
        }
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(view);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback3 = new RefreshListener(this, 3);
        // Runs last because it schedules a rebind that reads every field assigned above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PointHistoryViewModel viewModel = this.viewModel;
        boolean boolean1 = true;
        Boolean valueBoolean0;
        String typeName;
        int hasList;
        String string2;
        boolean refreshing;
        List list;
        // 445 is the union of bits 1, 4, 8, 16, 32, 128 and 256. When none of them is set, every
        // value below falls to its default.
        if ((dirtyFlags & 445L) != 0) {
            // isLoading
            if ((dirtyFlags & 385L) != 0) {
                LiveData value0 = viewModel != null ? viewModel.isLoading : null;
                // Registering slot 0 attaches the observer, so a later isLoading change calls
                // onFieldChange with id 0 and sets bit 1.
                updateLiveDataRegistration(0, value0);
                valueBoolean0 = value0 != null ? (Boolean) value0.getValue() : null;
            }
            else {
                valueBoolean0 = null;
            }

            // pointBalance
            if ((dirtyFlags & 388L) != 0) {
                kotlinx.coroutines.flow.StateFlow field0 = viewModel != null ? viewModel.pointBalance : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, field0);
                Duration value3 = field0 != null ? (Duration) field0.getValue() : null;
                // The balance text shown in mboundView3 is the Duration's type name, or null when
                // the flow or its value is null.
                typeName = value3 != null ? value3.getTypeName() : null;
            }
            else {
                typeName = null;
            }

            // isRefreshing
            if ((dirtyFlags & 392L) != 0) {
                LiveData value1 = viewModel != null ? viewModel.isRefreshing : null;
                updateLiveDataRegistration(3, value1);
                // safeUnbox turns a null Boolean into false, so a missing isRefreshing value stops
                // the spinner.
                refreshing = ViewDataBinding.safeUnbox(value1 != null ? (Boolean) value1.getValue() : null);
            }
            else {
                refreshing = false;
            }

            // categories
            long listDirty = dirtyFlags & 400L;
            if (listDirty != 0) {
                LiveData value2 = viewModel != null ? viewModel.categories : null;
                updateLiveDataRegistration(4, value2);
                list = value2 != null ? (List) value2.getValue() : null;
                hasList = list != null ? 1 : 0;
                // 1024: a list is present, 512: no list
                if (listDirty != 0) {
                    // Records list presence in the local mask only. For example, a pass with mask
                    // 256 and a non-null list continues with 256 | 1024 = 1280, and a null list
                    // gives 256 | 512 = 768.
                    dirtyFlags = hasList != 0 ? dirtyFlags | 1024L : dirtyFlags | 512L;
                }
            }
            else {
                list = null;
                hasList = 0;
            }

            // historyType
            if ((dirtyFlags & 416L) != 0) {
                kotlinx.coroutines.flow.StateFlow field1 = viewModel != null ? viewModel.historyType : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, field1);
                PointHistoryType value4 = field1 != null ? (PointHistoryType) field1.getValue() : null;
                string2 = value4 != null ? value4.title : null;
            }
            else {
                string2 = null;
            }
        }
        else {
            refreshing = false;
            typeName = null;
            list = null;
            valueBoolean0 = null;
            string2 = null;
            hasList = 0;
        }

        // the empty message shows only for a present but empty list
        boolean isEmpty = (dirtyFlags & 1024L) == 0 || (list != null ? list.size() : 0) != 0 ? false : boolean1;
        long listFlags = dirtyFlags & 400L;
        // Also requires that categories was read this pass; otherwise showEmpty stays false and
        // the visibility is not written.
        boolean showEmpty = listFlags != 0 ? hasList != 0 ? isEmpty : false : false;

        // Every source mask includes 256, which comes from invalidateAll, so listeners, the 3dp
        // item spacing and the hint are set once per full invalidation rather than on each data
        // change.
        if ((dirtyFlags & 256L) != 0) {
            this.containerLayout.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback2);
            RecyclerView summaryRecycler = this.summaryRecycler;
            BindingAdaptersKt.addVerticalSpacing(summaryRecycler, summaryRecycler.getResources().getDimension(R.dimen.dp_3));
            this.swipeRefresh.setOnRefreshListener(this.mCallback3);
            this.emptyView.setHint(getRoot().getResources().getString(R.string.message_select_point_type));
        }

        if ((dirtyFlags & 385L) != 0) {
            // Pushes the loading state into the included layout, which applies it when its own
            // pending bindings run at the end of this pass.
            this.loadingLayout.setChecked(valueBoolean0);
        }

        if ((dirtyFlags & 388L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, typeName);
        }

        if (listFlags != 0) {
            BindingAdaptersKt.setVisible(this.mboundView6, showEmpty);
        }

        if ((dirtyFlags & 392L) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }

        if ((dirtyFlags & 416L) != 0) {
            this.emptyView.setText(string2);
        }

        // Each include runs its pending work after the parent has pushed values into it, so the
        // included views update in this same pass.
        this.emptyView.executePendingBindings();
        this.loadingLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, so this reports true even when the parent's own
        // mask is 0.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every source mask contains 256, so this one bit re-reads all five sources and
            // repeats the setup block.
            this.dirtyFlags = 256L;
        }
        // Includes are invalidated too, because their views refresh only when this pass executes
        // them.
        this.emptyView.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to bits 0→1, 1→2, 2→4, 3→8, 4→16 and 5→32, matching the slots registered
        // in executeBindings. Only fieldId 0, a whole-value change, marks the binding dirty; any
        // other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.dirtyFlags |= 32L;
                                        return true;
                                    }
                                }
                            }
                        } else {
                            LiveData liveData = (LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 16L;
                                    return true;
                                }
                            }
                        }
                    } else {
                        LiveData liveData = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                EditableTextBinding binding = (EditableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int i) {
        // Id 1 finishes the activity, id 2 shows the duration dialog, and any other id does
        // nothing, as does a null activity.
        if (i != 1) {
            if (i == 2) {
                PointHistoryActivity activity = this.activity;
                if (activity != null) {
                    try {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                        // Opens the dialog on the current balance Duration; a null value fails the
                        // check below, and the catch logs it.
                        Duration duration = activity.getViewModel().pointBalance.getValue();
                        PointHistoryCallback callback = new PointHistoryCallback(activity, 0);
                        Intrinsics.checkNotNullParameter(duration, "duration");
                        DurationDialogFragment durationDialogFragment = new DurationDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("DURATION", duration);
                        // The dialog receives the Duration under "DURATION" and the limit 5 under
                        // "MAX_YEAR".
                        bundle.putInt("MAX_YEAR", 5);
                        durationDialogFragment.setArguments(bundle);
                        durationDialogFragment.componentManager2 = callback;
                        durationDialogFragment.show(manager, "DURATION_DIALOG_FRAGMENT");
                        return;
                    } catch (Throwable th) {
                        LLog.e(th);
                        return;
                    }
                }
            }
        } else {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final void onRefresh() {
        // With no view model set, a pull does nothing, and the spinner stays as isRefreshing last
        // set it.
        PointHistoryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Both includes get the same owner so their LiveData observation follows the same
        // lifecycle as the parent.
        super.setLifecycleOwner(owner);
        this.emptyView.setLifecycleOwner(owner);
        this.loadingLayout.setLifecycleOwner(owner);
    }

    /**
     * Accepts no variable this way; viewModel and activity are read straight from the inherited
     * fields.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
