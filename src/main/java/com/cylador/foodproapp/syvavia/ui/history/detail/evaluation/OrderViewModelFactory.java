/*
 * RecyclerView view holder whose item view is the root of an EvaluationItemBinding; it keeps that
 * binding and the GiftCardOrderAdapter it was given.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.EvaluationItemBinding;

public final class OrderViewModelFactory extends ViewHolder {

    public final GiftCardOrderAdapter orderDependency;
    public final EvaluationItemBinding params;

    public OrderViewModelFactory(GiftCardOrderAdapter dependency, EvaluationItemBinding params) {
        super(params.getRoot());
        this.orderDependency = dependency;
        this.params = params;
    }

}
