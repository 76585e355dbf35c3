package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callbacks.CallbackDispatcher

/**
 * ImageResultCallback as GalleryImagePagerFragment names it: the activity-result callbacks of
 * [CallbackDispatcher] (kind 7, the crop screen's answer on the gallery's page), typed as the
 * callback of an activity's result (the Java class implements the raw interface).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ImageResultCallback(kind: Int, owner: Any): ActivityResultCallback<ActivityResult> =
    CallbackDispatcher(kind, owner) as ActivityResultCallback<ActivityResult>
