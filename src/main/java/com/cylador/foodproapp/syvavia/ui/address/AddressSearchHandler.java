package com.cylador.foodproapp.syvavia.ui.address;

import app.coroutine2.ActionCoroutine;

import hm.Job;
import hm.x_2;

import nj.b_2;

import o3.t0_2;

import zi.Unit;

import oj.Intrinsics;

/**
 * One handler type for two actions: type 0 starts a search for a string, any other type loads more
 * results for a MoreParameter.
 */
public final class AddressSearchHandler
        implements b_2 {
    public final AddressViewModel presenter;
    public final int type;

    public AddressSearchHandler(AddressViewModel addressViewModel, int type) {
        this.type = type;
        this.presenter = addressViewModel;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.type) {
            case 0:
                {
                    String str = (String) obj;
                    AddressViewModel viewModel = this.presenter;
                    // Cancelling the earlier job first means only the newest query's results can
                    // reach the state.
                    Job locationJob = viewModel.locationState;
                    if (locationJob != null) {
                        locationJob.cancel(null);
                    }
                    viewModel.locationState = x_2.u(t0_2.h(viewModel), null, null, new ActionCoroutine(str, viewModel, null, 2), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MoreParameter moreParameter = (MoreParameter) obj;
                    AddressViewModel viewModel = this.presenter;
                    // Loads more only when the server said more exists and the keyword still
                    // equals the current query, so a late page from an old search is dropped.
                    if (moreParameter.more && Intrinsics.areEqual(viewModel.queryState.d(), moreParameter.keyword)) {
                        Job permissionJob = viewModel.permissionState;
                        if (permissionJob != null) {
                            permissionJob.cancel(null);
                        }
                        viewModel.permissionState = x_2.u(t0_2.h(viewModel), null, null, new ActionCoroutine(viewModel, moreParameter, null, 1), 3);
                    }
                    return Unit.INSTANCE;
                }
        }

    }
}
