/*
 * Plain holder that pairs a home store row's binding with its parent HomeItemAdapter. The
 * binding's root becomes the item view, and no binding logic lives here.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeStoreBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HomeStoreViewHolder extends ViewHolder {
    public final HomeItemAdapter adapter;
    public final HomeStoreBinding binding;

    public HomeStoreViewHolder(HomeItemAdapter homeItemAdapter, HomeStoreBinding homeStoreBinding) {
        super(homeStoreBinding.getRoot());
        this.adapter = homeItemAdapter;
        this.binding = homeStoreBinding;
    }
}
