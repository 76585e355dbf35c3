package app.util

import android.content.Context
import android.widget.Toast

/** Shows a short (0) or long (1) toast with [message] (the gift coupon screen's input checks). */
object ToastUtils {
    @JvmStatic
    fun show(duration: Int, context: Context, message: String) {
        Toast.makeText(context, message, if (duration == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
