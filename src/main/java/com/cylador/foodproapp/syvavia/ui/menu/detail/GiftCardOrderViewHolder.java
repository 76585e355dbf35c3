/*
 * Row holder that keeps a MenuOptionItemBinding together with the GiftCardOrderAdapter that made
 * it, so bind code can reach both the row's views and its adapter.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import app.databinding.MenuOptionItemBinding;

public final class GiftCardOrderViewHolder extends RecyclerView.ViewHolder {
   public final GiftCardOrderAdapter giftCardOrder;
   public final MenuOptionItemBinding binding;

   public GiftCardOrderViewHolder(GiftCardOrderAdapter giftCardOrder, MenuOptionItemBinding binding) {
      super(binding.getRoot());
      this.giftCardOrder = giftCardOrder;
      this.binding = binding;
   }
}
