/*
 * History row holder that owns a nested RecyclerView: each holder creates one HistoryAdapter and
 * attaches it once, keeps the outer GiftCardHistoryAdapter and the row binding, and builds a
 * DispatchRunnable of type 10 around itself.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import app.databinding.ExpandableItemBinding3;

import app.core.DispatchRunnable;


import androidx.recyclerview.widget.RecyclerView;

public final class HistoryItemViewHolder extends RecyclerView.ViewHolder {
    public final HistoryAdapter adapter;
    public final GiftCardHistoryAdapter adapterOwner;
    public final ExpandableItemBinding3 binding;
    public final DispatchRunnable layoutManager;

    public HistoryItemViewHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, ExpandableItemBinding3 itemRcpHistoryBinding) {
        super(itemRcpHistoryBinding.getRoot());
        this.adapterOwner = giftCardHistoryAdapter;
        this.binding = itemRcpHistoryBinding;
        // One adapter per holder, created here, so each row's nested list keeps the same adapter
        // instance.
        this.adapter = new HistoryAdapter(0);
        this.layoutManager = new DispatchRunnable(10, this);
        itemRcpHistoryBinding.recyclerView.setAdapter(this.adapter);
        // The header's clicks are the row binding's own (OrderItemBinding6 sets them on its first bind).
    }
}
