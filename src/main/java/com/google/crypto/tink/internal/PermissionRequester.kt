package com.google.crypto.tink.internal

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.bridge.DialogClickHandler
import app.bridge.SwitchTask
import app.bridge.ValueCallback2
import app.model.Permission
import z6.AmountFormatter

/**
 * The app's permission requester (R8 placed it in this package; most callers import it as s_2, the
 * subclass of the same name). It registers its launcher when the activity or fragment is
 * constructed, its answer handled by ValueCallback2 (kind 2, the map of the permissions asked).
 * [n] asks for the permissions that apply to this SDK: when the system says an explanation is due,
 * message is shown first in a dialog whose cancel answers false (DialogClickHandler kind 0) and whose OK
 * asks for them (DialogClickHandler kind 1, SwitchTask kind 0); the callback gets whether every one of them is held.
 */
open class PermissionRequester protected constructor(
    caller: ActivityResultCaller,
    private val host: () -> Activity,
    private val permissions: List<Permission>,
    callback: (Boolean) -> Unit,
) {
    constructor(activity: ComponentActivity, permissions: List<Permission>, callback: (Boolean) -> Unit) :
        this(activity, { activity }, permissions, callback)

    constructor(fragment: Fragment, permissions: List<Permission>, callback: (Boolean) -> Unit) :
        this(fragment, { fragment.requireActivity() }, permissions, callback)

    /** What the asking screen does with the answer (whether every permission is held). */
    @JvmField val resultCallback: (Boolean) -> Unit = callback

    /** The launcher of one permission; this requester asks through [multiCallback]. */
    @JvmField var singleCallback: ActivityResultLauncher<String>? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField var multiCallback: ActivityResultLauncher<Array<String>>? =
        caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            ValueCallback2(this, 2) as ActivityResultCallback<Map<String, Boolean>>)

    /** The system's answer to the permissions asked: the callback gets whether every one is now held. */
    fun handleMap(map: Map<*, *>) {
        resultCallback(permissions.all { AmountFormatter.isGranted(host(), it) })
    }

    fun n(message: String) {
        val activity = host()
        val missing = permissions.filter { !AmountFormatter.isGranted(activity, it) }.map { it.name }
        if (missing.isEmpty()) {
            resultCallback(true)
            return
        }
        if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, DialogClickHandler(1, SwitchTask(ArrayList(missing), this, 0)))
                .setNegativeButton(android.R.string.cancel, DialogClickHandler(0, this))
                .show()
            return
        }
        multiCallback?.launch(missing.toTypedArray())
    }

    /** As [n], as the gallery's binding names it. */
    fun request(message: String) = n(message)
}
