/*
 * Row holder that pairs a MenuDetailItemBinding with the HomeSectionAdapter that created it; the
 * binding's root becomes the itemView the RecyclerView recycles.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;

import app.databinding.MenuDetailItemBinding;

public final class HomeBannerViewHolder extends RecyclerView.ViewHolder {
   public final HomeSectionAdapter home;
   public final MenuDetailItemBinding binding;

   public HomeBannerViewHolder(HomeSectionAdapter home, MenuDetailItemBinding binding) {
      super(binding.getRoot());
      this.home = home;
      this.binding = binding;
   }
}
