/*
 * Covers both ends of resolving location settings for the delivery-address map activity. When the
 * settings check fails with a resolvable exception, the resolution's intent sender is launched
 * through the activity's locationPermissionLauncher. When an activity result arrives, a preference
 * flag is saved and a toast reports whether the user accepted. Any other exception type is
 * ignored, and errors raised inside either path are logged instead of thrown.
 */
package com.cylador.foodproapp.syvavia.ui.order.address.map;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import app.dialog.DialogHelper;

import prefs.AlertPrefs;

/**
 * Callback for a location-settings check: onFailure handles the failure and onActivityResult the result returned
 * from the settings screen.
 */
public final class LocationSettingsCallback implements com.google.android.gms.tasks.OnFailureListener, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final DeliveryAddressMapActivity activity;

    public LocationSettingsCallback(final DeliveryAddressMapActivity deliveryAddressMapActivity) {
        this.activity = deliveryAddressMapActivity;
    }

    @Override
    public void onFailure(final Exception exception) {
        final DeliveryAddressMapActivity deliveryAddressMapActivity = this.activity;
        int defaultIndex = DeliveryAddressMapActivity.DEFAULT_INDEX;
        try {
            // A resolvable failure is handed to the launcher so the user can fix the location settings.
            if (exception instanceof com.google.android.gms.common.api.ResolvableApiException) {
                androidx.activity.result.ActivityResultLauncher activityResultLauncher = deliveryAddressMapActivity.locationPermissionLauncher;

                PendingIntent resolution = ((com.google.android.gms.common.api.ResolvableApiException) exception).getResolution();
                // These null checks throw when the value is missing, and the catch below logs that
                // instead of crashing.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolution, "getResolution(...)");
                IntentSender intentSender = resolution.getIntentSender();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");

                // The request carries no fill-in intent and a zero flag mask and zero flag values,
                // so the resolution's intent is sent unchanged.
                activityResultLauncher.launch(new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0));
                return;
            }
        } catch (final Throwable throwable) {
            LLog.e(throwable);
        }
    }

    @Override
    public void onActivityResult(final androidx.activity.result.ActivityResult obj) {
        final Context context = this.activity;
        androidx.activity.result.ActivityResult activityResult = obj;
        int defaultIndex = DeliveryAddressMapActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
        try {
            // The flag is written before the result code is read, so it becomes true whether the
            // user accepted or cancelled.
            AlertPrefs.put(context, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);

            // -1 is Activity.RESULT_OK; any other code, such as 0 for a cancel, shows the
            // unavailable-services message instead.
            if (activityResult.getResultCode() == -1) {
                String message = context.getString(R.string.message_running_location_service);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DialogHelper.showToast(0, context, message);
            } else {
                String message = context.getString(R.string.message_unavailable_google_location_services);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DialogHelper.showToast(0, context, message);
            }
        } catch (final Throwable throwable) {
            LLog.e(throwable);
        }
    }
}
