/*
 * Holds one card row's binding and the adapter, whose loading flag, selected card and activity
 * bindContentViewHolder reads while binding the row.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

import app.databinding.CardItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CreditCardViewHolder extends ViewHolder {
   public final CreditCardAdapter adapter;
   public final CardItemBinding binding;

   public CreditCardViewHolder(CreditCardAdapter adapter, CardItemBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
