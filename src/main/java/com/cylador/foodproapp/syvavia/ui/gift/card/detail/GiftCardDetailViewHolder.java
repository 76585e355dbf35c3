/*
 * RecyclerView view holder that keeps the TitleTextBinding2 it wraps and uses that binding's root
 * view as its item view.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import app.databinding.TitleTextBinding2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GiftCardDetailViewHolder extends ViewHolder {
    public final TitleTextBinding2 binding;

    public GiftCardDetailViewHolder(TitleTextBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
