package navigation

import android.content.Context
import android.content.Intent
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity

/**
 * The intent of P09's coupon/point number registration (PointRegisterActivity; the more tab opens it
 * as `PointRegisterActivity.intent(context)`).
 */
object PointRegisterIntents {
    @JvmStatic
    fun intent(context: Context): Intent = Intent(context, PointRegisterActivity::class.java)
}
