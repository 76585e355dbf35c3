/*
 * RecyclerView holder whose item view is the root of a MenuSectionHeaderBinding; it keeps that
 * binding and a GiftCardOrderAdapter reference for whoever binds it.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.grid;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import app.databinding.MenuSectionHeaderBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GridItemViewHolder extends ViewHolder {
    public final MenuSectionHeaderBinding binding;
    public final GiftCardOrderAdapter giftOrder;

    public GridItemViewHolder(GiftCardOrderAdapter giftCardOrderAdapter, MenuSectionHeaderBinding menuSectionHeaderBinding) {
        // The binding's root view becomes itemView, the view RecyclerView recycles for this
        // holder.
        super(menuSectionHeaderBinding.getRoot());
        this.giftOrder = giftCardOrderAdapter;
        this.binding = menuSectionHeaderBinding;
    }
}
