/*
 * Receives the order screen's activity results and a failed Google Play services task, then
 * updates OrderActivity or its view model; the id passed at construction selects the result
 * branch. onFailure ignores the id: a ResolvableApiException has its resolution launched through
 * the activity's resolutionLauncher, and other errors are dropped silently. Each onActivityResult
 * branch wraps its work in a catch that logs and swallows any throwable.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterLambda;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.lantevik.utils.LLog;

import checkout.StoreItem;

import app.dialog.DialogHelper;

import config.TimerConfig;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import prefs.AlertPrefs;

public final class OrderActivityResultHandler implements ActivityResultCallback, OnFailureListener {
    /**
     * Ids 0, 1 and 3 have their own branches; 2 and any other value fall to the FCODE branch.
     */
    public final int id;
    public final OrderActivity activity;

    public OrderActivityResultHandler(OrderActivity activity, int i) {
        id = i;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception error) {
        OrderActivity activity = this.activity;
        int i = OrderActivity.COMPANION;
        try {
            // Only a resolvable error carries a PendingIntent whose IntentSender lets the user act
            // on it through a system screen.
            if (error instanceof ResolvableApiException) {
                ActivityResultLauncher launcher = activity.resolutionLauncher;
                PendingIntent resolution = ((ResolvableApiException) error).getResolution();
                Intrinsics.checkNotNullExpressionValue(resolution, "getResolution(...)");
                IntentSender intentSender = resolution.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                // The request carries no fill-in intent and no flags.
                launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                return;
            }
            return;
        } catch (Throwable th) {
            LLog.e(th);
            return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        OrderActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int fcode = 0;
        switch (id) {
            case 0:
                int i = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    // -1 is Activity.RESULT_OK; a cancelled or failed result does nothing here.
                    if (activityResult.getResultCode() == -1) {
                        // If PAYMENT_SECURITY's window, measured from paymentDeadline, has passed,
                        // the deadline is cleared to 0 and a timeout dialog is shown instead of
                        // the Payment step.
                        if (TimerConfig.PAYMENT_SECURITY.isExpired(activity.paymentDeadline)) {
                            activity.paymentDeadline = 0L;
                            String string = activity.getString(R.string.message_time_out_payment_security);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            DialogHelper.show$default(activity, null, string, null, null, true, false, new CardRegisterLambda(7), 218);
                            return;
                        }
                        activity.setStep(StoreItem.Payment);
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    LLog.e(error);
                    return;
                }
            case 1:
                int i2 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    // 0 is Activity.RESULT_CANCELED: a cancelled launch clears busyFlow, so
                    // OrderActivityCallback's order check branch stops dropping results.
                    if (activityResult.getResultCode() == 0) {
                        MutableStateFlow busyFlow = activity.getViewModel().busyFlow;
                        Object expected;
                        boolean busy;
                        // The loop only ever writes false, retrying if busyFlow changes between
                        // the read and compareAndSet.
                        do {
                            Object value;
                            expected = value = busyFlow.getValue();
                            busy = (Boolean) value;
                            if (busy) {
                                busy = false;
                            }
                        } while (!busyFlow.compareAndSet(expected, busy));
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    LLog.e(error);
                    return;
                }
            case 3:
                Context context = activity;
                int i3 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    // The preference is set to true before the result code is checked, so every
                    // result sets it, not just OK.
                    AlertPrefs.put(context, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
                    // OK shows the running-location toast; any other code shows the unavailable
                    // toast.
                    if (activityResult.getResultCode() == -1) {
                        String string2 = context.getString(R.string.message_running_location_service);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        DialogHelper.showToast(0, context, string2);
                        return;
                    }
                    String string3 = context.getString(R.string.message_unavailable_google_location_services);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    DialogHelper.showToast(0, context, string3);
                    return;
                } catch (Throwable error2) {
                    LLog.e(error2);
                    return;
                }
            default:
                int i4 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    // The FCODE extra defaults to 0 when absent, and fcode stays 0 without data,
                    // so only a positive code reaches setFcode. Example: extra 7 → setFcode(7);
                    // extra -2 or missing → nothing.
                    if (activityResult.getResultCode() == -1) {
                        Intent data = activityResult.getData();
                        if (data != null) {
                            fcode = data.getIntExtra("FCODE", 0);
                        }
                        if (fcode > 0) {
                            activity.getViewModel().orderManager.setFcode(fcode);
                        }
                    }
                    return;
                } catch (Throwable error3) {
                    LLog.e(error3);
                    return;
                }
        }
    }
}
