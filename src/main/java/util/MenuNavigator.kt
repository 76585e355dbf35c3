package util

import android.app.Activity
import android.content.Intent
import app.menu.VisibleItem
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import types.OrderType

/**
 * Opens a menu's detail screen for the order type [orderType], as app.core2.MenuActions does
 * (ORDER_TYPE, ID, and ICE, -1 for a menu with no temperature choice).
 */
object MenuNavigator {
    @JvmStatic
    fun openMenuDetail(activity: Activity, orderType: OrderType, storeName: String, item: VisibleItem) {
        val intent = Intent(activity, MenuDetailActivity::class.java)
            .putExtra("ORDER_TYPE", orderType.name)
            .putExtra("ID", item.item.id)
            .putExtra("ICE", if (item.item.iceItemType == 3) item.ice else -1)
        activity.startActivity(intent)
    }
}
