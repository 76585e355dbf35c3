/*
 * Row holder that pairs a MenuOptionBinding with its HomeSectionAdapter and uses the binding's
 * root as the itemView, so bind code reaches views and adapter together.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;

import app.databinding.MenuOptionBinding;

public final class HomeViewHolder extends RecyclerView.ViewHolder {
   public final HomeSectionAdapter home;
   public final MenuOptionBinding binding;

   public HomeViewHolder(HomeSectionAdapter home, MenuOptionBinding mBinding) {
      super(mBinding.getRoot());
      this.home = home;
      this.binding = mBinding;
   }
}
