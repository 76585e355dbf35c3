package com.google.crypto.tink.internal

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.dialog.DialogHelper
import app.model.Permission
import z6.AmountFormatter

/**
 * The app's permission requester (R8 placed it in this package, and its callers import it by this
 * name). It registers its launcher when the activity or fragment is constructed; n(message) asks
 * for the permissions that apply to this SDK, first showing message when the system says an
 * explanation is due, and the callback gets whether every one of them is held.
 */
class s_2 private constructor(
    caller: ActivityResultCaller,
    private val host: () -> Activity,
    private val permissions: List<Permission>,
    private val callback: (Boolean) -> Unit,
) {
    constructor(activity: ComponentActivity, permissions: List<Permission>, callback: (Boolean) -> Unit) :
        this(activity, { activity }, permissions, callback)

    constructor(fragment: Fragment, permissions: List<Permission>, callback: (Boolean) -> Unit) :
        this(fragment, { fragment.requireActivity() }, permissions, callback)

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        callback(permissions.all { AmountFormatter.isGranted(host(), it) })
    }

    fun n(message: String) {
        val activity = host()
        val missing = permissions.filter { !AmountFormatter.isGranted(activity, it) }.map { it.name }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            DialogHelper.showToast(0, activity, message)
        }
        launcher.launch(missing.toTypedArray())
    }
}
