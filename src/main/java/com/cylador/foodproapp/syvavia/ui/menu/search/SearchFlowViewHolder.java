/*
 * A RecyclerView row that holds its own nested list. The constructor builds a child
 * GiftCardOrderAdapter for the same SearchFragment host and gives it a FlowLayoutManager with
 * flexDelegate.mode 1 and autoMeasure enabled. Both are then attached to the binding's
 * recyclerView, and the outer adapter is kept in parentAdapter.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseRecyclerBinding;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.widget.flow.FlowLayoutManager;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SearchFlowViewHolder extends ViewHolder {
    public final GiftCardOrderAdapter adapter;

    public final BaseRecyclerBinding binding;

    public final GiftCardOrderAdapter parentAdapter;

    public SearchFlowViewHolder(GiftCardOrderAdapter parentAdapter, BaseRecyclerBinding binding) {
        super(binding.getRoot());
        this.parentAdapter = parentAdapter;
        this.binding = binding;
        // The parent adapter's host must be a SearchFragment, otherwise this cast throws
        // ClassCastException while the row is being built.
        this.adapter = new GiftCardOrderAdapter((SearchFragment) parentAdapter.host, 10);
        RecyclerView recyclerView = binding.recyclerView;
        FlowLayoutManager manager = new FlowLayoutManager();
        manager.flexDelegate.mode = 1;
        manager.autoMeasure = true;
        // The layout manager is set before the adapter, so the nested list is laid out by the flow
        // manager from its first pass.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this.adapter);
    }
}
