package com.cylador.foodproapp.syvavia.ui.settings;

import android.app.PendingIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.cylador.foodproapp.syvavia.R;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lantevik.utils.LLog;

import app.dialog.DialogHelper;
import preference.PreferenceUtil;

/**
 * The order settings' location settings check (written from OrderSettingActivity, which hands it
 * both the settings client's answer and the resolution's result, as the order detail screen's
 * callback does): a resolvable failure shows the system's dialog through the activity's launcher;
 * its outcome marks the check as done and is shown as a toast.
 */
public final class LocationSettingsCallback implements ActivityResultCallback<ActivityResult>, OnCompleteListener<LocationSettingsResponse> {
    public final OrderSettingActivity activity;

    public LocationSettingsCallback(OrderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        try {
            Exception exception = task.getException();
            if (exception instanceof ResolvableApiException) {
                PendingIntent resolution = ((ResolvableApiException) exception).getResolution();
                activity.getLocationSettingsLauncher().launch(new IntentSenderRequest.Builder(resolution.getIntentSender()).build());
            }
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        try {
            PreferenceUtil.INSTANCE.put(activity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
            DialogHelper.showToast(0, activity, activity.getString(result.getResultCode() == -1
                    ? R.string.message_running_location_service : R.string.message_unavailable_google_location_services));
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }
}
