/*
 * Binds one gift card amount row: the amount's label and a checked flag go onto a single
 * CheckedTextView, and a tap on it writes the row's amount into the order fragment's
 * selected-amount LiveData. Setters mark bits in dirtyFlags and request a rebind, and
 * executeBindings then reads those bits to update only what changed. Bit 8 stands for a full bind,
 * which also attaches the click listener. The fragment and the amount are read when the tap
 * happens, not captured by the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import charge.GiftCardAmount;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GiftCardAmountBinding extends ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_INDEX = 0;

    public final CheckedTextView amountView;

    public final ItemClickListener checkListener;

    public GiftCardOrderFragment fragment;

    public Boolean checked;

    public GiftCardAmount amount;

    /**
     * Bit 1 triggers the label update, 4 the checked state, and 8 both plus the listener;
     * setFragment sets 2, which no view update reads. The constructor's invalidateAll replaces the
     * initial -1 with 8.
     */
    public long dirtyFlags = -1L;

    public GiftCardAmountBinding(View view) {
        super((DataBindingComponent) null, view, 0);
        // Two binding slots: index 0 is the root layout and index 1 the text view; clearing their
        // tags removes the layout's binding markers.
        Object[] p10 = ViewDataBinding.mapBindings((DataBindingComponent) null, view, 2, null, null);

        ((ConstraintLayout) p10[0]).setTag((Object) null);

        CheckedTextView checkedTextView = (CheckedTextView) p10[1];
        this.amountView = checkedTextView;
        checkedTextView.setTag((Object) null);

        setRootTag(view);
        // onItemClick ignores the id it receives, since this is the only listener.
        this.checkListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i10) {
        GiftCardAmount amt = this.amount;
        GiftCardOrderFragment fragment = this.fragment;

        if (fragment != null) {
            MutableLiveData amountData = fragment.getContactViewModel().selectedAmount;
            // Writes only on a real change, so observers are not notified again when the same
            // amount is tapped twice; areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(amountData.getValue(), amt)) {
                amountData.setValue(amt);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j10;
        String str;
        boolean z10;

        // Snapshot and clear under the lock, so a setter running during this pass marks fresh bits
        // for the next one.
        synchronized(this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GiftCardAmount amt = this.amount;
        Boolean bool = this.checked;

        long j11;
        long j12;
        j11 = 9 & j10;
        if (j11 != 0L) {
            str = (amt != null) ? amt.label : null;
        } else {
            str = null;
        }
        j12 = 0xc & j10;
        z10 = false;
        if (j12 != 0L) {
            // safeUnbox turns a null checked value into false.
            z10 = ViewDataBinding.safeUnbox(bool);
        }
        if (j11 != 0L) {
            TextViewBindingAdapter.setText(this.amountView, str);
        }
        if (j12 != 0L) {
            this.amountView.setChecked(z10);
        }
        if ((j10 & 8L) != 0L) {
            this.amountView.setOnClickListener(this.checkListener);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    public final void setFragment(GiftCardOrderFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** The adapter (GiftCardOrderAdapter viewType 0) asks for a rebind after setting the row's fields. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
