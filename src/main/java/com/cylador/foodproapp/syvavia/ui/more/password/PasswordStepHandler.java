/*
 * One-argument callback over a PasswordViewModel that turns incoming parameter objects into
 * coroutine launches in the view model's scope. Selector 0 takes an InitParameter and restarts
 * authJob. Any other selector takes a CheckParameter and restarts scopeJob. Each branch cancels
 * the job it replaces before launching, so each field tracks only the newest job of its kind.
 */
package com.cylador.foodproapp.syvavia.ui.more.password;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import app.coroutine2.ResumableTask;

import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.RefundWithdrawCoroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PasswordStepHandler implements Function1<Object, Object> {
    public final int selector;
    public final PasswordViewModel viewModel;

    public PasswordStepHandler(PasswordViewModel passwordViewModel, int i) {
        this.selector = i;
        this.viewModel = passwordViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                InitParameter initParameter = (InitParameter) obj;
                // A null value throws here, before any job is touched.
                Intrinsics.checkNotNull(initParameter);
                PasswordViewModel passwordViewModel = this.viewModel;
                // Cancelling first means a newer InitParameter replaces a run still in progress
                // rather than running alongside it.
                Job job = passwordViewModel.authJob;
                if (job != null) {
                    job.cancel(null);
                }
                passwordViewModel.authJob = BuildersKt.launch(ViewModelKt.getViewModelScope(passwordViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(17, null, passwordViewModel, initParameter));
                return Unit.INSTANCE;
            default:
                CheckParameter checkParameter = (CheckParameter) obj;
                Intrinsics.checkNotNull(checkParameter);
                // An empty list launches nothing and leaves any current scopeJob running. Only a
                // non-empty list cancels and replaces it.
                if (!checkParameter.numbers.isEmpty()) {
                    PasswordViewModel passwordViewModel2 = this.viewModel;
                    Job job2 = passwordViewModel2.scopeJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    passwordViewModel2.scopeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(passwordViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new RefundWithdrawCoroutine(checkParameter, passwordViewModel2, null, 4));
                }
                return Unit.INSTANCE;
        }
    }
}
