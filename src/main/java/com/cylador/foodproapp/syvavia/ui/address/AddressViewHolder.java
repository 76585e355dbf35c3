/*
 * RecyclerView holder for one address row. The inflated AddressItemBinding's root becomes
 * itemView, and the holder keeps that binding plus the BindingListAdapter it was given.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.AddressItemBinding;

public final class AddressViewHolder extends ViewHolder {

    public final BindingListAdapter viewModel;
    public final AddressItemBinding binding;

    public AddressViewHolder(BindingListAdapter viewModel, AddressItemBinding binding) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.binding = binding;
    }
}
