package dialog

import android.content.Context

/**
 * The alert under the name and arguments that the decompiled screen actions call
 * (MultiActionCoroutine): [DialogUtils.showAlert], with [twoButton] showing the negative button;
 * [onPositive] gets true for the confirm button, false for cancel.
 */
fun showAlert(
    context: Context,
    title: String = "",
    message: String = "",
    positiveText: String = "",
    negativeText: String = "",
    cancelable: Boolean = true,
    twoButton: Boolean = false,
    onPositive: ((Boolean) -> Any?)? = null,
) = DialogUtils.showAlert(context, title, message, positiveText, negativeText, cancelable, twoButton, onPositive)
