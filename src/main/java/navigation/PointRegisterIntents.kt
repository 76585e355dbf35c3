package navigation

import android.content.Context
import android.content.Intent

/**
 * The intent of the card and coupon number registration (PointRegisterActivity; the more tab opens
 * it as `PointRegisterActivity.intent(context)`, the home tab by its name).
 */
object PointRegisterIntents {
    @JvmStatic
    fun intent(context: Context): Intent = Navigator.intent(context, Navigator.POINT_REGISTER_ACTIVITY)
}
