/*
 * View holder for one GiftCardAmountBinding row: the binding's root becomes the item view, and the
 * binding and its GiftCardOrderAdapter stay reachable as public fields.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.GiftCardAmountBinding;

public final class GiftCardOrderBindingHolder extends ViewHolder {
    public final GiftCardOrderAdapter adapter;
    public final GiftCardAmountBinding binding;

    public GiftCardOrderBindingHolder(GiftCardOrderAdapter viewModel, GiftCardAmountBinding giftCardAmountBinding) {
        super(giftCardAmountBinding.getRoot());
        this.adapter = viewModel;
        this.binding = giftCardAmountBinding;
    }
}
