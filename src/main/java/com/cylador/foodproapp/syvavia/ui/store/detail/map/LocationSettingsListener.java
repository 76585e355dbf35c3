package com.cylador.foodproapp.syvavia.ui.store.detail.map;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import e.ActivityResult;
import e.ActivityResultCallback;
import e.ActivityResultLauncher;
import e.IntentSenderRequest;

import lc.qe_2;

import ob.ResolvableApiException;

import oj.Intrinsics;

import app.dialog.DialogHelper;

import zc.OnFailureListener;

/**
 * Handles a failed location-settings check by opening the system fix-up screen, and reports the
 * outcome of that screen.
 */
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
            // Only resolvable failures have a screen to show; any other failure is ignored here.
            if (exc instanceof ResolvableApiException) {
                ActivityResultLauncher permissionLauncher = storeDetailMapActivity.permissionLauncher;
                PendingIntent pendingIntent = ((ResolvableApiException) exc).a.c;
                Intrinsics.e("getResolution(...)", pendingIntent);
                IntentSender intentSender = pendingIntent.getIntentSender();
                Intrinsics.e("pendingIntent.intentSender", intentSender);
                permissionLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
            }
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        StoreDetailMapActivity storeDetailMapActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = StoreDetailMapActivity.REQUEST_FLAG;
        Intrinsics.f("result", activityResult);
        try {
            // Marked as checked before the result is read, so the prompt counts as handled whether
            // the user accepts or declines.
            qe_2.e(storeDetailMapActivity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
            // -1 is the platform's RESULT_OK; any other code, cancel included, shows the
            // unavailable message.
            if (activityResult.a == -1) {
                String string = storeDetailMapActivity.getString(R.string.message_running_location_service);
                Intrinsics.e("getString(...)", string);
                DialogHelper.showToast(0, storeDetailMapActivity, string);
                return;
            }
            String string2 = storeDetailMapActivity.getString(R.string.message_unavailable_google_location_services);
            Intrinsics.e("getString(...)", string2);
            DialogHelper.showToast(0, storeDetailMapActivity, string2);
        } catch (Throwable th) {
            LLog.e(th);
        }
    }
}
