package com.cylador.foodproapp.syvavia.ui.more.profile;

import recycler.RecyclerViewHolder;

import app.databinding.ProfileBindingBase;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

/**
 * Keeps the owning adapter so bound items can reach it; the item view is the binding root.
 */
public final class ProfileMenuViewHolder extends RecyclerViewHolder {
    public final GiftCardOrderAdapter adapter;
    public final ProfileBindingBase binding;

    public ProfileMenuViewHolder(GiftCardOrderAdapter giftCardOrderAdapter, ProfileBindingBase profileBindingBase) {
        super(profileBindingBase.root);
        this.adapter = giftCardOrderAdapter;
        this.binding = profileBindingBase;
    }
}
