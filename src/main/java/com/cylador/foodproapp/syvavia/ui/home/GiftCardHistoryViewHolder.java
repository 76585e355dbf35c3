/*
 * Holds one row for the gift card history adapter, built on an ItemHomeCustomSimpleOrderBinding.
 * It uses the binding's root as the row view and keeps the binding and the owning adapter for
 * whoever fills the row in.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding.ItemHomeCustomSimpleOrderBinding;

public final class GiftCardHistoryViewHolder extends ViewHolder {

    public final ItemHomeCustomSimpleOrderBinding binding;

    public final GiftCardHistoryAdapter giftCardHistory;

    public GiftCardHistoryViewHolder(GiftCardHistoryAdapter giftCardHistory, ItemHomeCustomSimpleOrderBinding itemHomeCustomSimpleOrderBinding) {
        // The root must be passed to super first, because the ViewHolder base keeps it as
        // itemView.
        super(itemHomeCustomSimpleOrderBinding.getRoot());
        this.giftCardHistory = giftCardHistory;
        this.binding = itemHomeCustomSimpleOrderBinding;
    }
}
