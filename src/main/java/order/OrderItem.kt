package order

import app.menu.MenuItem

/**
 * A store's QR order event (the class is not in the decompile; WebActivity and WebViewModel name it):
 * the store [fcode], the menu ids the code carries ([qrcodes], comma separated) and the menus of
 * the chosen store found for them ([mmenus], filled by WebViewModel.handleQrEvent). [state] 1 is an
 * event the web screen acts on (WebActivityAction kind 1).
 */
class OrderItem(
    @JvmField val fcode: Int,
    @JvmField val qrcodes: String,
    @JvmField val state: Int,
) {
    /** The menus found for [qrcodes]. */
    @JvmField
    var mmenus: List<MenuItem> = emptyList()

    /** The menus to order ([mmenus]), as the web screen names them. */
    val items: List<MenuItem>
        get() = mmenus
}
