package com.cylador.foodproapp.syvavia.ui.more.card;

import app.databinding.CardItemBinding;

import recycler.RecyclerViewHolder;

/**
 * Row holder for one card; keeps the adapter so binding can read loading, the selected card and
 * the activity.
 */
public final class CreditCardViewHolder extends RecyclerViewHolder {
   public final CreditCardAdapter adapter;
   public final CardItemBinding binding;

   public CreditCardViewHolder(CreditCardAdapter adapter, CardItemBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
