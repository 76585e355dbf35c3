package dialog

import android.content.Context
import android.content.DialogInterface
import app.dialog.DialogHelper
import base.BaseActivity
import util.DialogUtil

/**
 * The dialogs under the names and named arguments that MenuDetailActivity's and CartActivity's decompiled sources
 * call: [showAlert] is [DialogUtil.showAlert] ([onPositive] gets true for the confirm button,
 * false for cancel); [showCartDialog] is the pickup choice ([DialogHelper.showPickupDialog]).
 */
object DialogUtils {

    @JvmStatic
    fun showAlert(
        context: Context,
        title: String = "",
        message: String = "",
        positiveText: String = "",
        negativeText: String = "",
        cancelable: Boolean = true,
        showNegative: Boolean = false,
        onPositive: ((Boolean) -> Any?)? = null,
    ) {
        DialogUtil.showAlert(context, title, message, positiveText, negativeText, cancelable, showNegative,
            onPositive?.let { callback -> { answer: Boolean -> callback(answer); Unit } })
    }

    /** The pickup choice for the menus to order; [takeOutEnabled] offers take-out too. */
    @JvmStatic
    fun showPickupDialog(activity: BaseActivity, takeOutEnabled: Boolean, onChoice: Function1<*, *>) {
        DialogHelper.showPickupDialog(activity, takeOutEnabled, onChoice)
    }

    @JvmStatic
    fun showCartDialog(activity: BaseActivity, takeOutEnabled: Boolean, onChoice: (Any?) -> Any?) {
        DialogHelper.showPickupDialog(activity, takeOutEnabled, onChoice)
    }

    /**
     * A question with two buttons, as CartActivity asks it: [listener] gets the button
     * ([DialogInterface.BUTTON_POSITIVE] or [DialogInterface.BUTTON_NEGATIVE]); [outsideTouch] and
     * [isCancelable] both let the dialog be closed without an answer (the message dialog takes one
     * flag for both).
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String = "",
        message: String = "",
        positiveMessage: String = "",
        negativeMessage: String = "",
        outsideTouch: Boolean = true,
        isCancelable: Boolean = true,
        listener: ((DialogInterface?, Int) -> Unit)? = null,
    ) {
        DialogHelper.showConfirmDialog(context, title, message, positiveMessage, negativeMessage, isCancelable && outsideTouch, true,
            listener?.let { callback -> { answer: Any? ->
                callback(null, if (answer == true) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE); Unit } }, 0)
    }

    /** A notice of the message [messageRes] with one button. */
    @JvmStatic
    fun showMessageDialog(context: Context, messageRes: Int) {
        DialogHelper.showConfirmDialog(context, "", context.getString(messageRes), "", "", true, false, null, 0)
    }

    /** The error [message] of the pickup flow; its button runs [retry] (the pickup choice again). */
    @JvmStatic
    fun showPickupError(context: Context, message: String, retry: () -> Unit) {
        DialogHelper.showConfirmDialog(context, "", message, "", "", true, false, { answer: Any? -> if (answer == true) retry(); Unit }, 0)
    }

    /** The short message as the identification's result (ResumableTask case 11) shows it: [DialogHelper.showToast]. */
    @JvmStatic
    fun showToast(duration: Int, context: Context, message: String) = DialogHelper.showToast(duration, context, message)

    /**
     * The alert as the order checks (ResumableTask case 18) call it, positionally: no title or
     * button text is given as null (the default ones show); [defaultsMask] is the mask of the
     * defaulted arguments that the decompile kept, which the nulls already express.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String?,
        message: String,
        positiveText: String?,
        negativeText: String?,
        cancelable: Boolean,
        showNegative: Boolean,
        onAnswer: (Boolean) -> Any?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ) = showAlert(context, title ?: "", message, positiveText ?: "", negativeText ?: "", cancelable, showNegative, onAnswer)
}
