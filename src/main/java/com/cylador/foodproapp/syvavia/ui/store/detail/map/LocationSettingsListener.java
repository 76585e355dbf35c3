/*
 * Handles both ends of a location-settings resolution for a StoreDetailMapActivity. As a task
 * failure listener it launches, through the activity's permissionLauncher, the resolution that a
 * ResolvableApiException carries. As an activity result callback it records that the location
 * service check was done and toasts whether the user turned the service on. Every error in either
 * path is logged and swallowed.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import lc.SettingPreference;

import com.google.android.gms.common.api.ResolvableApiException;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogHelper;

import com.google.android.gms.tasks.OnFailureListener;

public final class LocationSettingsListener implements ActivityResultCallback, OnFailureListener {
    public final StoreDetailMapActivity activity;

    public LocationSettingsListener(StoreDetailMapActivity storeDetailMapActivity) {
        this.activity = storeDetailMapActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        StoreDetailMapActivity storeDetailMapActivity = this.activity;
        int i = StoreDetailMapActivity.REQUEST_FLAG;
        try {
            // Any other exception type ends here with no launch and no message.
            if (exc instanceof ResolvableApiException) {
                ActivityResultLauncher permissionLauncher = storeDetailMapActivity.permissionLauncher;
                PendingIntent pendingIntent = ((ResolvableApiException) exc).getResolution();
                Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                IntentSender intentSender = pendingIntent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                // Null fill-in intent and zero flag mask and values, so the resolution's intent is
                // sent unchanged.
                permissionLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
            }
        } catch (Throwable th) {
            // Launch errors are logged only, so this listener never throws back into the task.
            LLog.e(th);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        StoreDetailMapActivity storeDetailMapActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = StoreDetailMapActivity.REQUEST_FLAG;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        try {
            // Written before the result code is read, so the preference is true whether the user
            // accepted or declined.
            SettingPreference.putValue(storeDetailMapActivity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
            // -1 is Activity.RESULT_OK; a cancel (0) or any other code falls through to the
            // unavailable message.
            if (activityResult.getResultCode() == -1) {
                String string = storeDetailMapActivity.getString(R.string.message_running_location_service);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogHelper.showToast(0, storeDetailMapActivity, string);
                return;
            }
            String string2 = storeDetailMapActivity.getString(R.string.message_unavailable_google_location_services);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            DialogHelper.showToast(0, storeDetailMapActivity, string2);
        } catch (Throwable th) {
            LLog.e(th);
        }
    }
}
