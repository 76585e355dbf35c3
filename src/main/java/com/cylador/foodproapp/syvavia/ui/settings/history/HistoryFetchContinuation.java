/*
 * Holds the progress of the history view model's suspending checkPendingOrders across suspensions,
 * with a slot for an Rcp model alongside the state and result.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.Rcp;

public final class HistoryFetchContinuation extends ContinuationImpl {
    public Rcp model;
    public int state;
    public final SettingsHistoryViewModel viewModel;
    public Object result;

    public HistoryFetchContinuation(SettingsHistoryViewModel settingsHistoryViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = settingsHistoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // Re-enters checkPendingOrders with null as its first argument and this object as its
        // continuation, carrying the flagged state and stored result.
        return this.viewModel.checkPendingOrders(null, this);
    }
}
