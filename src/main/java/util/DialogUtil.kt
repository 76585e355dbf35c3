package util

import android.content.Context
import app.dialog.DialogHelper

/**
 * The message dialog under the name and named arguments that the screens' decompiled sources
 * call: [showAlert] shows it through [DialogHelper.showConfirmDialog] (an empty button text takes
 * the localized OK or Cancel). [onConfirm] gets true for the confirm button, false for cancel.
 */
object DialogUtil {

    @JvmStatic
    fun showAlert(
        context: Context,
        title: String = "",
        message: String = "",
        positiveText: String = "",
        negativeText: String = "",
        cancelable: Boolean = true,
        showCancel: Boolean = false,
        onConfirm: ((Boolean) -> Unit)? = null,
    ) {
        DialogHelper.showConfirmDialog(context, title, message, positiveText, negativeText, cancelable, showCancel, onConfirm, 0)
    }
}
