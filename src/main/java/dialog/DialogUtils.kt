package dialog

import android.content.Context
import app.dialog.DialogHelper
import base.BaseActivity
import util.DialogUtil

/**
 * The dialogs under the names and named arguments that MenuDetailActivity's decompiled source
 * calls: [showAlert] is [DialogUtil.showAlert] ([onPositive] gets true for the confirm button,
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
    fun showCartDialog(activity: BaseActivity, takeOutEnabled: Boolean, onChoice: (Any?) -> Any?) {
        DialogHelper.showPickupDialog(activity, takeOutEnabled, onChoice)
    }
}
