package com.cylador.foodproapp.syvavia.ui.history.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PriceInfoBinding;

/** One option of an order's cart line on the order page (DetailListAdapter variant 4). */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final PriceInfoBinding binding;

    public OptionViewHolder(PriceInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
