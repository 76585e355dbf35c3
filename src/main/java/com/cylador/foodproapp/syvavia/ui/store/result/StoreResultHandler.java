/*
 * Handles location-service resolution for the store result screen. A resolvable Play services task
 * failure is turned into an IntentSenderRequest and launched through the activity's
 * permissionLauncher. The returned ActivityResult sets a preference flag and shows a toast for
 * success or failure. Both callbacks catch and log every Throwable instead of letting it escape.
 */
package com.cylador.foodproapp.syvavia.ui.store.result;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import app.dialog.DialogHelper;
import prefs.AlertPrefs;

public final class StoreResultHandler implements com.google.android.gms.tasks.OnFailureListener, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final StoreResultActivity activity;

    public StoreResultHandler(StoreResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        StoreResultActivity instance = this.activity;
        try {
            // Any exception that is not resolvable is dropped, and the user sees nothing.
            if (exception instanceof com.google.android.gms.common.api.ResolvableApiException) {
                androidx.activity.result.ActivityResultLauncher activityResultLauncher = instance.permissionLauncher;
                PendingIntent pendingIntent = ((com.google.android.gms.common.api.ResolvableApiException) exception).getResolution();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                IntentSender intentSender = pendingIntent.getIntentSender();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                // The user's choice in the resolution dialog comes back as an ActivityResult to
                // the callback registered with this launcher.
                activityResultLauncher.launch(new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build());
            }
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        Context context = this.activity;
        androidx.activity.result.ActivityResult activityResult = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
        try {
            // This is stored before the result code is checked, so the preference is set even when
            // the user declines.
            AlertPrefs.put(context, "SettingKey_IS_CHECK_LOCATION_SERVICE", (Object) Boolean.TRUE);
            // -1 is Activity.RESULT_OK; a cancel or any other code shows the unavailable-services
            // message.
            if (activityResult.getResultCode() == -1) {
                String string = context.getString(R.string.message_running_location_service);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogHelper.showToast(0, context, string);
            } else {
                String string2 = context.getString(R.string.message_unavailable_google_location_services);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                DialogHelper.showToast(0, context, string2);
            }
        } catch (Throwable th) {
            LLog.e(th);
        }
    }
}
