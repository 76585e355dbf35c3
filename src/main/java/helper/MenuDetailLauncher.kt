package helper

import android.app.Activity
import app.menu.VisibleItem
import types.OrderType

/** MenuDetailLauncher as HistoryClickHandler imports it: a picked menu's detail screen opens ([util.MenuNavigator.openMenuDetail] does the work). */
object MenuDetailLauncher {
    @JvmStatic
    fun launch(activity: Activity, orderType: OrderType, storeName: String, item: VisibleItem) =
        util.MenuNavigator.openMenuDetail(activity, orderType, storeName, item)
}
