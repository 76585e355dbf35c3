package kc

import android.content.Context
import android.content.Intent
import app.history.NavigationTarget

/**
 * Intents of the order detail screen (HistoryDetailActivity) (the class is not in the decompile; the web
 * screen's JS bridge names it): the order ("ORDER_ID") and the page to open on ("NAVIGATION"), as
 * HistoryDetailViewModel reads them.
 */
object HistoryIntents {

    /** The order detail screen's class; named, so that its callers need not be built with it. */
    const val HISTORY_DETAIL_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity"

    @JvmStatic
    fun create(context: Context, orderId: Int, target: NavigationTarget): Intent =
        Intent().setClassName(context, HISTORY_DETAIL_ACTIVITY)
            .putExtra("ORDER_ID", orderId)
            .putExtra("NAVIGATION", target.name)
}
