/*
 * Binds one history item layout to a RecyclerView row and keeps a reference to the adapter that
 * owns the row.
 */
package com.cylador.foodproapp.syvavia.ui.order.rank;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HistoryItemBinding;

public final class GiftHistoryHolder extends RecyclerView.ViewHolder {
    public final GiftCardHistoryAdapter giftCardHistory;
    public final HistoryItemBinding source;

    /**
     * The binding's root view becomes the row's itemView.
     */
    public GiftHistoryHolder(GiftCardHistoryAdapter giftCardHistory, HistoryItemBinding source) {
        super(source.getRoot());
        this.giftCardHistory = giftCardHistory;
        this.source = source;
    }
}
