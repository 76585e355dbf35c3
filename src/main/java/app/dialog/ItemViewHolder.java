package app.dialog;

import app.databinding.OrderItemBinding2;

import recyclerview.ViewHolder;

/**
 * Holds an order item binding, rooted at the binding's root view.
 */
public final class ItemViewHolder extends ViewHolder {
    public static final int defaultType = 0;
    public final OrderItemBinding2 binding;

    public ItemViewHolder(OrderItemBinding2 orderItemBinding2) {
        super(orderItemBinding2.mRoot);
        this.binding = orderItemBinding2;
    }
}
