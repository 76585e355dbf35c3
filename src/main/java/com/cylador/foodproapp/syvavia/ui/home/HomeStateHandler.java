/*
 * Reacts to observed home-screen values on behalf of a HomeViewModel, with one instance per
 * variant. Each variant owns a job slot on the view model. It cancels whatever job is in that
 * slot, then stores a newly launched coroutine there, so at most one job per slot is left
 * uncancelled. Variants 2, 3, 4 and the default act only when isDestroyed is true. The Long-driven
 * variants ignore a value of exactly 0, while null and any non-zero value pass through. Variant 4
 * and the default share the storeJob slot, so each one cancels the other's work.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import a3.k_2;
import app.coroutine2.ActionCoroutine;
import com.lantevik.utils.LLog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class HomeStateHandler implements Function1 {

    // Selects which observed value this callback reacts to.
    public final int variant;

    public final HomeViewModel viewModel;

    public HomeStateHandler(HomeViewModel homeViewModel, int i) {
        this.variant = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants outside 0 to 4 use the default branch.
        switch (this.variant) {
            // A new LoadParameter always restarts the contents job. The value itself is not passed
            // on; the coroutine is given only the view model and the number 3.
            case 0: {
                HomeViewModel homeViewModel = this.viewModel;
                LoadParameter loadParameter = (LoadParameter) obj;
                Job job = homeViewModel.homeContentsJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Launched in the view model's scope, so the job ends when that scope is
                // cancelled.
                homeViewModel.homeContentsJob = BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeRefreshCoroutine(homeViewModel, null, 3));
                break;
            }
            case 1: {
                HomeViewModel homeViewModel = this.viewModel;
                ContentParameter contentParameter = (ContentParameter) obj;
                List list = HomeViewModel.ANIMATION_RES_IDS;
                // A null ContentParameter throws here, before the previous search job is
                // cancelled.
                Intrinsics.checkNotNull(contentParameter);
                Job job = homeViewModel.searchJob;
                if (job != null) {
                    job.cancel(null);
                }
                CoroutineScope scope = ViewModelKt.getViewModelScope(homeViewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Runs on the IO dispatcher and receives the ContentParameter, the view model and
                // the number 27. The default dispatcher fetched just above is not used.
                homeViewModel.searchJob = BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new k_2(contentParameter, homeViewModel, null, 27));
                break;
            }
            case 2: {
                HomeViewModel homeViewModel = this.viewModel;
                Long l = (Long) obj;
                if (l != null) {
                    List list = HomeViewModel.ANIMATION_RES_IDS;
                    // 0 means "ignore". For example, 0L returns at once, while 5L or null goes on
                    // to the isDestroyed check.
                    if (l.longValue() == 0L) {
                        return Unit.INSTANCE;
                    }
                }
                if (homeViewModel.isDestroyed && homeViewModel.isDestroyed) {
                    Job job = homeViewModel.refreshJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Replaces refreshJob with HomeRefreshCoroutine variant 1.
                    homeViewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeRefreshCoroutine(homeViewModel, null, 1));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                HomeViewModel homeViewModel = this.viewModel;
                Long l = (Long) obj;
                if (l != null) {
                    List list = HomeViewModel.ANIMATION_RES_IDS;
                    if (l.longValue() == 0L) {
                        return Unit.INSTANCE;
                    }
                }
                if (homeViewModel.isDestroyed) {
                    Job job = homeViewModel.bottomContentsJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Replaces bottomContentsJob with HomeRefreshCoroutine variant 2.
                    homeViewModel.bottomContentsJob = BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeRefreshCoroutine(homeViewModel, null, 2));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                HomeViewModel homeViewModel = this.viewModel;
                SimpleListParameter simpleListParameter = (SimpleListParameter) obj;
                // Unlike variant 1, the null check comes after the isDestroyed check, so a null
                // value is only rejected when the job would actually launch.
                if (homeViewModel.isDestroyed) {
                    Intrinsics.checkNotNull(simpleListParameter);
                    Job job = homeViewModel.storeJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Passes the SimpleListParameter to ActionCoroutine variant 20 in the storeJob
                    // slot.
                    homeViewModel.storeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(homeViewModel, simpleListParameter, null, 20));
                }
                return Unit.INSTANCE;
            }
            default: {
                HomeViewModel homeViewModel = this.viewModel;
                Long l = (Long) obj;
                if (l != null) {
                    List list = HomeViewModel.ANIMATION_RES_IDS;
                    if (l.longValue() == 0L) {
                        return Unit.INSTANCE;
                    }
                }
                if (homeViewModel.isDestroyed) {
                    // Only this branch catches failures while cancelling or launching; they are
                    // logged and the callback still returns Unit.
                    try {
                        // Shares the storeJob job with variant 4, so each one cancels the
                        // other's work.
                        Job job = homeViewModel.storeJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // Starts HomeRefreshCoroutine variant 0 in the storeJob slot.
                        homeViewModel.storeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeRefreshCoroutine(homeViewModel, null, 0));
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
