/*
 * Handles location and store-selection results for the cart screen. When a location-settings task
 * fails with a resolvable error, its resolution is launched through the activity's launcher.
 * onActivityResult then acts by kind: it either applies a store code returned in the result
 * intent, or records that the location check ran and shows a message for the outcome. Every path
 * logs and swallows exceptions.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import lc.AlertPrefs;

import app.dialog.DialogHelper;

public final class CartLocationResultHandler implements androidx.activity.result.ActivityResultCallback, com.google.android.gms.tasks.OnFailureListener
{
    public final int kind;
    public final CartActivity activity;

    public CartLocationResultHandler(CartActivity cartActivity, int n) {
        this.kind = n;
        this.activity = cartActivity;
    }
    
    @Override
    public void onFailure(Exception ex) {
        final CartActivity activity = this.activity;
        final int defaultIndex = CartActivity.DEFAULT_INDEX;
        try {
            // Only resolvable errors lead anywhere, and every other failure is dropped without
            // logging.
            if (ex instanceof com.google.android.gms.common.api.ResolvableApiException) {
                final androidx.activity.result.ActivityResultLauncher launcher = activity.getLauncher();
                final PendingIntent resolution = ((com.google.android.gms.common.api.ResolvableApiException)ex).getResolution();
                final IntentSender intentSender = resolution.getIntentSender();
                launcher.launch(new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build());
            }
        }
        catch (Throwable t) {
            LLog.e(t);
        }
    }
    
    @Override
    public void onActivityResult(final Object o) {
        final int kind = this.kind;
        int n = 0;
        final CartActivity activity = this.activity;
        final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult)o;
        switch (kind) {
            case 0: {
                int defaultIndex = CartActivity.DEFAULT_INDEX;
                try {
                    // -1 is Activity.RESULT_OK, so a cancelled result changes nothing.
                    if (result.getResultCode() == -1) {
                        final Intent data = result.getData();
                        if (data != null) {
                            // A missing intent or an absent FCODE extra leaves n at 0, which the
                            // next check rejects, so only a positive code selects a store.
                            n = data.getIntExtra("FCODE", 0);
                        }
                        if (n > 0) {
                            activity.getViewModel().getAppRepository().selectStore(n);
                        }
                    }
                }
                catch (Throwable t) {
                    LLog.e(t);
                }
                return;
            }
            default: {
                int defaultIndex = CartActivity.DEFAULT_INDEX;
                try {
                    // The flag is stored before the result code is checked, so it is set whether
                    // the user accepted or declined.
                    AlertPrefs.put(activity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
                    // OK shows the running-location message, and any other code, cancel included,
                    // shows the unavailable message.
                    if (result.getResultCode() == -1) {
                        final String string = activity.getString(R.string.message_running_location_service);
                        DialogHelper.show(0, activity, string);
                    }
                    else {
                        final String string2 = activity.getString(R.string.message_unavailable_google_location_services);
                        DialogHelper.show(0, activity, string2);
                    }
                }
                catch (Throwable t) {
                    LLog.e(t);
                }
                return;
            }
        }
    }
}
