/*
 * Turns a cart order into a suspend call over a CoroutineScope: invoking it runs submit, which
 * hands the page, limit, typed name and chosen menus to the cart screen's view model and shows the
 * outcome in a confirm dialog. fetchDeliveryCharge works on its own: it encodes the projected
 * delivery point and other inputs into a TlvBuffer request, sends it through the repository
 * settings and builds a DeliveryInfo from the returned slots. Both methods log any failure and
 * swallow it, so callers never see an exception.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart

import app.bridge.AppUtils
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.lantevik.utils.LLog
import dm.DialogCallback
import app.tlv.TlvBuffer
import app.remote.ApiRepository
import m6.DeliveryInfo
import app.dialog.DialogHelper

class CartOrderSubmitter(
    private val activity: CartActivity,
    private val page: Int,
    private val limit: Int,
    private val keyword: String,
    private val items: ArrayList<app.menu.Menu>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form WithdrawCallback case 1 launches (the name typed for the chosen menus; the completion unused)
    constructor(activity: CartActivity, page: Int, limit: Int, keyword: String, items: ArrayList<app.menu.Menu>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(activity, page, limit, keyword, items)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submit()


    suspend fun submit() {
        try {
            val viewModel = activity.viewModel
            val result = viewModel.submitOrder(page, limit, keyword, items)
            // A null result shows the failure message, an empty string shows the success message,
            // and any other string, such as "X", is shown as it stands.
            val text = if (result != null) if (result.isEmpty()) activity.getString(R.string.message_success_add_simple_order) else result else activity.getString(R.string.message_fail_add_simple_order)
            if (text.isNotEmpty()) {
                // 다이얼로그를 띄우고 결과를 알려준다
                DialogHelper.showConfirmDialog(
                    activity,
                    null,
                    text,
                    null,
                    null,
                    true,
                    false,
                    DialogCallback(5),
                    218
                )
            }
        } catch (t: Throwable) {
            // An error from the view model or the dialog is only logged, so the screen stays open
            // with no message.
            LLog.e(t)
        }
    }

    suspend fun fetchDeliveryCharge(
        repository: ApiRepository,
        delivery: Position,
        count: Int,
        threshold: Int,
        requestCode: Int,
        text: String
    ): DeliveryInfo? {
        try {
            // Returns null before building or sending any request.
            if (!repository.isFullyReady()) {
                return null
            }
            val record = "bana_app_select_delivery_charge_1"
            LLog.d(record)
            // The request carries the projected coordinates, not the raw ones from delivery.
            val transform = AppUtils.toProjectedPosition(delivery.x, delivery.y)
            val dx = transform.x
            val dy = transform.y
            // 수량이 1..threshold 범위이면 첫 번째 결과 값만 사용한다
            val exceed = count in 1..threshold
            val trv = TlvBuffer(record)
            trv.writeInt(requestCode, "IN")
            trv.writeInt(dx, "IN")
            trv.writeInt(dy, "IN")
            trv.writeStringField(text, "IN")
            trv.writeInt(threshold, "IN")
            // These five OUT slots are the ones read back by index 0 to 4 below.
            repeat(5) {
                trv.writeInt(0, "OUT")
            }
            // A failed send returns null without reading any slot.
            if (!trv.send(repository.settings)) {
                return null
            }
            // With threshold 3, a count of 2 reads only slot 0; a count of 0 or 4 reads all five
            // slots.
            return if (exceed) {
                val radius = trv.getChildInt(0)
                DeliveryInfo(radius, 30)
            } else {
                val radius = trv.getChildInt(0)
                val priceDefaultRadius = trv.getChildInt(1)
                val priceExceed = trv.getChildInt(2)
                val reqOrderAmount = trv.getChildInt(3)
                val orderPrice = trv.getChildInt(4)
                DeliveryInfo(radius, priceDefaultRadius, priceExceed, reqOrderAmount, orderPrice)
            }
        } catch (t: Throwable) {
            // Exceptions end up here and fall through to the null return.
            LLog.e(t)
        }
        return null
    }



}
