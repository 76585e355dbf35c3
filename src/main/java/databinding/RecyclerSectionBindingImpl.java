package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.AppUtils;
import app.databinding.RecyclerSectionBinding;
import app.order.RcpCart;

/**
 * P07: an order's cart line on the order page (layout item_history_detail_cart_menu; the class was
 * not in the tree, DetailListAdapter variant 3 names it): the line's menu and how many, its amount
 * less the menus' own discounts, and its options (the nested list; its empty group shows without them).
 */
public final class RecyclerSectionBindingImpl extends RecyclerSectionBinding {

    /** The order's cart line shown. */
    public RcpCart cart;

    public long dirtyFlags = -1L;

    public RecyclerSectionBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, null));
    }

    private RecyclerSectionBindingImpl(View root, Object[] bindings) {
        super(null, root, (Group) bindings[5], (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.thumbnail.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyGroup.setTag(null);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /** DetailListAdapter rebinds a row once it set its line. */
    @Override
    public void requestRebind() {
        super.requestRebind();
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
            dirtyFlags = 0L;
        }
        RcpCart line = this.cart;
        if ((flags & 3L) != 0 && line != null) {
            TextViewBindingAdapter.setText(this.titleText, line.getName() + " " + line.menus.size());
            TextViewBindingAdapter.setText(this.subtitleText, AppUtils.formatWon(line.sumOfPrice - line.totalCount));
            this.emptyGroup.setVisibility(line.options.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
