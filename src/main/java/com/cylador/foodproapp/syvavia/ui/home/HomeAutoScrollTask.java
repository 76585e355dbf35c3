/*
 * Refreshes the home screen from a timer: each run posts the current uptime in milliseconds to one
 * of two LiveData fields of the owning HomeViewModel, picked by kind. Nothing is posted while
 * isVisibleState holds TRUE.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.os.SystemClock;

import com.lantevik.utils.LLog;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import app.bridge.AppUtils;

public final class HomeAutoScrollTask extends TimerTask {
    public final int kind;
    public final HomeViewModel owner;

    public HomeAutoScrollTask(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.owner = homeViewModel;
    }

    @Override
    public final void run() {
        // Kind 0 is the bottom-area tick. Any other kind drives the main refresh and also needs
        // AppUtils.canRefresh() to pass.
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = this.owner;
                // A null state counts the same as false, so ticks are posted before the state is
                // first set. postValue hands the value to the main thread.
                if (!Intrinsics.areEqual(homeViewModel.isVisibleState.getValue(), Boolean.TRUE)) {
                    homeViewModel.bottomRefreshTime.postValue(Long.valueOf(SystemClock.uptimeMillis()));
                }
                break;
            default:
                HomeViewModel homeViewModel2 = this.owner;
                if (!Intrinsics.areEqual(homeViewModel2.isVisibleState.getValue(), Boolean.TRUE)) {
                    boolean canRefresh = false;
                    try {
                        canRefresh = AppUtils.canRefresh();
                    } catch (Throwable error) {
                        LLog.e(error);
                    }
                    if (canRefresh) {
                        homeViewModel2.refreshTime.postValue(Long.valueOf(SystemClock.uptimeMillis()));
                    }
                }
                break;
        }
    }
}
