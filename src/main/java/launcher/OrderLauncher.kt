package launcher

import android.app.Activity
import app.menu.VisibleItem
import types.OrderType
import util.MenuNavigator

/**
 * Opens a menu's detail screen for an order, under the name the web screen's decompile gives it
 * ([MenuNavigator.openMenuDetail] does the work).
 */
object OrderLauncher {
    @JvmStatic
    fun start(activity: Activity, orderType: OrderType, storeName: String, item: VisibleItem) {
        MenuNavigator.openMenuDetail(activity, orderType, storeName, item)
    }

    /** [start] under the event detail screen's name (its decompile's navigation.OrderNavigator). */
    @JvmStatic
    fun startOrder(activity: Activity, orderType: OrderType, storeName: String, item: VisibleItem) {
        start(activity, orderType, storeName, item)
    }
}
