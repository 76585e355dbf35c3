/*
 * Row holder for a nested list. It keeps the outer adapter and the row binding, and gives the
 * row's RecyclerView its own inner GiftCardOrderAdapter tied to the same ProfileActivity.
 */
package com.cylador.foodproapp.syvavia.ui.more.profile;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.OrderListBinding;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

public final class ProfileListViewHolder extends ViewHolder {
    public final GiftCardOrderAdapter listAdapter;
    public final GiftCardOrderAdapter parentAdapter;
    public final OrderListBinding binding;

    public ProfileListViewHolder(GiftCardOrderAdapter giftCardOrderAdapter, OrderListBinding orderListBinding) {
        super(orderListBinding.getRoot());
        this.parentAdapter = giftCardOrderAdapter;
        this.binding = orderListBinding;
        // The outer adapter's host is cast to ProfileActivity, so any other host throws
        // ClassCastException here.
        this.listAdapter = new GiftCardOrderAdapter((ProfileActivity) giftCardOrderAdapter.host, 12);
        orderListBinding.recyclerView.setAdapter(this.listAdapter);
    }
}
