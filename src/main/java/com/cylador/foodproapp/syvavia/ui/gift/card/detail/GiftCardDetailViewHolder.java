package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import app.databinding.TitleTextBinding2;
import e4.v1_2;

/**
 * Row holder that keeps its binding so the bound views are reachable without lookup.
 */
public final class GiftCardDetailViewHolder extends v1_2 {
    public final TitleTextBinding2 binding;

    public GiftCardDetailViewHolder(TitleTextBinding2 binding) {
        super(binding.e);
        this.binding = binding;
    }
}
