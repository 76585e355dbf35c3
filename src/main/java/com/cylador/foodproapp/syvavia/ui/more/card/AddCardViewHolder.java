package com.cylador.foodproapp.syvavia.ui.more.card;

import app.databinding.MoreCardBinding;

import recycler.RecyclerViewHolder;

/**
 * Holder for the single add-card footer row.
 */
public final class AddCardViewHolder extends RecyclerViewHolder {
   public final CreditCardAdapter adapter;
   public final MoreCardBinding binding;

   public AddCardViewHolder(CreditCardAdapter adapter, MoreCardBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
