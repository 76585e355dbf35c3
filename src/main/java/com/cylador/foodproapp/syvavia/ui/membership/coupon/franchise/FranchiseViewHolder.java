/*
 * Row view holder for a franchise coupon item, keeping the item's binding and the adapter that
 * created it.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.FranchiseCouponItemBinding;

public final class FranchiseViewHolder extends ViewHolder {
    public final GiftCardHistoryAdapter adapter;
    public final FranchiseCouponItemBinding binding;

    /**
     * The binding's root becomes the holder's item view, so the binding must be inflated before
     * the holder is built.
     */
    public FranchiseViewHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, FranchiseCouponItemBinding binding) {
        super(binding.getRoot());
        this.adapter = giftCardHistoryAdapter;
        this.binding = binding;
    }
}
