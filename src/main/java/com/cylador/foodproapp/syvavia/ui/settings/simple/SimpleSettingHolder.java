package com.cylador.foodproapp.syvavia.ui.settings.simple;

import com.cylador.foodproapp.syvavia.ui.home.setting.SettingListAdapter;

import app.databinding.OrderSettingSimpleBinding3;

import lists.RecyclerViewHolder;

import holders.ItemHolderContract;

/**
 * Row holder that keeps its binding and the adapter, and gets the place labels through the
 * interface.
 */
public final class SimpleSettingHolder extends RecyclerViewHolder implements PlaceLabels, ItemHolderContract {

    public final OrderSettingSimpleBinding3 binding;
    public final SettingListAdapter settingsAdapter;

    public SimpleSettingHolder(SettingListAdapter settingsAdapter, OrderSettingSimpleBinding3 binding) {
        super(binding.root);
        this.settingsAdapter = settingsAdapter;
        this.binding = binding;
    }
}
