/*
 * Handles two kinds of outcome for MainActivity. As a Play services failure listener, it turns a
 * ResolvableApiException into an intent-sender request and launches it through the activity's
 * location launcher, so the user can resolve the problem. Other exceptions are ignored. As an
 * activity-result callback, kind 1 stores true under the location-service check key and shows a
 * toast for the outcome. Any other kind keeps or drops the in-app update listener depending on the
 * result code.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import app.dialog.DialogHelper;
import app.prefs.AlertPrefs;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

public final class MainResultHandler implements com.google.android.gms.tasks.OnFailureListener, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final int kind;
    public final MainActivity activity;

    public MainResultHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * Does not consult kind, so every instance reacts to failures in the same way.
     */
    @Override
    public void onFailure(Exception exc) {
        MainActivity mainActivity = this.activity;
        int unused = MainActivity.DEFAULT_INT;
        try {
            // Only a resolvable failure carries a PendingIntent; any other exception is ignored
            // without logging.
            if (exc instanceof com.google.android.gms.common.api.ResolvableApiException) {
                androidx.activity.result.ActivityResultLauncher activityResultLauncher = mainActivity.locationPermissionLauncher;
                PendingIntent pendingIntent = ((com.google.android.gms.common.api.ResolvableApiException) exc).getResolution();
                IntentSender intentSender = pendingIntent.getIntentSender();
                // Wrapping the resolution in an IntentSenderRequest sends the user's answer back
                // through the launcher's result callback.
                activityResultLauncher.launch(new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build());
            }
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult obj) {
        // kind 1 takes the location branch, and every other value, including 0, takes the update
        // branch.
        switch (this.kind) {
            case 1:
                {
                    Context mainActivity = this.activity;
                    androidx.activity.result.ActivityResult result = obj;
                    int unused = MainActivity.DEFAULT_INT;
                    try {
                        // Written before the outcome is checked, so the flag is set whether or not
                        // the user accepted.
                        AlertPrefs.put(mainActivity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
                        // -1 is Activity.RESULT_OK.
                        if (result.getResultCode() == -1) {
                            String string = mainActivity.getString(R.string.message_running_location_service);
                            DialogHelper.showToast(0, mainActivity, string);
                        } else {
                            String string2 = mainActivity.getString(R.string.message_unavailable_google_location_services);
                            DialogHelper.showToast(0, mainActivity, string2);
                        }
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                    return;
                }
            default:
                {
                    MainActivity mainActivity2 = this.activity;
                    androidx.activity.result.ActivityResult result = obj;
                    int unused = MainActivity.DEFAULT_INT;
                    try {
                        // On RESULT_OK the pending listener, if any, is registered so it hears the
                        // download finish; otherwise it is unregistered and cleared, leaving
                        // nothing attached after a declined update.
                        if (result.getResultCode() == -1) {
                            InAppUpdateListener inAppUpdateListener = mainActivity2.pendingCallback;
                            if (inAppUpdateListener != null) {
                                mainActivity2.getAppUpdateManager().registerListener(inAppUpdateListener);
                            }
                        } else {
                            InAppUpdateListener inAppUpdateListener2 = mainActivity2.pendingCallback;
                            if (inAppUpdateListener2 != null) {
                                mainActivity2.getAppUpdateManager().unregisterListener(inAppUpdateListener2);
                            }
                            mainActivity2.pendingCallback = null;
                        }
                    } catch (Throwable th2) {
                        LLog.e(th2);
                    }
                    return;
                }
        }
    }
}
