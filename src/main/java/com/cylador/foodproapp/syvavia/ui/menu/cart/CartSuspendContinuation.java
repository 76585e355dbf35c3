/*
 * Resumes a suspended fetchCart call on CartViewModel. It stores the incoming result, sets the top
 * bit of label, and calls fetchCart again with zero and null arguments and itself.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

public final class CartSuspendContinuation extends fj.c_2
{
    public Object result;
    public int label;
    public final CartViewModel viewModel;

    public CartSuspendContinuation(final CartViewModel viewModel, final fj.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchCart(0, 0, null, null, this);
    }
}
