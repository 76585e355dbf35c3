/*
 * Handles the outcomes of two activity-result launches and of a failed Google Play services task
 * for MenuActivity. A resolvable failure launches its resolution through the activity's
 * resolutionLauncher. Variant 0 records the location-service check in AlertPrefs and shows a toast
 * for success or failure, while any other variant reads an FCODE extra from a successful result
 * and applies it to the view model's repository.
 */
package com.cylador.foodproapp.syvavia.ui.menu;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResolvableApiException;

import app.dialog.DialogHelper;

import prefs.AlertPrefs;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class MenuResultHandler implements ActivityResultCallback, OnFailureListener {
    /**
     * 0 selects the location-service branch of onActivityResult; every other value selects the
     * FCODE branch.
     */
    public final int variant;
    public final MenuActivity activity;

    public MenuResultHandler(MenuActivity menuActivity, int i) {
        this.variant = i;
        this.activity = menuActivity;
    }

    @Override
    public void onFailure(Exception e) {
        MenuActivity menuActivity = this.activity;
        // reading the static field makes sure MenuActivity is initialized
        int i = MenuActivity.INIT;
        try {
            // Only resolvable API failures are acted on; any other exception is dropped without
            // logging.
            if (e instanceof ResolvableApiException) {
                ActivityResultLauncher activityResultLauncher = menuActivity.resolutionLauncher;
                PendingIntent pendingIntent = ((ResolvableApiException) e).getResolution();
                Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                IntentSender intentSender = pendingIntent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                // Built with no fill-in intent and a zero flag mask and flag values.
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                activityResultLauncher.launch(intentSenderRequest);
            }
        } catch (Throwable th) {
            // Errors from launching the resolution are logged and do not propagate out of the
            // failure callback.
            LLog.e(th);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int variant = this.variant;
        // Stays 0 when the result is not OK, carries no data or lacks the extra, which skips
        // applyFcode.
        int fcode = 0;
        MenuActivity menuActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (variant) {
            case 0: {
                int i = MenuActivity.INIT;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    // Written before the result code is checked, so the check is marked done
                    // whether the user accepted or not.
                    AlertPrefs.put(menuActivity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
                    // -1 is Activity.RESULT_OK; any other code, including a cancel, shows the
                    // unavailable message.
                    if (activityResult.getResultCode() == -1) {
                        String string = menuActivity.getString(R.string.message_running_location_service);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        DialogHelper.showToast(0, menuActivity, string);
                    } else {
                        String string2 = menuActivity.getString(R.string.message_unavailable_google_location_services);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        DialogHelper.showToast(0, menuActivity, string2);
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            default: {
                int i = MenuActivity.INIT;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        fcode = intent.getIntExtra("FCODE", 0);
                    }
                    // Only positive codes are applied: an FCODE extra of 7 leads to applyFcode(7),
                    // while 0 or a negative value does nothing.
                    if (fcode > 0) {
                        menuActivity.getViewModel().appRepository.applyFcode(fcode);
                    }
                }
                return;
            }
        }
    }
}
