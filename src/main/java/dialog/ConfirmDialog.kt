package dialog

import android.content.Context
import app.dialog.DialogHelper

/**
 * The app's message dialog (DialogHelper.showConfirmDialog) in the form the gift card order's
 * screen calls it: [content] with its [positive] and, when [showNegative], [negative] button
 * (the dialog's own texts when empty); [listener] gets the answer.
 */
fun showConfirmDialog(
    context: Context,
    content: String,
    positive: String = "",
    negative: String = "",
    cancelable: Boolean = true,
    showNegative: Boolean = false,
    listener: (Boolean) -> Unit,
) = DialogHelper.showConfirmDialog(context, "", content, positive, negative, cancelable, showNegative, listener, 0)
