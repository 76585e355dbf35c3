/*
 * RecyclerView holder around an ItemInfoBinding: the binding's root becomes the item view, and the
 * binding is kept so its views can be filled.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.ItemInfoBinding;

public final class StoreDetailAltItemViewHolder extends ViewHolder {
    public final ItemInfoBinding binding;

    public StoreDetailAltItemViewHolder(ItemInfoBinding itemInfoBinding) {
        super(itemInfoBinding.getRoot());
        this.binding = itemInfoBinding;
    }
}
