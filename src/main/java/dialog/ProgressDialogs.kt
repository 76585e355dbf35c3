package dialog

import android.app.Activity
import app.dialog.DialogHelper

/**
 * The progress overlay and the one-button message under the names the charge screen's decompiled
 * source calls them ([DialogHelper.showProgress], [DialogHelper.dismissProgress],
 * [DialogHelper.showConfirmDialog] with its confirm button only).
 */
fun Activity.showProgress() = DialogHelper.showProgress(this)

fun Activity.dismissProgress() = DialogHelper.dismissProgress()

/** [message] with its confirm button; [cb] gets the answer (true for confirm). */
fun Activity.showSimpleDialog(message: String, cb: Function1<Boolean, Any?>?) =
    DialogHelper.showConfirmDialog(this, "", message, "", "", false, false, cb, 218)
