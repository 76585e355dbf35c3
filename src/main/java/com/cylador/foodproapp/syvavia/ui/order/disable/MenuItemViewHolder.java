package com.cylador.foodproapp.syvavia.ui.order.disable;

import aj.t_2;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import app.databinding.SelectableItemBinding;

import e4.v1_2;

/**
 * Row holder that owns a nested adapter for one menu's charge details.
 */
public final class MenuItemViewHolder extends v1_2 {
    public final DetailListAdapter chargeAdapter;
    public final OrderDisableMenuAdapter adapter;
    public final SelectableItemBinding binding;
    public MenuItemViewHolder(OrderDisableMenuAdapter adapter, SelectableItemBinding selectableItemBinding) {
        super(selectableItemBinding.e);
        this.adapter = adapter;
        this.binding = selectableItemBinding;
        
        // Nested list starts empty and is filled when the row is bound.
        DetailListAdapter detailListAdapter = new DetailListAdapter(18, false);
        detailListAdapter.items = t_2.a;
        this.chargeAdapter = detailListAdapter;

        selectableItemBinding.recyclerView.setAdapter(this.chargeAdapter);
    }
}
