package navigation

import android.content.Context
import android.content.Intent

/**
 * The intent of P09's point card registration (PointRegisterActivity, nowhere in the tree yet; the
 * more tab opens it as `PointRegisterActivity.intent(context)`, the home tab by its name).
 */
object PointRegisterIntents {
    @JvmStatic
    fun intent(context: Context): Intent = Navigator.intent(context, Navigator.POINT_REGISTER_ACTIVITY)
}
