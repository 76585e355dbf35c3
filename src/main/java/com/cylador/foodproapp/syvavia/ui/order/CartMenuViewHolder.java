package com.cylador.foodproapp.syvavia.ui.order;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import app.databinding.OrderDetailBinding4;

/**
 * One menu group of the order screen's menu list (GiftCardOrderAdapter viewType 14, bound by
 * OrderCartItemBinding), with the lists of its options and set menus (DetailListAdapter variants 7
 * and 8, as the cart's rows).
 */
public final class CartMenuViewHolder extends RecyclerView.ViewHolder {
    public final GiftCardOrderAdapter owner;
    public final OrderDetailBinding4 binding;
    public final DetailListAdapter optionAdapter;
    public final DetailListAdapter menuAdapter;

    public CartMenuViewHolder(GiftCardOrderAdapter adapter, OrderDetailBinding4 binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
        this.optionAdapter = new DetailListAdapter(7);
        this.menuAdapter = new DetailListAdapter(8);
        binding.listView.setAdapter(optionAdapter);
        binding.itemList.setAdapter(menuAdapter);
    }
}
