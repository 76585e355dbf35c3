package app.remote

import app.tlv.TlvBuffer
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.lantevik.utils.LLog

/*
 * The TLV request of the quick-order presets (simple orders) that the tree names no body for.
 * Saving one is `d2md_syvavia_insert_simple_order_3` (AppSuspendTask case 5), deleting one
 * `d2md_syvavia_delete_simple_order`, renaming one `d2md_syvavia_update_simple_order_title`; the
 * list is named like them. The TLV stand-in serves it.
 */

/**
 * `d2md_syvavia_select_simple_order_3`: the signed-in member's simple orders, each with its store,
 * menus (item ids, options, ice, package items joined as the insert writes them), order place and
 * name; null when the back end is not ready or the call fails.
 */
internal fun selectSimpleOrders(repository: ApiRepository): List<SimpleOrder>? {
    try {
        if (!repository.awaitReady()) return null
        val buffer = TlvBuffer("d2md_syvavia_select_simple_order_3")
        buffer.writeIntField(repository.loginFlow.value.ano, "IN")
        if (buffer.execute(repository.settings)) {
            val orders = ArrayList<SimpleOrder>()
            while (!buffer.getEndOfData()) {
                if (buffer.hasKey("nId")) {
                    val joinItemId = buffer.getStringByKey("sJoinItemId") ?: ""
                    orders.add(
                        SimpleOrder(
                            buffer.getIntByKey("nFCode"),
                            buffer.getIntByKey("nId"),
                            joinItemId,
                            buffer.getStringByKey("sJoinItemOptionId") ?: "",
                            buffer.getStringByKey("sJoinItemIce") ?: "",
                            buffer.getIntByKey("nPlace"),
                            buffer.getStringByKey("sName") ?: "",
                            joinItemId.split(",").first().trim(),
                            buffer.getStringByKey("sIceImage") ?: "",
                            buffer.getStringByKey("sHotImage") ?: "",
                            buffer.getStringByKey("sIceThumbnail") ?: "",
                            buffer.getStringByKey("sHotThumbnail") ?: "",
                            buffer.getStringByKey("sJoinPackageItemId") ?: "",
                        )
                    )
                }
                buffer.parseFields()
            }
            return orders
        }
    } catch (e: Throwable) {
        LLog.e(e)
    }
    return null
}
