package app.address

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService
import com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelRequest
import com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelRequestParameter
import com.cylador.foodproapp.syvavia.worker.NiceGiftFailWorker
import com.lantevik.utils.LLog
import app.remote.OrderRepository
import app.order.OrderArgument
import app.order.RcpArgument
import app.order.PaymentResult
import app.order.PayType
import app.order.OrderType
import app.order.PickupType
import app.bridge.AppUtils
import app.menu.Menu
import app.menu.MenuOption
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import lc.SettingPreference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NiceGiftPaymentRepository(
    // Data Source
    private val _dataSource: OrderRepository,
    private val _apiService: SyvaviaQueryApiService,
    private val _workManager: WorkManager,
) {
    val settings = _dataSource.settings
    val orderArgumentState = MutableStateFlow<OrderArgument?>(null)
    val orderArgument = orderArgumentState.asStateFlow()

    suspend fun applyCoupons(context: Context, order: OrderArgument): Pair<RcpArgument?, PaymentResult> {
        try {
            val orderTime = order.orderId
            val placeInfo = order.deliveryConfig.address
            val orderType = OrderType.fromValue(order.orderType)
            val payType = PayType.fromValue(order.mobilePay)
            val isStampUsed = orderType == OrderType.Delivery
            val isTakeout = order.isChargeable

            // Chargeable orders must carry a pay type and the others must not. Any other
            // combination is rejected before the coupons are resolved.
            if ((isTakeout && payType == PayType.None) || (!isTakeout && payType != PayType.None)) {
                return null to PaymentResult(
                    orderTime,
                    context.getString(R.string.message_order_rcp_fail),
                    0, 0)
            }
            val charge = order.charge
            val cartState = order.membership
            @Suppress("UNCHECKED_CAST")
            val menus = order.menus as List<Menu>
            @Suppress("UNCHECKED_CAST")
            val coupons = cartState.coupons as List<Coupon>

            // coupon id per menu; LSM coupons get their id resolved first
            val couponIds = menus.map { menu ->
                val coupon = (charge.itemCouponDiscounts[menu.id] ?: charge.lsmCouponDiscounts[menu.id])?.let { discount ->
                    (coupons + cartState.lsmCoupons).firstOrNull { it.id == discount.id }
                }
                if (coupon == null) {
                    0
                } else if (coupon.lsmCoupon) {
                    if (coupon.lsmSyvaviaId > 0) {
                        coupon.lsmSyvaviaId
                    } else {
                        // The LSM coupon id is fetched only when the coupon has no positive id
                        // yet. After one failure the fetch is retried once, 100 ms later. A
                        // second null ends the order with the LSM coupon failure message.
                        var lsmResult = _dataSource.fetchLsmCouponId(coupon.lsmTempId, coupon.lsmTempType)
                        if (lsmResult == null) {
                            // one more try after a short pause
                            delay(100)
                            lsmResult = _dataSource.fetchLsmCouponId(coupon.lsmTempId, coupon.lsmTempType)
                                ?: return null to PaymentResult(
                                    orderTime,
                                    context.getString(R.string.message_order_rcp_fail_lsm_coupon_id),
                                    0, 0)
                        }
                        val (ids, message) = lsmResult
                        val lsmId = if (ids.contains(",")) {
                            // Only the first entry of a comma-separated list that parses as an
                            // integer is used; for example " x, 42, 7" yields 42. If no entry
                            // parses, the id is 0 and the order fails below.
                            ids.split(",").firstNotNullOfOrNull { it.trim().toIntOrNull() } ?: 0
                        } else {
                            ids.trim().toIntOrNull() ?: 0
                        }
                        if (lsmId <= 0) {
                            return null to PaymentResult(
                                orderTime,
                                message.ifEmpty { context.getString(R.string.message_order_rcp_fail_lsm_coupon_id) },
                                0, 0)
                        }
                        // The resolved id is stored on the coupon, so a later order for the same
                        // coupon takes the lsmSyvaviaId branch and skips the fetch.
                        coupon.lsmSyvaviaId(lsmId)
                        lsmId
                    }
                } else {
                    coupon.syvaviaId
                }
            }

            // The map keeps one entry per menu, so both sizes always match. This guard only fails
            // if that changes, because the server pairs the pipe-separated lists by position.
            if (couponIds.size != menus.size) {
                return null to PaymentResult(
                    orderTime,
                    context.getString(R.string.message_order_rcp_fail),
                    0, 0
                )
            }

            val basketCouponId = coupons.firstOrNull { it.id == charge.basketCouponDiscount.id }?.syvaviaId ?: 0
            val deliveryCouponId = coupons.firstOrNull { it.id == charge.deliveryCouponDiscount.id }?.syvaviaId ?: 0
            val allianceIds = charge.allianceCouponIds.mapNotNull { id ->
                cartState.allianceCoupons.firstOrNull { it.id == id }?.allianceId
            }

            val position = placeInfo.position
            val kakaoPosition = AppUtils.convertPosition(position.x, position.y)

            // Each menu's alliance discounts become two comma lists: the positions of the coupons
            // in allianceIds, and the amounts. For example, discounts for alliance ids at
            // positions 0 and 2 with amounts 500 and 300 give ("0,2,", "500,300,").
            val menuAllianceTexts = menus.map { menu ->
                val discounts = charge.menuAllianceDiscounts[menu.id]
                if (discounts != null) {
                    Pair(
                        discounts.joinToString("") { "${charge.allianceCouponIds.indexOf(it.id)}," },
                        discounts.joinToString("") { "${it.value}," }
                    )
                } else {
                    Pair("", "")
                }
            }

            // point discount totals by type 0..5
            val pointTotals = listOf(0, 1, 2, 3, 4, 5).map { type ->
                charge.pointDiscounts.filter { it.type == type }.sumOf { it.value }
            }
            val pointSum = pointTotals.sum()

            // The per-menu text fields all end every item with "|", so two menus with item ids 3
            // and 9 give "3|9|". An empty menu list gives "".
            val menuText = menus.joinToString("") { "${it.item.id}|" }
            val optionText = menus.map { menu -> (menu.menuOptions as List<MenuOption>).joinToString("") { "${it.option.id}," } }
                .joinToString("") { "$it|" }
            val quantity = menus.size
            val toppingText = menus.map { menu -> menu.packageMenus.joinToString("") { "$it," } }
                .joinToString("") { "$it|" }
            val place = order.config.place
            val menuPrice = charge.totalPrice
            val couponText = couponIds.joinToString("") { "$it|" }
            val allianceText = allianceIds.joinToString("") { "$it|" }
            val iceText = menus.joinToString("") { "${it.ice}|" }
            val payTypeText = when (payType.ordinal) {
                1 -> "나이스"
                2, 3, 4, 5, 6, 7 -> "나이스페이"
                else -> ""
            }

            val rcpArgument = RcpArgument(
                orderTime,
                order,
                order.store.fcode,
                menuText,
                optionText,
                quantity,
                toppingText,
                menuPrice,
                charge.payableTotal(),
                charge.totalDiscount,
                couponText,
                if (basketCouponId != 0) basketCouponId.toString() else "",
                allianceText,
                iceText,
                orderType.ordinal.toString(),
                if (isStampUsed) 1 else 0,
                0,
                if (isStampUsed) placeInfo.roadAddressIfEmptyJibun else "",
                if (isStampUsed) placeInfo.detail else "",
                if (isStampUsed) kakaoPosition.x else 0,
                if (isStampUsed) kakaoPosition.y else 0,
                if (isStampUsed) order.deliveryMemo else "",
                charge.deliveryCharge,
                if (deliveryCouponId != 0) deliveryCouponId.toString() else "",
                order.deliveryPay,
                menus.joinToString("") { "${it.sumPrice(place)}|" },
                menus.map { (charge.itemCouponDiscounts[it.id] ?: charge.lsmCouponDiscounts[it.id])?.apply ?: 0 }.joinToString("") { "$it|" },
                order.carrier,
                order.pickupTime,
                pointSum,
                pointTotals.joinToString("") { "$it|" },
                if (PickupType.of(place) == PickupType.Store) 1 else 0,
                if (order.notDisposable) 1 else 0,
                menus.map { menu -> (menu.menuOptions as List<MenuOption>).joinToString("") { "${it.option.addOptionCharge}," } }
                    .joinToString("") { "$it|" },
                menuAllianceTexts.joinToString("") { "${it.first}|" },
                menuAllianceTexts.joinToString("") { "${it.second}|" },
                order.nextFranchiseCode,
                order.pickupMessage,
                order.labelMessage.message,
                order.stampExpected,
                if (order.groupRankCheck) 1 else 0,
                order.groupRankName,
                payTypeText,
                payTypeText,
                order.toPaymentJson(),
            )

            // A gift payment returns right after the NICE payment request and does not call
            // insertRcp: completePayment registers the order once the payment is approved. The
            // result code 1 and the request number go back to the caller.
            if (payType.isGift) {
                val serviceCheck = _dataSource.purgeCartAndCheckCurrent()
                    ?: return rcpArgument to PaymentResult(
                        rcpArgument.id,
                        context.getString(R.string.message_order_rcp_fail),
                        0, 0)
                val (isAvailable, message) = serviceCheck
                if (!isAvailable) {
                    return rcpArgument to PaymentResult(
                        rcpArgument.id,
                        message.ifEmpty { context.getString(R.string.message_order_rcp_fail_nice_gift_payment_service) },
                        0, 0)
                }
                val giftAmount = charge.payableTotal()
                val title = menus.first().item.name + if (menus.size > 1) " 외${menus.size - 1}개" else ""
                val approvalNumber = _dataSource.requestNiceGiftPayment(title, giftAmount, order.email, "상품권")
                    ?: return rcpArgument to PaymentResult(
                        rcpArgument.id,
                        context.getString(R.string.message_order_rcp_fail),
                        0, 0)
                // A number of 0 counts as a refusal from the service, even when the request
                // itself succeeded.
                if (approvalNumber == 0) {
                    return rcpArgument to PaymentResult(
                        rcpArgument.id,
                        context.getString(R.string.message_order_rcp_fail_nice_gift_payment_service),
                        0, 0)
                }
                rcpArgument.giftCardId = approvalNumber
                // The gift is paid in the NICE payment page of the request (the payment screen
                // opens it as the result's link and registers the order with the page's answer).
                return rcpArgument to PaymentResult(rcpArgument.id, 1, approvalNumber,
                    AppUtils.getNiceGiftMessage(approvalNumber, context, payType.code),
                    app.nice.NiceRequestInfo("NiceGiftPayment", app.bridge.getNicePaymentApiUrl(approvalNumber, context, false), ""))
            }
            val result = _dataSource.insertRcp(rcpArgument)
                ?: return rcpArgument to PaymentResult(
                    rcpArgument.id,
                    context.getString(R.string.message_order_rcp_fail),
                    0, 0)
            return rcpArgument to result
        } catch (e: Throwable) {
            LLog.e(e)
            return null to PaymentResult(
                0, context.getString(R.string.message_order_rcp_fail),
                0, 0
            )
        }
    }

    /**
     * Remembers the pay method of the current order argument for the next order. [orderType] is
     * the kind of the order; the step that saved an order option for it has no model in the tree
     * and is left out.
     */
    suspend fun preparePayment(context: Context, orderType: Int) {
        val argument = orderArgumentState.value ?: return

        val payType = PayType.fromValue(argument.mobilePay)
        val isGift = payType.isGift
        // The payment method is remembered only for chargeable orders with a real pay type, and only
        // when the user has turned on saving for that kind (gift or regular). Gift and regular
        // methods go under separate keys.
        if (argument.isChargeable && payType != PayType.None &&
            SettingPreference.readValue(
                context,
                if (isGift) "SettingKey_IS_SAVE_MOBILE_GIFT_PAY" else "SettingKey_IS_SAVE_MOBILE_PAY",
                false
            ) as Boolean
        ) {
            val key = if (isGift) {
                "SettingKey_MOBILE_GIFT_PAY"
            } else {
                "SettingKey_MOBILE_PAY"
            }
            SettingPreference.putValue(context, key, payType.ordinal)
            if (payType == PayType.Syvavia) {
                // 카드 결제 수단을 기억하는 경우 카드 id도 기억
                val cardID = argument.creditCard.id
                SettingPreference.putValue(context, "SettingKey_SYVAVIA_CREDIT_CARD_ID", cardID)
            }
        }
    }

    suspend fun requestRcp(
        rcpArgument: RcpArgument,
        rcpNumber: String,
    ): PaymentResult {
        // A null result is reported with Int.MIN_VALUE as the status. completePayment
        // treats this code as "not confirmed".
        val result = _dataSource.fetchNiceAuthResult(rcpNumber)
            ?: return PaymentResult(rcpArgument.id, "", Int.MIN_VALUE, 0)
        // Only status 1 counts as approved. In that case the request number is stored on the
        // argument.
        if (result.status == 1) {
            rcpArgument.authMoid = rcpNumber
            return PaymentResult(
                rcpArgument.id,
                result.message,
                1,
                result.orderId
            )
        }
        return PaymentResult(rcpArgument.id, result.message, 0, 0)
    }

    fun enqueueNiceGiftFailWork(id: Int) {
        try {
            val data = workDataOf("ValueKey_ID" to id)
            val once = OneTimeWorkRequest.Builder(NiceGiftFailWorker::class.java)
                .setInputData(data)
                .addTag("NICE_GIFT_FAIL_WORKER$id")
            this._workManager.enqueue(once.build())
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    suspend fun checkRcp(
        rcpArgument: RcpArgument,
        orderNum: Int
    ) : Boolean {
        try {
            // A stored gift order number takes priority; the passed order number is used only when
            // the stored one is not positive.
            val giftOrderNumber = if (rcpArgument.giftCardId <= 0) {
                orderNum
            } else {
                rcpArgument.giftCardId
            }
            // Returning true means nothing is left to cancel: there is no approved order, the
            // order number differs, or the total differs. Returning false means the state is
            // unknown or the cancel did not succeed, and the caller then schedules fail work.
            val info = _dataSource.selectNicePaymentInfo(giftOrderNumber) ?: return false
            val orderNumber = info.moid
            val totalPrice = info.amount
            // 승인된 건이 없는 경우
            if (orderNumber <= 0) {
                return true
            }
            // 주문 번호가 다른 경우
            if (giftOrderNumber != orderNumber) {
                return true
            }
            // 결제된 총액이 주문 총액과 배송비의 합과 다른 경우
            if (totalPrice != rcpArgument.nChargeTotal) {
                return true
            }
            // 기프트콘 결제 취소
            val param = NiceGiftCancelRequest(
                parameter = NiceGiftCancelRequestParameter(info.mid, info.tid, info.moid.toString(), info.amount.toString())
            )
            val cancelResult = _apiService.cancelNiceGift(param)
            if (cancelResult != null) {
                LLog.d("orderNiceGiftCheck = $cancelResult")
                return true
            }
            return false
        } catch (e: Throwable) {
            LLog.e(e)
            return false
        }
    }

    suspend fun completePayment(
        rcpArgument: RcpArgument,
        orderNum: Int
    ) : PaymentResult? {
        val confirmResult = _dataSource.insertRcp(rcpArgument)
        // A null result or Int.MIN_VALUE means the confirmation is not known. Any other code,
        // including a failure code, is returned as is, without a cancel.
        if (confirmResult != null && confirmResult.status != Int.MIN_VALUE) {
            return confirmResult
        }
        // 확인되지 않으면 결제 취소를 시도하고, 취소하지 못하면 실패 작업을 예약
        if (!checkRcp(rcpArgument, orderNum) && orderNum > 0) {
            enqueueNiceGiftFailWork(orderNum)
        }
        return confirmResult
    }

    // The names the payment screen's view model (ui.order.payment.PaymentViewModel) calls.

    /** The id of the last pickup order paid (the payment screen sets it once the order is placed). */
    val orderIdState = MutableStateFlow(0)

    /** The member signed in ([OrderRepository.login]); the paid order's menus leave this member's cart. */
    val login: kotlinx.coroutines.flow.StateFlow<com.cylador.foodproapp.syvavia.data.common.Login>
        get() = _dataSource.login

    /** The order being paid ([orderArgument]). */
    val state: kotlinx.coroutines.flow.StateFlow<OrderArgument?>
        get() = orderArgument

    /** The order being paid, to set or clear ([orderArgumentState]). */
    val mutableState: MutableStateFlow<OrderArgument?>
        get() = orderArgumentState

    /** The same, as the payment screen clears it when the payment is stopped (OrderPaymentActivity.stopPayment). */
    val stateFlow: MutableStateFlow<OrderArgument?>
        get() = orderArgumentState

    /** Places [order] ([applyCoupons]): the order request sent and the answer. */
    suspend fun placeOrder(context: Context, order: OrderArgument): Pair<RcpArgument?, PaymentResult> =
        applyCoupons(context, order)

    /** Asks whether the web payment [rcpNumber] of [rcpArgument] is paid ([requestRcp]). */
    suspend fun refreshOrderState(rcpArgument: RcpArgument, rcpNumber: String): PaymentResult =
        requestRcp(rcpArgument, rcpNumber)

    /** Registers the order once its gift payment [points] is approved ([completePayment]). */
    suspend fun confirmNiceGiftPayment(rcpArgument: RcpArgument, points: Int): PaymentResult? =
        completePayment(rcpArgument, points)

    /** Remembers the pay method of the order for the next one ([preparePayment]). */
    suspend fun rememberPaymentMethod(context: Context, orderType: Int) = preparePayment(context, orderType)

    // The order being paid, as the order checks hand it to the payment screen (ResumableTask case 18)
    val payment: MutableStateFlow<OrderArgument?>
        get() = orderArgumentState
}
