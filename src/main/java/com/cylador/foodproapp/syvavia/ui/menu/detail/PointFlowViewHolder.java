/*
 * Row holder that hosts a nested HomeSectionAdapter in a RecyclerView laid out by
 * FlowLayoutManager; the nested adapter is built once per holder and survives rebinds.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.cylador.foodproapp.syvavia.widget.flow.FlowLayoutManager;

import app.databinding.HomeListBinding2;

public final class PointFlowViewHolder extends RecyclerView.ViewHolder {
   public final GiftCardOrderAdapter giftCardOrder;
   public final HomeListBinding2 binding;
   public final HomeSectionAdapter home;

   public PointFlowViewHolder(GiftCardOrderAdapter giftCardOrder, HomeListBinding2 binding) {
      super(binding.getRoot());
      this.giftCardOrder = giftCardOrder;
      this.binding = binding;
      // The gift card adapter's host must implement OnQuantityChangeListener, or this cast throws.
      this.home = new HomeSectionAdapter((OnQuantityChangeListener)giftCardOrder.host);
      RecyclerView recyclerView = binding.recyclerView;
      FlowLayoutManager layoutManager = new FlowLayoutManager();
      layoutManager.flexDelegate.mode = 1;
      // The layout manager gets mode 1 and auto-measure before it is attached, and it is attached
      // before the adapter.
      layoutManager.autoMeasure = true;
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(this.home);
   }
}
