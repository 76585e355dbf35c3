/*
 * Handles both ends of a location-settings resolution for HistoryDetailActivity. When a settings
 * check fails with a resolvable error, it launches the resolution through the activity's
 * permissionLauncher. When a result comes back, it records that the check has been done and shows
 * a toast saying whether location service is running. Errors in either path are logged, not
 * rethrown.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import com.google.android.gms.tasks.OnFailureListener;

import lc.AlertPrefs;

import com.google.android.gms.common.api.ResolvableApiException;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogHelper;

import androidx.activity.result.ActivityResultCallback;

public final class LocationSettingsCallback implements OnFailureListener, ActivityResultCallback<ActivityResult> {
	public final HistoryDetailActivity activity;

	public LocationSettingsCallback(HistoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Exception exception) {
		HistoryDetailActivity activity = this.activity;
		int requestCode = HistoryDetailActivity.REQUEST_CODE;
		try {
			// Other exception types are dropped without any user feedback.
			if (exception instanceof ResolvableApiException) {
				ActivityResultLauncher permissionLauncher = activity.permissionLauncher;
				PendingIntent resolution = ((ResolvableApiException) exception).getResolution();
				Intrinsics.checkNotNullExpressionValue(resolution, "getResolution(...)");
				IntentSender intentSender = resolution.getIntentSender();
				Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
				// The resolution's PendingIntent is unwrapped to its IntentSender because
				// IntentSenderRequest is built from a sender.
				permissionLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
			}
		} catch (Throwable throwable) {
			LLog.e(throwable);
		}
	}

	@Override
	public void onActivityResult(ActivityResult value) {
		HistoryDetailActivity activity = this.activity;
		ActivityResult result = (ActivityResult) value;
		int requestCode = HistoryDetailActivity.REQUEST_CODE;
		Intrinsics.checkNotNullParameter(result, "result");
		try {
			// The flag is saved before the result is examined, so it is set whether the user
			// accepted or declined.
			AlertPrefs.save(activity, "SettingKey_IS_CHECK_LOCATION_SERVICE", Boolean.TRUE);
			// -1 is Activity.RESULT_OK; any other code, including cancellation, shows the
			// unavailable message.
			if (result.getResultCode() == -1) {
				String string = activity.getString(R.string.message_running_location_service);
				Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				DialogHelper.showToast(0, activity, string);
			} else {
				String string = activity.getString(R.string.message_unavailable_google_location_services);
				Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				DialogHelper.showToast(0, activity, string);
			}
		} catch (Throwable throwable) {
			LLog.e(throwable);
		}
	}
}
