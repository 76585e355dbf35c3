package com.cylador.foodproapp.syvavia.ui.order;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import databinding.CartMenuBinding;

/**
 * One menu group of the order screen's menu list (GiftCardOrderAdapter viewType 14), with the lists
 * of its options and set menus (DetailListAdapter variants 7 and 8, as the cart's rows).
 */
public final class CartMenuViewHolder extends RecyclerView.ViewHolder {
    public final GiftCardOrderAdapter owner;
    /** The same adapter, under the other name the row's binding code reads. */
    public final GiftCardOrderAdapter parentAdapter;
    public final CartMenuBinding binding;
    public final DetailListAdapter optionAdapter;
    public final DetailListAdapter menuAdapter;

    public CartMenuViewHolder(GiftCardOrderAdapter adapter, CartMenuBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.parentAdapter = adapter;
        this.binding = binding;
        this.optionAdapter = new DetailListAdapter(7);
        this.menuAdapter = new DetailListAdapter(8);
        binding.optionList.setAdapter(optionAdapter);
        binding.menuList.setAdapter(menuAdapter);
    }
}
