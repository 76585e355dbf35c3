package common

import app.core2.OrderStatusMessages
import app.history.HistoryDetailStateMessage
import app.order.Rcp

/** The order detail's status banner of an order ([OrderStatusMessages.buildStatusMessage]); [busy] is the store's open, busy state. */
object HistoryDetailStateMapper {
    @JvmStatic
    fun map(order: Rcp, busy: Boolean): HistoryDetailStateMessage = OrderStatusMessages.buildStatusMessage(order, busy)
}
