/*
 * Reacts to MainViewModel inputs as one-argument functions that dispatch on kind, restarting a
 * background job in the view model's scope for each qualifying input. Each branch cancels the job
 * stored in its field before launching and storing a new one. A token or a usable position
 * restarts refreshJob, a ready LoadParameter restarts pollingJob, and a non-zero time restarts
 * syncJob. Jobs launched in viewModelScope are cancelled when the view model is cleared.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import com.cylador.foodproapp.syvavia.data.common.Position;
import com.lantevik.utils.LLog;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class MainViewModelHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MainViewModel viewModel;

    public MainViewModelHandler(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MainViewModel mainViewModel = this.viewModel;
        switch (i) {
            case 0:
                {
                    String token = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(token);
                    // Cancelling before relaunching means a quick series of tokens leaves only the
                    // newest refresh running.
                    Job job = mainViewModel.refreshJob;
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    mainViewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(mainViewModel, token, null, 0));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LoadParameter information = (LoadParameter) obj;
                    // Needs both an available login and the ready flag; for example, an available
                    // login with ready false launches nothing.
                    if (information.login.getAvailable() && information.ready) {
                        try {
                            Job job2 = mainViewModel.pollingJob;
                            if (job2 != null) {
                                job2.cancel((java.util.concurrent.CancellationException) null);
                            }
                            mainViewModel.pollingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(mainViewModel, information, null, 1));
                        } catch (Throwable th) {
                            LLog.e(th);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Position position = (Position) obj;
                    // Acts only while isLoading is set and the position reports itself available.
                    if (position.getAvailable() && mainViewModel.isLoading) {
                        Job job3 = mainViewModel.refreshJob;
                        if (job3 != null) {
                            job3.cancel((java.util.concurrent.CancellationException) null);
                        }
                        mainViewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(mainViewModel, position, null, 2));
                        // After the first usable position, the location source is detached from
                        // statusText, so later locations no longer restart the refresh.
                        mainViewModel.statusText.removeSource(mainViewModel.locationLiveData);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Long time = (Long) obj;
                    // A null time passes the check while 0 is skipped; for example, 1500 starts a
                    // sync while loading, and 0 does nothing.
                    if ((time == null || time.longValue() != 0L) && mainViewModel.isLoading) {
                        Job job4 = mainViewModel.syncJob;
                        if (job4 != null) {
                            job4.cancel((java.util.concurrent.CancellationException) null);
                        }
                        // The sync job takes nothing from the time value; the change only triggers
                        // it.
                        mainViewModel.syncJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainLaunchCoroutine(mainViewModel, 2));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
