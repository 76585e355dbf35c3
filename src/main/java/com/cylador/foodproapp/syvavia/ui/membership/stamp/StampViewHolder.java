/*
 * Holds one StampSlotBinding and the adapter that created it, with the binding's root as the item
 * view.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import app.databinding.StampSlotBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class StampViewHolder extends ViewHolder {
    /**
     * Kept so the holder can reach the adapter that owns it.
     */
    public final GiftCardHistoryAdapter adapter;
    public final StampSlotBinding binding;

    public StampViewHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, StampSlotBinding stampSlotBinding) {
        super(stampSlotBinding.getRoot());
        this.adapter = giftCardHistoryAdapter;
        this.binding = stampSlotBinding;
    }
}
