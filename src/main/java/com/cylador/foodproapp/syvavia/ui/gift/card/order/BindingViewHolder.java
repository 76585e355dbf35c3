/*
 * Row holder that keeps the gift card order item binding and the adapter that created it, so a
 * bound row can reach both.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import app.databinding.GiftCardOrderItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BindingViewHolder extends ViewHolder {
    public final GiftCardOrderItemBinding binding;
    public final GiftCardOrderAdapter listener;

    public BindingViewHolder(GiftCardOrderAdapter giftCardOrderAdapter, GiftCardOrderItemBinding giftCardOrderItemBinding) {
        super(giftCardOrderItemBinding.getRoot());
        this.listener = giftCardOrderAdapter;
        this.binding = giftCardOrderItemBinding;
    }
}
