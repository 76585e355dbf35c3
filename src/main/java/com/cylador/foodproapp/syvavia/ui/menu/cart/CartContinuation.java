/*
 * Keeps the suspended state of CartViewModel.processCart: its label, its last result and the cart
 * item and name it saves. On resume it records the result, sets the sign bit of label, and calls
 * processCart again with this object.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import lambdas.ContinuationImpl;

import app.menu.Cart;

public final class CartContinuation extends ContinuationImpl {
	public Cart item;
	public String name;
	public Object result;
	public int label;
	public final CartViewModel viewModel;

	public CartContinuation(CartViewModel viewModel, ContinuationImpl completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return viewModel.processCart(null, null, this);
	}
}
