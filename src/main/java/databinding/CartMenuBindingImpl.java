package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;

import app.bridge.AppUtils;
import app.menu.Cart;
import app.menu.Menu;

/**
 * The order screen's menu row bound: dirty bit 1 the menu, 2 the group (Cart), 4 the order screen,
 * 8 the most cups the row may come to ([limit]), 0x10 its cups ([count]).
 */
public final class CartMenuBindingImpl extends CartMenuBinding {
    public Cart cart;
    public Menu menu;
    public int limit;
    public int count;
    public long dirtyFlags = -1L;

    public CartMenuBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, null));
    }

    private CartMenuBindingImpl(View root, Object[] views) {
        super(root, (TextView) views[1], (TextView) views[2], (TextView) views[3], (RecyclerView) views[4], (RecyclerView) views[5]);
        ((View) views[0]).setTag(null);
        nameText.setTag(null);
        countText.setTag(null);
        priceText.setTag(null);
        optionList.setTag(null);
        menuList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(OrderActivity order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        requestRebind();
    }

    /** Public, as the menu rows' adapter (GiftCardOrderAdapter) rebinds the row itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirty & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(nameText, menu != null ? menu.item.name : null);
            TextViewBindingAdapter.setText(countText, count + "개");
            TextViewBindingAdapter.setText(priceText, cart != null ? AppUtils.formatWon(cart.sumOfPrice) : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldValue) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
