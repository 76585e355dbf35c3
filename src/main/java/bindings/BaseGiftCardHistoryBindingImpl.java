package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BaseGiftCardHistoryBinding;
import app.membership2.GiftOrder;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment;

import java.text.DecimalFormat;

/**
 * A row of the member's gift card orders (item_gift_card_history; the class was not in the tree,
 * GiftCardHistoryAdapter type 0 binds it): the goods, the order date, the amount times the cards,
 * and the order's status. Bit 0x1 is the order, 0x2 the screen, 0x4 the full rebind.
 */
public final class BaseGiftCardHistoryBindingImpl extends BaseGiftCardHistoryBinding {
    public long dirtyFlags = -1L;
    public GiftOrder item;

    public BaseGiftCardHistoryBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, null));
    }

    private BaseGiftCardHistoryBindingImpl(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        rootLayout.setTag(null);
        titleText.setTag(null);
        dateText.setTag(null);
        amountText.setTag(null);
        balanceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setHistoryFragment(GiftCardHistoryFragment fragment) {
        this.historyFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    /** Schedules the row's rebind (the adapter asks it after setting the order). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        GiftOrder order = this.item;
        if ((flags & 5L) != 0 && order != null) {
            titleText.setText(order.goodsName);
            dateText.setText(order.formatOrderDate());
            amountText.setText(new DecimalFormat("#,###").format(order.giftAmount) + "원 × " + order.giftCount);
            balanceText.setText(order.orderStatusName != null && !order.orderStatusName.isEmpty() ? order.orderStatusName : order.stateName);
        }
    }
}
