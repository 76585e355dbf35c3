package dialog

import android.content.Context
import app.dialog.DialogHelper

/**
 * Shows the order confirmation (the tumbler note of DialogHelper.showOrderConfirmDialog) and runs
 * [onConfirm] only when the user confirms; cancelling runs nothing.
 */
fun Context.showOrderConfirmDialog(onConfirm: () -> Unit) {
    DialogHelper.showOrderConfirmDialog(this) { confirmed: Any? ->
        if (confirmed == true) {
            onConfirm()
        }
    }
}
