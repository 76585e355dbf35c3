package app.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.history.HistoryObserver;
import com.lantevik.utils.LLog;
import types.OrderState;

/**
 * Binds a HistoryViewModel's status and filter flows to the included spinner layout and the state
 * text. Clicking the state text opens the duration dialog.
 */
public final class HistoryItemBindingImpl extends HistoryStickyHeaderBinding implements ItemClickCallback {

    public HistoryItemBindingImpl(View view) {
        this(view, bindViews(view));
    }

    private HistoryItemBindingImpl(View view, Object[] views) {
        super(null, view, (EditableTextBinding) views[3]);

        ((LinearLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        TextView textView = (TextView) views[2];
        this.stateText = textView;
        textView.setTag(null);

        EditableTextBinding spinnerBinding = this.lifecycleOwner;
        if (spinnerBinding != null) {
            // Points the included spinner binding back at this binding so its notifications reach
            // q().
            setContainedBinding(spinnerBinding);
        }
        setRootTag(view);

        // Source id 1 is the state text click handled in onItemClick.
        this.stateClickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    // Collects the layout's views by index, including the spinner layout
    private static Object[] bindViews(View view) {
        return mapBindings(null, view, 4, sIncludes, null);
    }

    @Override
    public final void onItemClick(int sourceId) {
        HistoryFragment historyFragment = this.fragment;
        if (historyFragment != null) {
            // Any failure while building or showing the dialog is logged, and the click then does
            // nothing.
            try {
                androidx.fragment.app.FragmentManager fragmentManager = historyFragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                Duration value = historyFragment.getHistoryViewModel().filterFlow.getValue();
                // the decompiled HistoryStateBinding named it OnSelectionUpdateListener: the tree's HistoryObserver, case 5
                HistoryObserver onSelectionUpdateListener = new HistoryObserver(historyFragment, 5);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "duration");
                DurationDialogFragment durationDialogFragment = new DurationDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("DURATION", value);
                // The dialog gets the current filter duration and a MAX_YEAR of 1.
                bundle.putInt("MAX_YEAR", 1);
                durationDialogFragment.setArguments(bundle);
                durationDialogFragment.componentManager2 = onSelectionUpdateListener;
                durationDialogFragment.show(fragmentManager, "DURATION_DIALOG_FRAGMENT");
            } catch (Throwable th) {
                LLog.e(th);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        kotlinx.coroutines.flow.StateFlow stateFlow;
        Duration duration;
        OrderState orderState;
        boolean stateEmpty;
        String spinnerText;
        String stateFormat;
        String stateLabel;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HistoryViewModel historyViewModel = this.item;
        String typeName = null;
        // Bit 2 means the status flow changed, 4 the filter flow, 16 a new item and 32 a full
        // rebind. 54 = 32|16|4|2, 50 = 32|16|2 and 52 = 32|16|4.
        if ((54 & dirty) != 0) {
            if ((dirty & 50) != 0) {
                if (historyViewModel != null) {
                    stateFlow = historyViewModel.statusFlow;
                } else {
                    stateFlow = null;
                }

                // Moves observer slot 1 to the current status flow so later emissions reach q(). A
                // null flow is passed when there is no view model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow);
                if (stateFlow != null) {
                    orderState = (OrderState) stateFlow.getValue();
                } else {
                    orderState = null;
                }

                stateEmpty = orderState == null;

                if ((dirty & 50) != 0) {
                    // Local bits choose a branch: 128 means no state, 64 means a state whose label
                    // gets formatted.
                    if (stateEmpty) {
                        dirty |= 128;
                    } else {
                        dirty |= 64;
                    }
                }
            } else {
                stateEmpty = false;
                orderState = null;
            }
            if ((dirty & 52) != 0) {
                if (historyViewModel != null) {
                    stateFlow = historyViewModel.filterFlow;
                } else {
                    stateFlow = null;
                }
                // Observer slot 2 tracks the filter flow and drives bit 4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow);
                if (stateFlow != null) {
                    duration = (Duration) stateFlow.getValue();
                } else {
                    duration = null;
                }

                if (duration != null) {
                    typeName = duration.getTypeName();
                }
            }
        } else {
            stateEmpty = false;
            orderState = null;
        }
        if ((dirty & 64) != 0) {
            if (orderState != null) {
                stateLabel = orderState.getTitle();
            } else {
                stateLabel = null;
            }

            stateFormat = getRoot().getResources().getString(R.string.word_format_history_state_spinner, stateLabel);
        } else {
            stateFormat = null;
        }
        if ((50 & dirty) != 0) {
            if (stateEmpty) {
                // With no state the spinner shows an empty string rather than a formatted label.
                stateFormat = "";
            }
            spinnerText = stateFormat;
        } else {
            spinnerText = null;
        }
        if ((52 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, typeName);
        }
        // Only a full rebind (bit 32) sets the click listener and the fixed spinner title.
        if ((dirty & 32) != 0) {
            stateText.setOnClickListener(stateClickListener);
            lifecycleOwner.setHint(getRoot().getResources().getString(R.string.message_selected_history_state));
        }
        if ((dirty & 50) != 0) {
            lifecycleOwner.setText(spinnerText);
        }
        // The included binding runs its own pending bindings after this binding has pushed values
        // into it.
        executeBindingsOn(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when only the included layout has changes.
        return lifecycleOwner.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        lifecycleOwner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the include and sets bit 1. Slot 1 is the status flow and sets bit 2, slot 2
        // is the filter flow and sets bit 4. Only fieldId 0, the whole object, counts as a change.
        if (localFieldId == 0) {
            EditableTextBinding spinnerBinding = (EditableTextBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            kotlinx.coroutines.flow.StateFlow filterState = (kotlinx.coroutines.flow.StateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        kotlinx.coroutines.flow.StateFlow statusState = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same lifecycle owner so its own observers follow this binding's
        // lifecycle.
        this.lifecycleOwner.setLifecycleOwner(owner);
    }

    @Override
    public final void bindItem(HistoryViewModel historyViewModel) {
        this.item = historyViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    public static final IncludedLayouts sIncludes;

    public final TextView stateText;

    public final ItemClickListener stateClickListener;

    public long dirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // Places the spinner layout at view slot 3 inside view 1.
        includedLayouts.setIncludes(1, new String[]{"spinner"}, new int[]{3}, new int[]{R.layout.spinner});
    }
}
