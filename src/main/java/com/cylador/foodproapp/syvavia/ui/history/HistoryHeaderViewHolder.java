/*
 * Row holder for one making in HistoryAdapter's history variant. It keeps the
 * HistoryMakingItemBinding, so bindHeaderViewHolder can assign a VisibleItem directly.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import androidx.recyclerview.widget.RecyclerView;

import databinding.HistoryMakingItemBinding;

public final class HistoryHeaderViewHolder extends RecyclerView.ViewHolder {

    public final HistoryMakingItemBinding binding;

    public HistoryHeaderViewHolder(HistoryMakingItemBinding itemRcpHistoryMakingHeaderBinding) {
        super(itemRcpHistoryMakingHeaderBinding.getRoot());
        this.binding = itemRcpHistoryMakingHeaderBinding;
    }
}
