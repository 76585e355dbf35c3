/*
 * Binds one selectable choice of the gift-card order to a CheckedTextView and reports taps to the
 * order fragment's view model. A tap reaches onItemClick through the ItemClickListener, which
 * writes this row's label into the shared selectedType state flow. The view is redrawn from label
 * and checked in executeBindings. pendingFlags gathers dirty bits under the object's lock, and
 * executeBindings takes and clears them in one step before it touches any view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardOrderItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public final CheckedTextView  checkedView;
    public final ItemClickListener clickListener;
    public String                 label;
    public GiftCardOrderFragment  fragment;
    public Boolean                checked;
    public long                   pendingFlags;

    public GiftCardOrderItemBinding(View view) {
        super(null, view, 0);
        this.pendingFlags = -1L;
        // mapBindings walks the inflated tree into one slot, and slot 0 is the checked text
        // itself.
        final Object[] comps = mapBindings(null, view, 1, null, null);
        this.checkedView = (CheckedTextView)comps[0];
        this.checkedView.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int i) {
        final String label = this.label;
        final GiftCardOrderFragment fragment = this.fragment;
        if (fragment != null) {
            // A null label throws here, before the flow is read.
            Intrinsics.checkNotNullParameter(label, "type");
            final MutableStateFlow s = fragment.getContactViewModel().selectedType;
            Object value;
            String type;
            // compare-and-set loop until the selected type is stored
            do {
                value = s.getValue();
                type = (String)value;
                // The value stored always ends up being label. compareAndSet fails only if another
                // writer changed the flow between getValue and the swap, and in that case the loop
                // reads the flow again.
                if (!Intrinsics.areEqual(type, label)) {
                    type = label;
                }
            } while (!s.compareAndSet(value, type));
        }
    }

    @Override
    public final void executeBindings() {
        boolean u = false;
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final String label = this.label;
        final Boolean checked = this.checked;
        // Bits 0x1 and 0x8 redraw the text, bits 0x4 and 0x8 redraw the check state, and bit 0x8
        // alone wires the click. invalidateAll sets 8, so the first pass does all three.
        final long n = pendingFlags & 0x9L;
        if ((pendingFlags & 0xCL) != 0x0L) {
            // safeUnbox turns a null checked into false, so the row then shows as unchecked and
            // not bold.
            u = safeUnbox(checked);
        }
        if (n != 0x0L) {
            TextViewBindingAdapter.setText(this.checkedView, label);
        }
        if ((pendingFlags & 0xCL) != 0x0L) {
            this.checkedView.setChecked(u);
            BindingAdaptersKt.setBoldText(this.checkedView, u);
        }
        if ((pendingFlags & 0x8L) != 0x0L) {
            this.checkedView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final void setFragment(final GiftCardOrderFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x2 lies in none of the masks that executeBindings reads, so setting the
            // fragment redraws nothing. The click path reads this.fragment at tap time instead.
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    public static final int FLAG_NONE = 0;
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the adapter rebinds a row after setting its fields. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
