package app.remote

import app.tlv.TlvBuffer
import com.cylador.foodproapp.syvavia.data.common.Position
import com.lantevik.utils.LLog
import kotlinx.coroutines.CoroutineScope

/*
 * The TLV requests of the menu screen (MenuViewModel) that the tree names but holds no body
 * for. The procedures are named like the others; the TLV stand-in serves them.
 */

/**
 * `bana_app_delivery_fee_message_select_1`: the delivery fee of store [fcode] for order place
 * [place] at [position], with the message the menu screen shows for it (fee, message); the message
 * is empty where no delivery fee applies. Run as `withContext(IO, DeliveryFeeRequest(...))`.
 */
class DeliveryFeeRequest(
    private val repository: ApiRepository,
    private val fcode: Int,
    private val delivery: Boolean,
    private val address: String,
    private val place: Int,
    private val position: Position,
    private val detail: String,
    private val retry: Boolean,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<Int, String>? {
    override suspend fun invoke(scope: CoroutineScope): Pair<Int, String>? {
        try {
            if (!repository.awaitReady()) return null
            val buffer = TlvBuffer("bana_app_delivery_fee_message_select_1")
            buffer.writeIntField(fcode, "IN")
            buffer.writeIntField(place, "IN")
            buffer.writeIntField(position.x, "IN")
            buffer.writeIntField(position.y, "IN")
            buffer.writeIntField(0, "OUT")
            buffer.writeStringField(TlvBuffer.paddedString(400), "OUT")
            if (buffer.execute(repository.settings)) {
                return Pair(buffer.getChildInt(0), buffer.getChildString(1) ?: "")
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return null
    }
}

/** `bana_app_menu_notice_select_1`: the notice the menu screen shows under the store; null when the call fails. */
internal fun selectMenuNotice(repository: ApiRepository): String? {
    try {
        if (!repository.awaitReady()) return null
        val buffer = TlvBuffer("bana_app_menu_notice_select_1")
        buffer.writeStringField(TlvBuffer.paddedString(400), "OUT")
        if (buffer.execute(repository.settings)) return buffer.getChildString(0) ?: ""
    } catch (e: Throwable) {
        LLog.e(e)
    }
    return null
}

/**
 * `bana_app_franchise_wait_select_1`: the orders waiting at store [fcode] and the message the menu
 * screen shows for them (count, message); null when the call fails.
 */
internal fun selectStoreWait(repository: ApiRepository, fcode: Int, delivery: Boolean): Pair<Int, String>? {
    try {
        if (!repository.awaitReady()) return null
        val buffer = TlvBuffer("bana_app_franchise_wait_select_1")
        buffer.writeIntField(fcode, "IN")
        buffer.writeIntField(if (delivery) 1 else 0, "IN")
        buffer.writeIntField(0, "OUT")
        buffer.writeStringField(TlvBuffer.paddedString(400), "OUT")
        if (buffer.execute(repository.settings)) return Pair(buffer.getChildInt(0), buffer.getChildString(1) ?: "")
    } catch (e: Throwable) {
        LLog.e(e)
    }
    return null
}

/** `bana_app_my_franchise_select_1`: the store codes the signed-in member keeps as own stores; null when the call fails. */
internal fun selectMyStores(repository: ApiRepository): List<Int>? {
    try {
        if (!repository.awaitReady()) return null
        val buffer = TlvBuffer("bana_app_my_franchise_select_1")
        buffer.writeIntField(repository.loginFlow.value.ano, "IN")
        if (buffer.execute(repository.settings)) {
            val codes = ArrayList<Int>()
            while (!buffer.getEndOfData()) {
                if (buffer.hasKey("nFCode")) codes.add(buffer.getIntByKey("nFCode"))
                buffer.parseFields()
            }
            return codes
        }
    } catch (e: Throwable) {
        LLog.e(e)
    }
    return null
}

/** `bana_app_my_menu_select_1`: the signed-in member's own menu lists (title, menu ids, empty text); null when the call fails. */
internal fun selectMyMenus(repository: ApiRepository): List<app.menu.MyMenu>? {
    try {
        if (!repository.awaitReady()) return null
        val buffer = TlvBuffer("bana_app_my_menu_select_1")
        buffer.writeIntField(repository.loginFlow.value.ano, "IN")
        if (buffer.execute(repository.settings)) {
            val menus = ArrayList<app.menu.MyMenu>()
            while (!buffer.getEndOfData()) {
                if (buffer.hasKey("sTitle")) {
                    menus.add(app.menu.MyMenu(buffer.getStringByKey("sTitle") ?: "", buffer.getStringByKey("sJoinItem") ?: "", buffer.getStringByKey("sEmpty") ?: ""))
                }
                buffer.parseFields()
            }
            return menus
        }
    } catch (e: Throwable) {
        LLog.e(e)
    }
    return null
}
