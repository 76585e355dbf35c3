/*
 * Holds one row for the gift card history adapter. The row view is the root of an
 * ItemHomeCustomStoreBinding, and the holder keeps the binding and the owning adapter.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding.ItemHomeCustomStoreBinding;

public final class GiftCardHistoryItemViewHolder extends ViewHolder {

    public final ItemHomeCustomStoreBinding binding;

    public final GiftCardHistoryAdapter host;

    public GiftCardHistoryItemViewHolder(GiftCardHistoryAdapter host, ItemHomeCustomStoreBinding binding) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        this.host = host;
        this.binding = binding;
    }
}
