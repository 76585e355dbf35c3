/*
 * Acts as a one-argument callback for CartViewModel, with kind choosing what it does. Kind 0 takes
 * a LoadParameter and starts a load. Any other kind takes a list and passes it to
 * CartViewModel.updateState with mask 5. Every call returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import kotlin.jvm.internal.Intrinsics;

import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.LoadExecuteLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

public final class CartLambda2 implements Function1 {
	public final int kind;
	public final CartViewModel viewModel;

	public CartLambda2(CartViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object data) {
		switch (this.kind) {
			case 0: {
				LoadParameter parameter = (LoadParameter) data;
				// A null parameter throws here, before the running load is touched.
				Intrinsics.checkNotNull(parameter);
				CartViewModel viewModel = this.viewModel;
				// Cancels the previous load before starting a new one.
				Job job = viewModel.loadJob;
				if (job != null) {
					job.cancel(null);
				}
				// The job runs in the view model's scope, so it ends when the view model is
				// cleared. Storing it lets the next call cancel it.
				viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
						new LoadExecuteLambda(viewModel, parameter, null, 1));
				break;
			}
			default: {
				List list = (List) data;
				CartViewModel.updateState(this.viewModel, null, list, null, 5);
				break;
			}
		}

		return Unit.INSTANCE;
	}
}
