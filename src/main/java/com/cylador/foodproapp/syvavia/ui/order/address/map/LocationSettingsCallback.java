package com.cylador.foodproapp.syvavia.ui.order.address.map;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import app.dialog.DialogHelper;

import prefs.AlertPrefs;

/**
 * Callback for a location-settings check: g handles the failure and h handles the result returned
 * from the settings screen.
 */
public final class LocationSettingsCallback implements zc.d_2, e.b_2 {
    public final DeliveryAddressMapActivity activity;

    public LocationSettingsCallback(final DeliveryAddressMapActivity deliveryAddressMapActivity) {
        this.activity = deliveryAddressMapActivity;
    }

    /**
     * Only a resolvable failure starts the settings request; any other exception is dropped
     * without a log.
     */
    @Override
    public void g(final Exception exception) {
        final DeliveryAddressMapActivity deliveryAddressMapActivity = this.activity;
        int defaultIndex = DeliveryAddressMapActivity.DEFAULT_INDEX;
        try {
            // A resolvable failure is handed to the launcher so the user can fix the location settings.
            if (exception instanceof ob.k_2) {
                e.h_2 activityResultLauncher = deliveryAddressMapActivity.locationPermissionLauncher;

                PendingIntent resolution = ((ob.k_2) exception).a.c;
                oj.k_2.e("getResolution(...)", resolution);
                IntentSender intentSender = resolution.getIntentSender();
                oj.k_2.e("pendingIntent.intentSender", intentSender);

                // The request is built from the intent sender alone, with no fill-in intent and
                // zero flag values.
                activityResultLauncher.a(new e.i(intentSender, null, 0, 0));
                return;
            }
        } catch (final Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * The check flag is stored before the outcome is known, so a cancelled request still marks the
     * check as done.
     */
    @Override
    public void h(final Object obj) {
        final Context context = this.activity;
        e.a_2 activityResult = (e.a_2) obj;
        int defaultIndex = DeliveryAddressMapActivity.DEFAULT_INDEX;
        oj.k_2.f("result", activityResult);
        try {
            AlertPrefs.put(context, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);

            // A result code of -1 means the settings were accepted; any other code shows the
            // unavailable message.
            if (activityResult.a == -1) {
                String message = context.getString(R.string.message_running_location_service);
                oj.k_2.e("getString(...)", message);
                DialogHelper.showToast(0, context, message);
            } else {
                String message = context.getString(R.string.message_unavailable_google_location_services);
                oj.k_2.e("getString(...)", message);
                DialogHelper.showToast(0, context, message);
            }
        } catch (final Throwable throwable) {
            LLog.e(throwable);
        }
    }
}
