package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

import app.databinding.CardPaymentItemBinding;

import e4.v1_2;

/**
 * Row holder that keeps the adapter, so binding reads the adapter's current selection state.
 */
public final class PaymentItemHolder extends v1_2 {

    public final PaymentItemAdapter adapter;
    public final CardPaymentItemBinding binding;

    public PaymentItemHolder(PaymentItemAdapter adapterIn, CardPaymentItemBinding binding) {
        super(binding.mRoot);
        adapter = adapterIn;
        this.binding = binding;
    }
}
