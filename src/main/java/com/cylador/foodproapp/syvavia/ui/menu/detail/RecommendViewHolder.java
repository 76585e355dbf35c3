/*
 * Row holder for a recommended section that creates one nested CountableItemAdapter on the row's
 * RecyclerView; the parent adapter refills it on each bind.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractRecyclerBinding;

public final class RecommendViewHolder extends RecyclerView.ViewHolder {
   public final MenuDetailSectionAdapter parentAdapter;
   public final AbstractRecyclerBinding binding;
   public final CountableItemAdapter recommendAdapter;

   public RecommendViewHolder(MenuDetailSectionAdapter parentAdapter, AbstractRecyclerBinding binding) {
      super(binding.getRoot());
      this.parentAdapter = parentAdapter;
      this.binding = binding;
      // The cast requires a kind 0 parent, whose host is a MenuDetailActivity.
      this.recommendAdapter = new CountableItemAdapter((MenuDetailActivity)parentAdapter.host);
      binding.recyclerView.setAdapter(this.recommendAdapter);
   }
}
