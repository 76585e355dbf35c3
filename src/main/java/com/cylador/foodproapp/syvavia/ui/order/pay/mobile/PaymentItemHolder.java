/*
 * Row holder that keeps the inflated CardPaymentItemBinding and its owning adapter, whose shared
 * selection state onBindViewHolder reads through it. The binding's root serves as the row view.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

import app.databinding.CardPaymentItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentItemHolder extends RecyclerView.ViewHolder {

    public final PaymentItemAdapter adapter;
    public final CardPaymentItemBinding binding;

    public PaymentItemHolder(PaymentItemAdapter adapterIn, CardPaymentItemBinding binding) {
        super(binding.getRoot());
        adapter = adapterIn;
        this.binding = binding;
    }
}
