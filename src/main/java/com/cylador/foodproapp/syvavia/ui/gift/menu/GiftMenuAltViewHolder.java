package com.cylador.foodproapp.syvavia.ui.gift.menu;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import app.databinding.GiftMenuCheckBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * A {@link RecyclerViewHolder} for a gift menu item bound with {@link GiftMenuCheckBinding}.
 */
public final class GiftMenuAltViewHolder extends ViewHolder {
    public final GiftCardOrderAdapter orderController;
    public final GiftMenuCheckBinding item;

    /**
     * @param holderController adapter the holder belongs to
     * @param item bound view
     */
    public GiftMenuAltViewHolder(GiftCardOrderAdapter holderController, GiftMenuCheckBinding item) {
        // The root of the binding becomes the holder's item view.
        super(item.getRoot());
        this.orderController = holderController;
        this.item = item;
    }
}
