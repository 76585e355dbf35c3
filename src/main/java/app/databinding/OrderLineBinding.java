/*
 * Binds one receipt line from a GiftOrderReceipt item. The goods name and the amount formatted by
 * AppUtils.formatWon go into the two inherited text views, and a non-zero cancel flag both shows
 * groupCancel and disables those texts. Nothing is observed; invalidateAll sets 0x2, and
 * executeBindings reruns everything when 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cylador.foodproapp.syvavia.R;

import app.binding.adapters.BindingAdaptersKt;
import app.gift.GiftOrderReceipt;
import app.bridge.AppUtils;

public final class OrderLineBinding extends ItemSummaryBinding {
    // Layout indices of views that only carry an id.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit 0x2 requests a full rebind.
    public long dirtyFlags = -1L;
    public final Group groupCancel;

    static {
        // Indices 4 to 6 follow the root at 0 and the bound views at 1 to 3 in the seven-slot
        // array.
        VIEWS_WITH_IDS.put(R.id.line_goods_name, 4);
        VIEWS_WITH_IDS.put(R.id.line_amount, 5);
        VIEWS_WITH_IDS.put(R.id.text_cancel_flag, 6);
    }

    public OrderLineBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, VIEWS_WITH_IDS));
    }

    private OrderLineBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        groupCancel = (Group) bindings[3];
        groupCancel.setTag(null);
        textAmount.setTag(null);
        textGoodsName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GiftOrderReceipt item = this.item;
        long bindFlags = flags & 3L;
        String amountText = null;
        boolean cancelled = false;
        String goodsName;
        boolean enabled;
        if (bindFlags != 0L) {
            int amount;
            int cancelFlag;
            if (item != null) {
                amount = item.amount;
                cancelFlag = item.cancelFlag;
                goodsName = item.goodsName;
            } else {
                goodsName = null;
                amount = 0;
                cancelFlag = 0;
            }
            // The amount is always formatted, so a null item still shows formatWon(0) rather than
            // an empty label.
            amountText = AppUtils.formatWon(amount);
            // Example: cancelFlag 1 with amount 5000 gives enabled false and cancelled true, so
            // the group appears and both texts are disabled; cancelFlag 0 gives the reverse. Any
            // non-zero value counts as cancelled.
            if (cancelFlag == 0) {
                enabled = true;
            } else {
                enabled = false;
            }
            if (cancelFlag != 0) {
                cancelled = true;
            }
        } else {
            goodsName = null;
            // These defaults are never applied, because every view update below is guarded by the
            // same mask.
            enabled = false;
        }
        if (bindFlags != 0L) {
            BindingAdaptersKt.setGroupVisible(groupCancel, cancelled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textAmount, amountText);
            BindingAdaptersKt.setEnabledState(textAmount, enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textGoodsName, goodsName);
            BindingAdaptersKt.setEnabledState(textGoodsName, enabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within the 0x3 mask, so a full rebind refreshes every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the row changes only when a rebind is requested.
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the receipt adapter that sets this row's item asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
