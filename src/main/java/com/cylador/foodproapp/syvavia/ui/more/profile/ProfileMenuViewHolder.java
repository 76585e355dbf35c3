/*
 * Row holder that keeps the owning GiftCardOrderAdapter and the profile row binding, exposing the
 * binding's root view to RecyclerView.
 */
package com.cylador.foodproapp.syvavia.ui.more.profile;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileBindingBase;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

public final class ProfileMenuViewHolder extends RecyclerView.ViewHolder {
    public final GiftCardOrderAdapter adapter;
    public final ProfileBindingBase binding;

    public ProfileMenuViewHolder(GiftCardOrderAdapter giftCardOrderAdapter, ProfileBindingBase profileBindingBase) {
        super(profileBindingBase.getRoot());
        this.adapter = giftCardOrderAdapter;
        this.binding = profileBindingBase;
    }
}
