/*
 * Callback bound to one fragment and one SimpleOrder; kind picks the action. Kind 0 takes a name
 * and restarts a view-model job for that order's fcode and id. Any other kind takes a Boolean and
 * adds the order to the cart only when it is true.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import nj.ResultCallback;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OrderSettingSimpleLambda implements ResultCallback {

    public final int kind;
    public final OrderSettingSimpleFragment fragment;
    public final SimpleOrder order;

    public OrderSettingSimpleLambda(OrderSettingSimpleFragment fragment, SimpleOrder order, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                String name = (String) p;
                // A null name throws here, before any job is touched.
                Intrinsics.checkNotNullParameter(name, "name");
                SimpleOrderSettingViewModel viewModel = fragment.getViewModel();
                SimpleOrder selected = order;
                int fcode = selected.getFcode();
                int id = selected.getId();
                // Cancels any still-running earlier job first, so only the latest request stays
                // active.
                Job job = viewModel.pendingAction;
                if (job != null) {
                    job.cancel(null);
                }
                // The new job is stored in pendingAction so the next call can cancel it. It runs
                // in the view model's scope, so it also stops when the view model is cleared.
                viewModel.pendingAction = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new com.cylador.foodproapp.syvavia.ui.menu.cart.CartLoadContinuation(viewModel, fcode, id, name, null, 2));
                return Unit.INSTANCE;
            default:
                if (((Boolean) p).booleanValue()) {
                    fragment.addOrderToCart(order);
                }
                return Unit.INSTANCE;
        }
    }
}
