/*
 * Handles values for CartViewModel as a two-argument suspend lambda, with kind choosing the job.
 * Kind 0 takes a Config2 and kind 1 takes a cart list, and each passes its value to
 * CartViewModel.updateState. Kind 2 takes a Login and returns a collector wrapping that login's
 * cart flow from the repository. create copies the lambda with the same kind and stores the
 * incoming value in L$0, and invokeSuspend reads it back, so create must run first. invoke
 * performs both steps for each value.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import kotlin.jvm.internal.Intrinsics;

import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.db.AppDatabase_Impl;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.bridge2.DatabaseHolder;
import app.bridge2.LoginDataQuery;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.model.Config2;

import app.address.CartRepository;
import app.address.MoreFlowCollector;


import java.util.List;

public final class CartSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object L$0;
	public final int kind;
	public final CartViewModel viewModel;

	public CartSuspendLambda(CartViewModel viewModel, Continuation completion, int kind) {
		// The 2 is the lambda's arity, matching Function2's value and continuation arguments.
		super(2, completion);
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		switch (this.kind) {
			case 0: {
				// A fresh instance per value holds its own L$0, so this instance can serve the
				// next value unchanged.
				CartSuspendLambda lambda = new CartSuspendLambda(this.viewModel, completion, 0);
				lambda.L$0 = value;
				return lambda;
			}
			case 1: {
				CartSuspendLambda lambda = new CartSuspendLambda(this.viewModel, completion, 1);
				lambda.L$0 = value;
				return lambda;
			}
			default: {
				CartSuspendLambda lambda = new CartSuspendLambda(this.viewModel, completion, 2);
				lambda.L$0 = value;
				return lambda;
			}
		}
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (this.kind) {
			case 0: {
				// Kinds 0 and 1 return Unit whatever invokeSuspend returns, while the default kind
				// returns invokeSuspend's result, which is the collector.
				CartSuspendLambda lambda = (CartSuspendLambda) create((Config2) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend(unit);
				return unit;
			}
			case 1: {
				CartSuspendLambda lambda = (CartSuspendLambda) create((List) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend(unit);
				return unit;
			}
			default:
				return ((CartSuspendLambda) create((Login) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		Unit unit = Unit.INSTANCE;
		CartViewModel viewModel = this.viewModel;

		switch (this.kind) {
			case 0: {
				Config2 config = (Config2) this.L$0;
				// throwOnFailure rethrows if the result carries a failure, before any state is
				// changed.
				ResultKt.throwOnFailure($result);
				CartViewModel.updateState(viewModel, config, null, null, 6);
				return unit;
			}
			case 1: {
				List carts = (List) this.L$0;
				ResultKt.throwOnFailure($result);
				CartViewModel.updateState(viewModel, null, null, carts, 3);
				return unit;
			}
			default: {
				Login login = (Login) this.L$0;
				ResultKt.throwOnFailure($result);
				CartRepository repository = viewModel.getCartRepository();
				// A null login fails here, naming "login" in the message, before the repository is
				// queried.
				Intrinsics.checkNotNullParameter(login, "login");
				int fcode = login.getFcode();
				int ano = login.getAno();
				// Observes the "cart" table for this login's carts.
				Flow flow = repository.dao.cart(login);
				// The collector is returned in place of Unit, and invoke passes it back to its
				// caller.
				return new MoreFlowCollector(flow, 0);
			}
		}
	}
}
