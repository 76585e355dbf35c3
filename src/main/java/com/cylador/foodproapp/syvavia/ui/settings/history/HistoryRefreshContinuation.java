/*
 * Holds the progress of the history view model's suspending requestOrderSubmission across
 * suspensions, with slots for a String key and an Rcp model besides the state and result.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.Rcp;

public final class HistoryRefreshContinuation extends ContinuationImpl {
    public String key;
    public Rcp model;
    public int state;
    public final SettingsHistoryViewModel viewModel;
    public Object result;

    public HistoryRefreshContinuation(SettingsHistoryViewModel settingsHistoryViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = settingsHistoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // Re-enters requestOrderSubmission with two null arguments and this object as its
        // continuation, carrying the flagged state and stored result.
        return this.viewModel.requestOrderSubmission(null, null, this);
    }
}
