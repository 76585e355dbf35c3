/*
 * Links Play services task failures and marker taps to the store map activity. When a task fails
 * with a ResolvableApiException, it launches the resolution through the activity's resolution
 * launcher. When that returns, it records a location-service preference and shows a toast with the
 * outcome. Tapping a marker's info window opens the store detail named by the marker's snippet.
 * Each callback catches and logs every Throwable, so no error reaches its caller.
 */
package com.cylador.foodproapp.syvavia.ui.store.map;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import app.dialog.DialogHelper;
import prefs.AlertPrefs;

public final class StoreMapResultHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener {
    public final StoreMapActivity activity;

    public StoreMapResultHandler(StoreMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        StoreMapActivity instance = this.activity;
        try {
            // Any other kind of failure is ignored, because only a resolvable one can be fixed by
            // the user.
            if (exception instanceof com.google.android.gms.common.api.ResolvableApiException) {
                androidx.activity.result.ActivityResultLauncher activityResultLauncher = instance.getResolutionLauncher();
                PendingIntent pendingIntent = ((com.google.android.gms.common.api.ResolvableApiException) exception).getResolution();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                IntentSender intentSender = pendingIntent.getIntentSender();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                // The PendingIntent is wrapped in an IntentSenderRequest so the activity result
                // API can start it. The user's answer comes back as an ActivityResult to the
                // callback the launcher was registered with.
                activityResultLauncher.launch(new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build());
            }
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    @Override
    public final void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
        StoreMapActivity instance = this.activity;
        try {
            String title = marker.getTitle();
            // A marker with no title is skipped, and a null snippet becomes an empty string, so
            // parseKey always gets a String.
            if (title != null && title.length() != 0) {
                String snippet = marker.getSnippet();
                if (snippet == null) {
                    snippet = "";
                }
                kotlin.Pair parsed = StoreMapActivity.Companion.parseKey(snippet);
                int intValue = ((Number) parsed.getFirst()).intValue();
                ((Boolean) parsed.getSecond()).getClass();
                // Only a positive key opens the detail screen; for example, a snippet that parses
                // to 0 or to a negative number does nothing.
                if (intValue > 0) {
                    instance.showStoreDetail(intValue);
                }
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
            // The flag is stored before the result code is read, so it is set whether the user
            // accepted or declined.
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
