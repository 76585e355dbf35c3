package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.AppUtils;
import app.databinding.ItemSummaryBinding;
import app.gift.GiftOrderReceipt;

/**
 * One row of a gift order's receipt (item_gift_order_receipt; DetailListAdapter variant 1): the
 * goods of the card and its amount.
 */
public final class ItemSummaryBindingImpl extends ItemSummaryBinding {
    public long dirtyFlags = -1L;

    public ItemSummaryBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ItemSummaryBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GiftOrderReceipt row = this.item;
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, row != null ? row.getGoodsName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, row != null ? AppUtils.formatWon(row.getGiftAmount()) : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Public, as the receipt adapter that sets this row's item asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
