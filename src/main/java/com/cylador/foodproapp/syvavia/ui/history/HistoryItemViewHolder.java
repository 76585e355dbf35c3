package com.cylador.foodproapp.syvavia.ui.history;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import databinding.ItemRcpHistoryBinding;

import app.core.DispatchRunnable;

import listeners.ItemClickListener;

import viewholder.RecyclerViewHolder;

/**
 * One history group with a header and its own nested list.
 */
public final class HistoryItemViewHolder extends RecyclerViewHolder {
    public final HistoryAdapter adapter;
    public final GiftCardHistoryAdapter adapterOwner;
    public final ItemRcpHistoryBinding binding;
    public final DispatchRunnable layoutManager;

    public HistoryItemViewHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, ItemRcpHistoryBinding itemRcpHistoryBinding) {
        super(itemRcpHistoryBinding.root);
        this.adapterOwner = giftCardHistoryAdapter;
        this.binding = itemRcpHistoryBinding;
        // Each holder owns its nested adapter, and the adapter is attached before any data
        // arrives.
        this.adapter = new HistoryAdapter(0);
        this.layoutManager = new DispatchRunnable(10, this);
        itemRcpHistoryBinding.recyclerView.setAdapter(this.adapter);
        // Header clicks go to the listener built with type 4 and this holder.
        itemRcpHistoryBinding.header.setOnClickListener(new ItemClickListener(4, this));
    }
}
