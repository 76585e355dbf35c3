package com.cylador.foodproapp.syvavia.ui.settings;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import e.ActivityResult;
import e.ActivityResultCallback;
import e.ActivityResultLauncher;
import e.IntentSenderRequest;

import lc.AlertPrefs;

import ob.k_2;

import oj.Intrinsics;

import app.dialog.DialogHelper;

import zc.OnFailureListener;

/**
 * Handles both the result of the location-resolution dialog and the failure that triggers that
 * dialog.
 */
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
        Intrinsics.f("result", result);
        try {
            // The flag is stored whatever the user chose, so the check is not repeated.
            AlertPrefs.put(activity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
            // -1 is Activity.RESULT_OK; every other code, including cancel, shows the unavailable
            // message.
            if (result.a == -1) {
                String message = activity.getString(R.string.message_running_location_service);
                Intrinsics.e("getString(...)", message);
                DialogHelper.showToast(0, activity, message);
                return;
            }
            String message2 = activity.getString(R.string.message_unavailable_google_location_services);
            Intrinsics.e("getString(...)", message2);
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
            // Only this exception type carries a resolution intent; other failures are ignored
            // silently.
            if (exception instanceof k_2) {
                ActivityResultLauncher launcher = activity.permissionLauncher;
                PendingIntent pendingIntent = ((k_2) exception).a.c;
                Intrinsics.e("getResolution(...)", pendingIntent);
                IntentSender inter = pendingIntent.getIntentSender();
                Intrinsics.e("pendingIntent.intentSender", inter);
                // The null fill-in intent and zero flags launch the resolution exactly as
                // supplied.
                launcher.launch(new IntentSenderRequest(inter, null, 0, 0));
            }
        } catch (Throwable th) {
            LLog.e(th);
        }
    }
}
