/*
 * Row holder for OrderDisableMenuAdapter that keeps the row's SelectableItemBinding and a nested
 * DetailListAdapter showing the charge details under the row.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable;


import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import app.databinding.SelectableItemBinding;


public final class MenuItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final DetailListAdapter chargeAdapter;
    public final OrderDisableMenuAdapter adapter;
    public final SelectableItemBinding binding;
    public MenuItemViewHolder(OrderDisableMenuAdapter adapter, SelectableItemBinding selectableItemBinding) {
        super(selectableItemBinding.getRoot());
        this.adapter = adapter;
        this.binding = selectableItemBinding;
        
        DetailListAdapter detailListAdapter = new DetailListAdapter(18, false);
        // The nested list starts empty and keeps this adapter across rebinds; onBindViewHolder
        // only swaps its items.
        detailListAdapter.items = kotlin.collections.EmptyList.INSTANCE;
        this.chargeAdapter = detailListAdapter;

        selectableItemBinding.recyclerView.setAdapter(this.chargeAdapter);
    }
}
