/*
 * Handles the location-settings check for AddressSearchActivity. onFailure receives a failed check
 * and, if the failure is resolvable, launches its resolution through the activity's settings
 * launcher. onActivityResult stores TRUE under the location-service check preference and shows a
 * toast that depends on the result code. Both methods log and swallow any exception instead of
 * letting it escape.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.cylador.foodproapp.syvavia.R;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.lantevik.utils.LLog;

import app.dialog.DialogHelper;
import app.prefs.AlertPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsListener implements OnFailureListener, ActivityResultCallback<ActivityResult> {

    public final AddressSearchActivity activity;

    public LocationSettingsListener(AddressSearchActivity addressSearchActivity) {
        this.activity = addressSearchActivity;
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        AddressSearchActivity addressSearchActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i10 = AddressSearchActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        try {
            // Stored before the result code is examined, so the flag is set however the user
            // answered.
            AlertPrefs.put(addressSearchActivity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
            // -1 is RESULT_OK. Any other code, cancel included, shows the unavailable-services
            // message.
            if (activityResult.getResultCode() == -1) {
                String string = addressSearchActivity.getString(R.string.message_running_location_service);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogHelper.showToast(0, addressSearchActivity, string);
            } else {
                String string2 = addressSearchActivity.getString(R.string.message_unavailable_google_location_services);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                DialogHelper.showToast(0, addressSearchActivity, string2);
            }
        } catch (Throwable th2) {
            LLog.e(th2);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        AddressSearchActivity addressSearchActivity = this.activity;
        int i10 = AddressSearchActivity.DEFAULT_VALUE;
        try {
            // Any other failure type is ignored without a prompt or a message.
            if (exception instanceof ResolvableApiException) {
                PendingIntent pendingIntent = ((ResolvableApiException) exception).getResolution();
                Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                IntentSender intentSender = pendingIntent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                // The resolution's IntentSender is wrapped with no fill-in intent and zero flag
                // mask and values.
                addressSearchActivity.getLocationSettingsLauncher().launch(new IntentSenderRequest(intentSender, null, 0, 0));
            }
        } catch (Throwable th2) {
            LLog.e(th2);
        }
    }
}
