package handler

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callbacks.CallbackDispatcher

/**
 * The activity-result callbacks shared by many screens ([CallbackDispatcher], its type picks the
 * screen's handling) under the name the screens' Kotlin decompiles give them, as the callback of an
 * activity's result (the Java class implements the raw interface).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ResultHandler(type: Int, target: Any): ActivityResultCallback<ActivityResult> =
    CallbackDispatcher(type, target) as ActivityResultCallback<ActivityResult>
