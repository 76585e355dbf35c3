package dialog

import android.content.Context
import app.dialog.DialogHelper

/**
 * The app's two-button message dialog (DialogHelper.showConfirmDialog) in the form the simple order
 * page calls it after putting a preset into the cart: [title] with its [ok] and [cancel] buttons;
 * [listener] gets true for [ok].
 */
object CartConfirmDialog {
    @Suppress("UNUSED_PARAMETER")
    fun showConfirmDialog(
        context: Context,
        title: String,
        ok: String,
        cancel: String,
        isReversedButtonOrder: Boolean,
        cancelable: Boolean,
        listener: (Boolean) -> Unit,
    ) = DialogHelper.showConfirmDialog(context, "", title, ok, cancel, cancelable, true, listener, 0)
}
