/*
 * Binds one filter chip in the point history list. executeBindings writes the filter's label,
 * checked state and bold style into a CheckedTextView. A tap on an unchecked chip stores that
 * chip's filter as the selected state in the activity's view model. filterState and checked are
 * public fields with no setter, so whoever assigns them must request the rebind, while
 * setHistoryActivity records the listener. dirtyFlags, read and cleared under the binding's lock,
 * decides which views get rewritten.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.adapters.BindingAdaptersKt;
import app.membership.PointHistoryFilter;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryListener;

public final class PointHistoryFilterBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_VALUE;
    public PointHistoryFilter filterState;
    public Boolean checked;
    public PointHistoryListener historyActivity;
    /**
     * Bit 1 goes with the filter (mask 9 for the label), bit 4 with checked (mask 0xc), and bit 8
     * is the full-rebind bit set by invalidateAll; setHistoryActivity sets bit 2.
     */
    public long dirtyFlags = -1L;
    public final CheckedTextView filterCheckBox;
    public final ItemClickListener filterClickListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public PointHistoryFilterBinding(View view) {
        super(null, view, 0);
        // Two tagged views: slot 0 is the root layout and slot 1 is the checkbox.
        Object[] views = androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.filterCheckBox = (CheckedTextView) views[1];
        this.filterCheckBox.setTag(null);
        this.setRootTag(view);
        // Source id 1 comes back to onItemClick, which does not look at it.
        this.filterClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override  // app.binding.callback.ItemClickCallback
    public final void onItemClick(int sourceId) {
        PointHistoryFilter state = this.filterState;
        PointHistoryListener listener = this.historyActivity;
        // A click on the already selected filter does nothing
        if(!this.checked && listener != null) {
            PointHistoryActivity activity = (PointHistoryActivity) listener;
            // Throws if no filter was assigned before the tap.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            MutableStateFlow stateFlow = activity.getViewModel().selectedState;
            Object current;
            PointHistoryFilter next;
            // Compare-and-set loop: it reads the current value and tries to replace it with the
            // tapped filter, retrying if another writer changed the flow in between. The branch
            // always leaves next equal to state, so the loop ends only once state is stored.
            do {
                Object value;
                current = value = stateFlow.getValue();
                next = (PointHistoryFilter) value;
                if(next != state) {
                    next = state;
                }
            } while(!stateFlow.compareAndSet(current, next));
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PointHistoryFilter state = this.filterState;
        Boolean checkedValue = this.checked;
        long stateDirty = 9L & dirty;
        String label = stateDirty != 0L && state != null ? state.label : null;
        // 0xc is bits 4 and 8, so a full rebind also resets the checked look.
        long checkedDirty = 0xcL & dirty;
        boolean isChecked;
        if(checkedDirty != 0L) {
            // safeUnbox turns a null checked into false.
            isChecked = androidx.databinding.ViewDataBinding.safeUnbox(checkedValue);
        }
        else {
            isChecked = false;
        }
        if(checkedDirty != 0L) {
            // Bold style and checked state are always set together from the same value.
            BindingAdaptersKt.setBoldText(this.filterCheckBox, isChecked);
            this.filterCheckBox.setChecked(isChecked);
        }
        if(stateDirty != 0L) {
            TextViewBindingAdapter.setText(this.filterCheckBox, label);
        }
        // Only a full rebind attaches the listener.
        if((dirty & 8L) != 0L) {
            this.filterCheckBox.setOnClickListener(this.filterClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 8 and clears other pending bits; masks 9 and 0xc both include 8, so the
            // label, checked state and listener are all rewritten.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldValue) {
        return false;
    }

    public final void setHistoryActivity(PointHistoryListener historyActivity) {
        this.historyActivity = historyActivity;
        synchronized(this) {
            // Bit 2 is raised under the lock before property 55 is notified and a rebind
            // requested. onItemClick reads historyActivity at tap time, so a new listener applies
            // from the next tap.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }
    /**
     * Accepts no variable id; values arrive through the public fields and setHistoryActivity.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the point history's chip adapter that sets this row's values asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
