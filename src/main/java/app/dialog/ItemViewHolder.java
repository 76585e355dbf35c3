/*
 * RecyclerView holder whose item view is the root of the OrderItemBinding2 it keeps; defaultType
 * is a fixed zero.
 */
package app.dialog;

import app.databinding.OrderItemBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType = 0;
    public final OrderItemBinding2 binding;

    public ItemViewHolder(OrderItemBinding2 orderItemBinding2) {
        super(orderItemBinding2.getRoot());
        this.binding = orderItemBinding2;
    }
}
