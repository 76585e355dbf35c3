package com.cylador.foodproapp.syvavia.ui.gift.menu;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import app.databinding.GiftMenuItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * A {@link RecyclerViewHolder} for a gift menu item.
 */
public final class GiftMenuViewHolder extends ViewHolder {
    public final GiftCardOrderAdapter orderController;
    public final GiftMenuItemBinding item;

    /**
     * @param orderController adapter the holder belongs to
     * @param item bound view
     */
    public GiftMenuViewHolder(GiftCardOrderAdapter orderController, GiftMenuItemBinding item) {
        // The root of the binding becomes the holder's item view.
        super(item.getRoot());
        this.orderController = orderController;
        this.item = item;
    }
}
