/*
 * Row holder that wraps an inflated HomeItemBinding3 together with the BindingListAdapter that
 * created it, so bind code can reach the row's views and its owning adapter through one object.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeItemBinding3;

import com.cylador.foodproapp.syvavia.ui.address.BindingListAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AddressItemViewHolder extends ViewHolder {
    public final HomeItemBinding3 binding;
    public final BindingListAdapter owner;

    public AddressItemViewHolder(BindingListAdapter bindingListAdapter, HomeItemBinding3 homeItemBinding3) {
        super(homeItemBinding3.getRoot());
        this.owner = bindingListAdapter;
        this.binding = homeItemBinding3;
    }
}
