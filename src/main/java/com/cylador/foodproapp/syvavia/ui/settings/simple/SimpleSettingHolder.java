/*
 * Row holder for the setting list adapter, pairing the inflated row binding with the adapter that
 * owns it.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import com.cylador.foodproapp.syvavia.ui.home.setting.SettingListAdapter;

import app.databinding.OrderSettingSimpleBinding3;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;


public final class SimpleSettingHolder extends ViewHolder implements PlaceLabels {

    public final OrderSettingSimpleBinding3 binding;
    public final SettingListAdapter settingsAdapter;

    public SimpleSettingHolder(SettingListAdapter settingsAdapter, OrderSettingSimpleBinding3 binding) {
        // The binding's root becomes the item view, so the binding must be inflated before the
        // holder is built.
        super(binding.getRoot());
        this.settingsAdapter = settingsAdapter;
        this.binding = binding;
    }
}
