/*
 * Runs one of two view-model actions, chosen by the type fixed at construction, each time it is
 * invoked as a Function1. Type 0 takes a query String, cancels the view model's locationState job
 * and launches a new ActionCoroutine for that string in the view model scope. Any other type takes
 * a MoreParameter and relaunches permissionState only when more results are flagged and the
 * keyword still equals the current query. Cancelling before each launch means a newer call
 * replaces an older job still held in that field. Both branches return Unit.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import app.coroutine2.ActionCoroutine;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class AddressSearchHandler
        implements Function1 {
    public final AddressViewModel presenter;
    /**
     * Selects the branch in invoke: 0 expects a String argument and any other value expects a
     * MoreParameter, so a wrong argument type fails at the cast.
     */
    public final int type;

    public AddressSearchHandler(AddressViewModel addressViewModel, int type) {
        this.type = type;
        this.presenter = addressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    String str = (String) obj;
                    AddressViewModel viewModel = this.presenter;
                    Job locationJob = viewModel.locationState;
                    if (locationJob != null) {
                        // Cancelling first means a newer query supersedes the job launched for an
                        // older one.
                        locationJob.cancel(null);
                    }
                    viewModel.locationState = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(str, viewModel, null, 2));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MoreParameter moreParameter = (MoreParameter) obj;
                    AddressViewModel viewModel = this.presenter;
                    // Drops a load-more request for a stale query; for example, a MoreParameter
                    // with keyword "pi" arriving while queryState holds "piz" launches nothing.
                    if (moreParameter.more && Intrinsics.areEqual(viewModel.queryState.getValue(), moreParameter.keyword)) {
                        Job permissionJob = viewModel.permissionState;
                        if (permissionJob != null) {
                            permissionJob.cancel(null);
                        }
                        viewModel.permissionState = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(viewModel, moreParameter, null, 1));
                    }
                    return Unit.INSTANCE;
                }
        }

    }
}
