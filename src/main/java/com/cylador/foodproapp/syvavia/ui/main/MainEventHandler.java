/*
 * Handles MainActivity events in one class that dispatches on kind, both as a Kotlin one-argument
 * function and as a LiveData observer whose onChanged forwards to invoke. Kind 0 starts a Play
 * in-app update, preferring the flexible flow and registering a download listener only for that
 * flow. Kind 1 stamps a history refresh while the history tab is current, and kinds 2 and 3 record
 * permission and next-step state. Kind 4 colours the status bar, 5 swaps the gift-card history
 * list, 6 shows a non-empty message in a dialog, and any other kind starts or stops the view
 * model's timer.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Window;

import app.callback.DialogCallback;
import app.dialog.DialogHelper;
import navigation.MainTab;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.lantevik.utils.LLog;

import java.util.List;
import java.util.Timer;

import kotlin.Unit;

public final class MainEventHandler implements kotlin.jvm.functions.Function1, androidx.lifecycle.Observer {
    /**
     * Fixed at construction; it picks the invoke branch and so the type the argument must have:
     * AppUpdateInfo, Boolean, Integer, List or String.
     */
    public final int kind;
    public final MainActivity activity;

    public MainEventHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    /** As an observer (MainActivity observes its view model's values with kinds 1 and 4-7). */
    @Override
    public final void onChanged(Object obj) {
        invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Stays null for the immediate flow, so pendingCallback ends up cleared in that case.
        InAppUpdateListener noListener = null;
        // Starts as the immediate flow (1) and drops to 0 only when the flexible flow is allowed.
        int updateType = 1;
        switch (kind) {
            case 0:
                {
                    MainActivity mainActivity = this.activity;
                    com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                    int unused = MainActivity.DEFAULT_INT;
                    // The labelled block lets this case skip starting a flow when neither update
                    // type is allowed; it still returns Unit.
                    check: {
                        try {
                            // 2: an update is available
                            if (updateInfo.updateAvailability() == 2) {
                                // prefer the flexible flow (0), else the immediate one (1)
                                if (updateInfo.isUpdateTypeAllowed(0)) {
                                    updateType = 0;
                                } else if (!updateInfo.isUpdateTypeAllowed(1)) {
                                    break check;
                                }
                                // Any listener left from an earlier check is unregistered first so
                                // only one stays attached; a failure there is logged and the flow
                                // still starts.
                                InAppUpdateListener previous = mainActivity.pendingCallback;
                                if (previous != null) {
                                    try {
                                        mainActivity.getAppUpdateManager().unregisterListener(previous);
                                    } catch (Throwable th) {
                                        LLog.e(th);
                                    }
                                }
                                // Only the flexible flow gets a new InAppUpdateListener of kind 0;
                                // for the immediate flow the field becomes null and no download
                                // listener is registered.
                                mainActivity.pendingCallback = updateType == 0 ? new InAppUpdateListener(mainActivity, 0) : noListener;
                                if (mainActivity.pendingCallback != null) {
                                    mainActivity.getAppUpdateManager().registerListener(mainActivity.pendingCallback);
                                }
                                // The flow's result is delivered through the activity's update
                                // launcher, and the options carry the chosen type, 0 or 1.
                                mainActivity.getAppUpdateManager().startUpdateFlowForResult(updateInfo, mainActivity.getUpdateLauncher(), com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(updateType).build());
                            }
                        } catch (Throwable th) {
                            LLog.e(th);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MainActivity mainActivity = this.activity;
                    // Unboxing throws on a null value; this case runs outside any try.
                    boolean booleanValue = (Boolean) obj;
                    int unused = MainActivity.DEFAULT_INT;
                    // Only a true value while the history tab is selected writes a new uptime
                    // stamp, which advances on each call.
                    if (booleanValue && mainActivity.getViewModel().currentTab.getValue() == MainTab.HISTORY) {
                        mainActivity.getViewModel().historyRefreshTime.setValue(SystemClock.uptimeMillis());
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MainActivity mainActivity = this.activity;
                    boolean booleanValue = (Boolean) obj;
                    // Set before the try, so the permission counts as checked even if the later
                    // steps throw.
                    mainActivity.setPermissionChecked(true);
                    try {
                        if (booleanValue) {
                            mainActivity.onPermissionGranted();
                        }
                        // The next step runs only if it isn't already handled; kind 3 sets that
                        // flag, so a permission result that arrives afterwards skips it.
                        if (!mainActivity.getNextStepHandled()) {
                            mainActivity.runNextStep();
                        }
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MainActivity mainActivity = this.activity;
                    ((Boolean) obj).booleanValue();
                    mainActivity.setNextStepHandled(true);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Activity mainActivity = this.activity;
                    Integer color = (Integer) obj;
                    int unused = MainActivity.DEFAULT_INT;
                    try {
                        // A null colour throws here, and the outer catch logs it, leaving the
                        // status bar unchanged.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(color);
                        int intValue = color;
                        try {
                            Window window = mainActivity.getWindow();
                            // draw the system bar backgrounds so the status bar color applies
                            window.addFlags(Integer.MIN_VALUE);
                            window.setStatusBarColor(intValue);
                        } catch (Throwable th) {
                            LLog.e(th);
                        }
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MainActivity mainActivity = this.activity;
                    List list = (List) obj;
                    GiftCardHistoryAdapter adapter = mainActivity.historyAdapter;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                    // The adapter is rebound only when the new list differs by equals, so posting
                    // an equal list triggers no redraw.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual((List) adapter.items, list)) {
                        adapter.items = list;
                        synchronized (adapter) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    MainActivity mainActivity = this.activity;
                    String message = (String) obj;
                    int unused = MainActivity.DEFAULT_INT;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                    // An empty string shows nothing; only a non-empty message opens the confirm
                    // dialog.
                    if (message.length() > 0) {
                        DialogHelper.showConfirmDialog(mainActivity, null, message, null, null, true, false, new DialogCallback(11), 218);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MainActivity mainActivity = this.activity;
                    Boolean enabled = (Boolean) obj;
                    int unused = MainActivity.DEFAULT_INT;
                    // Starts a timer only when none exists and stops one only when one exists, so
                    // repeated equal values never create a second timer; a null value throws when
                    // unboxed.
                    if (enabled && mainActivity.getViewModel().getTimer() == null) {
                        mainActivity.getViewModel().startTimer();
                    } else if (!enabled && mainActivity.getViewModel().getTimer() != null) {
                        MainViewModel viewModel = mainActivity.getViewModel();
                        Timer timer = viewModel.getTimer();
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Clearing the reference lets the next true value start a fresh timer.
                        viewModel.setTimer(null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
