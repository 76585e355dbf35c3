/*
 * Row holder for the footer in HistoryAdapter's history variant. It keeps the ThumbnailBinding2,
 * so binding can set the thumbnail text without looking up views.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailBinding2;

public final class HistoryFooterViewHolder extends RecyclerView.ViewHolder {

    public final ThumbnailBinding2 binding;

    public HistoryFooterViewHolder(ThumbnailBinding2 itemRcpHistoryMakingFooterBinding) {
        super(itemRcpHistoryMakingFooterBinding.getRoot());
        this.binding = itemRcpHistoryMakingFooterBinding;
    }
}
