/*
 * Activity-result callback over a ProfileActivity whose selector handles one of three result
 * sources: a camera capture, a picker Uri, or a result Intent carrying a Uri. The first two call
 * startUpload. The third passes its Uri to the view model's updateImage. Each path ignores
 * cancelled or empty results and logs exceptions rather than letting them leave the callback.
 */
package com.cylador.foodproapp.syvavia.ui.more.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.lantevik.utils.LLog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import b8.CompatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActivityResultHandler implements ActivityResultCallback {
    public final int selector;
    public final ProfileActivity activity;

    public ProfileActivityResultHandler(ProfileActivity profileActivity, int i) {
        this.selector = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.selector) {
            case 0:
                ProfileActivity profileActivity = this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = ProfileActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is RESULT_OK, and anything else is ignored. The Uri comes from the activity
                // rather than the result, so a null value fails the check and is only logged.
                if (activityResult.getResultCode() == -1) {
                    try {
                        Uri uri = profileActivity.getCameraImageUri();
                        Intrinsics.checkNotNullExpressionValue(uri, "pictureUri");
                        profileActivity.startUpload(uri);
                        return;
                    } catch (Throwable th) {
                        LLog.e(th);
                        return;
                    }
                }
                return;
            case 1:
                ProfileActivity profileActivity2 = this.activity;
                Uri uri2 = (Uri) obj;
                int i2 = ProfileActivity.INITIAL_FLAG;
                // A null Uri means the picker returned nothing; Uri.EMPTY is skipped as well.
                if (uri2 != null) {
                    try {
                        if (!uri2.equals(Uri.EMPTY)) {
                            try {
                                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. Persisting it can fail
                                // for Uris that do not offer it, and that failure is logged while
                                // the upload still starts.
                                profileActivity2.getContentResolver().takePersistableUriPermission(uri2, 1);
                            } catch (Throwable th2) {
                                LLog.e(th2);
                            }
                            profileActivity2.startUpload(uri2);
                            return;
                        }
                        return;
                    } catch (Throwable th3) {
                        LLog.e(th3);
                        return;
                    }
                }
                return;
            default:
                ProfileActivity profileActivity3 = this.activity;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = ProfileActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                Intent intent = activityResult2.getData();
                try {
                    if (activityResult2.getResultCode() == -1) {
                        Uri uri3 = null;
                        // On API 33 and above the Uri is read through CompatUtils. Older versions
                        // read the "URI" extra and return early when the Intent or the extra is
                        // missing.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (intent != null) {
                                uri3 = (Uri) CompatUtils.getUri(intent);
                            }
                        } else if (intent == null) {
                            return;
                        } else {
                            uri3 = (Uri) intent.getParcelableExtra("URI");
                            if (uri3 == null) {
                                return;
                            }
                        }
                        // On API 33+ a null Intent or Uri reaches this point and is skipped here,
                        // as is Uri.EMPTY.
                        if (uri3 != null && !uri3.equals(Uri.EMPTY)) {
                            // Mask 1 defaults the first argument, so only the Uri is passed to
                            // updateImage.
                            ProfileViewModel.updateImage$default(profileActivity3.getViewModel(), null, uri3, 1);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th4) {
                    LLog.e(th4);
                    return;
                }
        }
    }
}
