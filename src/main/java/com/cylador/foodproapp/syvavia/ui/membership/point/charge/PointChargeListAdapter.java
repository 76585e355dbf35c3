/*
 * Holds the views of one charge list row. It is a RecyclerView view holder built on the row
 * binding's root view, and it keeps the binding and the owning adapter.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.PointChargeItemBinding;

public final class PointChargeListAdapter extends ViewHolder {
    public final GiftCardOrderAdapter giftOrderViewModel;
    public final PointChargeItemBinding item;

    public PointChargeListAdapter(GiftCardOrderAdapter giftCardOrderAdapter, PointChargeItemBinding pointChargeItemBinding) {
        super(pointChargeItemBinding.getRoot());
        this.giftOrderViewModel = giftCardOrderAdapter;
        this.item = pointChargeItemBinding;
    }
}
