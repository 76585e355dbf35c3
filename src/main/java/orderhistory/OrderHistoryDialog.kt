package orderhistory

import android.content.Context
import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.R

/**
 * The request message of a past order (the class is not in the decompile; OrderSettingHistoryFragment
 * shows it): the message with a key that puts the order in the cart ([onConfirm]) and a close key.
 */
object OrderHistoryDialog {
    fun show(context: Context, message: String, onConfirm: () -> Unit) {
        DialogHelper.showConfirmDialog(
            context, "", message, context.getString(R.string.word_add_cart), context.getString(R.string.word_close),
            true, true, { confirmed: Any? -> if (confirmed == true) onConfirm(); Unit }
        )
    }
}
