/*
 * RecyclerView view holder whose item view is the binding's root; it keeps the binding so that
 * adapters can reach the item's views.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.leave;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseItemBinding;

public final class LeaveViewHolder extends RecyclerView.ViewHolder {

    public final BaseItemBinding binding;

    public LeaveViewHolder(BaseItemBinding baseItemBinding) {
        super(baseItemBinding.getRoot());
        this.binding = baseItemBinding;
    }
}
