/*
 * Handles the outcomes of MenuDetailActivity's location and store steps. As an OnFailureListener
 * it launches the fix for a resolvable Play services failure. As an ActivityResultCallback it
 * either selects a returned store or reports the location-service result, depending on kind. Every
 * path catches Throwable and only logs it, so no failure reaches the caller.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import app.dialog.DialogHelper;
import preference.PreferenceUtil;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

public final class MenuDetailResultCallback implements com.google.android.gms.tasks.OnFailureListener, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final int kind;
    public final MenuDetailActivity activity;

    public MenuDetailResultCallback(MenuDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Only a ResolvableApiException is acted on: its resolution PendingIntent is turned into an
     * IntentSenderRequest for permissionLauncher, and any other exception is ignored.
     */
    @Override
    public void onFailure(Exception exception) {
        MenuDetailActivity activity = this.activity;
        int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
        try {
            if (exception instanceof com.google.android.gms.common.api.ResolvableApiException) {
                androidx.activity.result.ActivityResultLauncher launcher = activity.permissionLauncher;
                PendingIntent pendingIntent = ((com.google.android.gms.common.api.ResolvableApiException) exception).getResolution();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                IntentSender intentSender = pendingIntent.getIntentSender();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                // The fill-in intent and both flag values are left empty (null, 0, 0).
                launcher.launch(new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0));
            }
        } catch (Throwable error) {
            LLog.e(error);
        }
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult value) {
        int kind = this.kind;
        int fcode = 0;
        MenuDetailActivity activity = this.activity;
        androidx.activity.result.ActivityResult result = value;
        switch (kind) {
            // Kind 1 takes the case below, and every other kind lands here, even though this
            // branch is written first.
            default: {
                int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                try {
                    // -1 is Activity.RESULT_OK. A cancelled result, missing data or an FCODE of 0
                    // or less leaves the store unchanged. For example, FCODE 12 selects store 12,
                    // while an absent FCODE reads as 0 and selects nothing.
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        if (data != null) {
                            fcode = data.getIntExtra("FCODE", 0);
                        }
                        if (fcode > 0) {
                            activity.getViewModel().getAppRepository().selectStore(fcode);
                        }
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                break;
            }
            case 1: {
                int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                try {
                    // The preference is written before the result is checked, so it is stored as
                    // true whether the user accepted or declined.
                    PreferenceUtil.putPreference(activity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
                    // An OK result shows the running-location-service toast; any other code shows
                    // the unavailable message.
                    if (result.getResultCode() == -1) {
                        String message = activity.getString(R.string.message_running_location_service);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        DialogHelper.showToast(0, activity, message);
                    } else {
                        String message = activity.getString(R.string.message_unavailable_google_location_services);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        DialogHelper.showToast(0, activity, message);
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                break;
            }
        }
    }
}
