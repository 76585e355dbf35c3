package app.dialog

import android.content.Context

/** A notice of [message] with one button (the order screen's limits); [cancelable] as the dialog's. */
fun Context.showMessageDialog(message: String, cancelable: Boolean = true) {
    DialogHelper.showConfirmDialog(this, "", message, "", "", cancelable, false, null, 0)
}
