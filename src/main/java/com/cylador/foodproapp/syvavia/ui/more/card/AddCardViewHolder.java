/*
 * Holds the footer row of the card list, keeping its binding and the adapter so
 * bindFooterViewHolder can set the activity as presenter.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

import app.databinding.MoreCardBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AddCardViewHolder extends ViewHolder {
   public final CreditCardAdapter adapter;
   public final MoreCardBinding binding;

   public AddCardViewHolder(CreditCardAdapter adapter, MoreCardBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
