package navigation

import android.content.Context
import android.content.Intent
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import types.OrderType

/**
 * The intent that opens the order screen for [OrderType] when no menu was picked (CartLambda kinds 0
 * and 1), with the order type under "ORDER_TYPE" as the cart's and the detail's order buttons pass it.
 */
object OrderNavigator {
    @JvmStatic
    fun createIntent(context: Context, orderType: OrderType): Intent =
        Intent(context, OrderActivity::class.java).putExtra("ORDER_TYPE", orderType.name)
}
