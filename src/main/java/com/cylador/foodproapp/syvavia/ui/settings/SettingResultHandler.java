/*
 * Handles the location-settings check for OrderSettingActivity. onFailure reacts to a failed
 * check: when the exception is resolvable, it launches the resolution's IntentSender through the
 * activity's launcher. onActivityResult records that the check took place and shows a toast chosen
 * by the result code. Both methods catch and log every Throwable, so errors here never reach the
 * caller.
 */
package com.cylador.foodproapp.syvavia.ui.settings;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import preference.PreferenceUtil;

import com.google.android.gms.common.api.ResolvableApiException;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogHelper;

import com.google.android.gms.tasks.OnFailureListener;

public final class SettingResultHandler implements ActivityResultCallback, OnFailureListener {
    public final OrderSettingActivity activity;

    public SettingResultHandler(OrderSettingActivity orderSettingActivity) {
        this.activity = orderSettingActivity;
    }

    @Override
    public void onActivityResult(Object o) {
        Context activity = this.activity;
        ActivityResult result = (ActivityResult) o;
        int i = OrderSettingActivity.classInitMarker;
        Intrinsics.checkNotNullParameter(result, "result");
        try {
            // Stored before the result code is read, so the flag is true whether or not the user
            // accepted.
            PreferenceUtil.put(activity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
            // Result code -1 shows the running-service message; any other code, including a
            // cancel, shows the unavailable message.
            if (result.getResultCode() == -1) {
                String message = activity.getString(R.string.message_running_location_service);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DialogHelper.showToast(0, activity, message);
                return;
            }
            String message2 = activity.getString(R.string.message_unavailable_google_location_services);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
            DialogHelper.showToast(0, activity, message2);
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        OrderSettingActivity activity = this.activity;
        int i = OrderSettingActivity.classInitMarker;
        try {
            // Only resolvable failures lead to a prompt; any other exception is ignored without
            // logging.
            if (exception instanceof ResolvableApiException) {
                ActivityResultLauncher launcher = activity.getLocationSettingsLauncher();
                PendingIntent pendingIntent = ((ResolvableApiException) exception).getResolution();
                Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                IntentSender inter = pendingIntent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(inter, "pendingIntent.intentSender");
                // The request carries no fill-in intent and zero flag mask and values, so the
                // resolution intent is sent unchanged.
                launcher.launch(new IntentSenderRequest(inter, null, 0, 0));
            }
        } catch (Throwable th) {
            LLog.e(th);
        }
    }
}
