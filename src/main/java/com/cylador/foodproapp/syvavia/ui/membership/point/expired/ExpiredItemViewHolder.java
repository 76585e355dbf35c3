/*
 * Row holder whose item view is the date-time binding's root; it keeps the binding so bind code
 * can reach the child views.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.expired;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.ItemDateTimeBinding;

public final class ExpiredItemViewHolder extends ViewHolder {

    public final ItemDateTimeBinding binding;

    public ExpiredItemViewHolder(ItemDateTimeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
