package com.cylador.foodproapp.syvavia.ui.main;

import com.cylador.foodproapp.syvavia.data.common.Position;
import com.lantevik.utils.LLog;

import hm.h1_2;
import hm.x_2;

import o3.e0_2;
import o3.g0_2;
import o3.h0_2;
import o3.t0_2;

import zi.y_2;

/**
 * Observer callbacks for the view model; each branch cancels its previous job before launching a
 * new one, so at most one job of each kind runs.
 */
public final class MainViewModelHandler implements nj.b_2 {
    public final int kind;
    public final MainViewModel viewModel;

    public MainViewModelHandler(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.kind;
        MainViewModel mainViewModel = this.viewModel;
        switch (i) {
            case 0:
                {
                    String token = (String) obj;
                    oj.k_2.c(token);
                    h1_2 job = mainViewModel.refreshJob;
                    if (job != null) {
                        job.d(null);
                    }
                    mainViewModel.refreshJob = x_2.u(t0_2.h(mainViewModel), null, null, new MainSuspendLambda(mainViewModel, token, null, 0), 3);
                    return y_2.a;
                }
            case 1:
                {
                    LoadParameter information = (LoadParameter) obj;
                    // The polling job starts only once login is available and the screen reports
                    // ready.
                    if (information.login.getAvailable() && information.ready) {
                        try {
                            h1_2 job2 = mainViewModel.pollingJob;
                            if (job2 != null) {
                                job2.d(null);
                            }
                            mainViewModel.pollingJob = x_2.u(t0_2.h(mainViewModel), null, null, new MainSuspendLambda(mainViewModel, information, null, 1), 3);
                        } catch (Throwable th) {
                            LLog.e(th);
                        }
                    }
                    return y_2.a;
                }
            case 2:
                {
                    Position position = (Position) obj;
                    if (position.getAvailable() && mainViewModel.isLoading) {
                        h1_2 job3 = mainViewModel.refreshJob;
                        if (job3 != null) {
                            job3.d(null);
                        }
                        mainViewModel.refreshJob = x_2.u(t0_2.h(mainViewModel), null, null, new MainSuspendLambda(mainViewModel, position, null, 2), 3);
                        h0_2 observedText = mainViewModel.observedText;
                        e0_2 observedKey = mainViewModel.observedKey;
                        // Removes the observer registered under observedKey, so this
                        // position-triggered refresh fires only once.
                        g0_2 wrapper = (g0_2) observedText.l.c(observedKey);
                        if (wrapper != null) {
                            wrapper.a.i(wrapper);
                        }
                    }
                    return y_2.a;
                }
            default:
                {
                    Long time = (Long) obj;
                    // A time of 0 is skipped, while a null time still triggers the sync.
                    if ((time == null || time.longValue() != 0L) && mainViewModel.isLoading) {
                        h1_2 job4 = mainViewModel.syncJob;
                        if (job4 != null) {
                            job4.d(null);
                        }
                        mainViewModel.syncJob = x_2.u(t0_2.h(mainViewModel), null, null, new MainLaunchCoroutine(mainViewModel, null, 2), 3);
                    }
                    return y_2.a;
                }
        }
    }
}
