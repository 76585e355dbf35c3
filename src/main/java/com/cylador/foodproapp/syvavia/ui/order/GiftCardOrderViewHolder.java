/*
 * Row holder for a gift card order that shows two nested lists. Each holder builds its own pair of
 * DetailListAdapter instances once and attaches them to the binding's two list views, so the same
 * adapters are reused when the row is recycled.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import app.databinding.OrderDetailBinding4;

public final class GiftCardOrderViewHolder extends RecyclerView.ViewHolder {

    public final GiftCardOrderAdapter owner;
    public final OrderDetailBinding4 binding;
    public final DetailListAdapter firstCardAdapter;
    public final DetailListAdapter secondCardAdapter;

    public GiftCardOrderViewHolder(GiftCardOrderAdapter owner, OrderDetailBinding4 binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding=binding;
        firstCardAdapter = new DetailListAdapter(7);
        secondCardAdapter = new DetailListAdapter(8);
        // The adapter built with 7 drives listView and the one built with 8 drives itemList;
        // swapping them swaps which list shows which content.
        binding.listView.setAdapter(firstCardAdapter);
        binding.itemList.setAdapter(secondCardAdapter);
    }
}
