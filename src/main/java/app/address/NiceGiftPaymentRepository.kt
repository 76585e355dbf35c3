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
import app.creators.MessageModel
import app.util.OrderSession
import app.util.PreferenceUtils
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

    suspend fun placeOrder(context: Context, order: OrderArgument): Pair<RcpArgument?, PaymentResult> {
        OrderSession.start()
        try {
            val orderTime = order.orderTime
            val isStampUsed = order.option.isStampUsed
            val placeInfo = order.place.address
            val isTakeout = order.isTakeout
            val payType = PayType.fromValue(order.payTypeCode)
            val orderType = OrderType.fromValue(order.orderTypeCode)

            // Takeout orders must carry a pay type and non-takeout orders must not. Any other
            // combination is rejected before the coupons are resolved.
            if ((isTakeout && payType == PayType.None) || (!isTakeout && payType != PayType.None)) {
                return null to PaymentResult(
                    order.orderTime,
                    context.getString(R.string.message_order_rcp_fail),
                    0, 0)
            }
            val charge = order.charge
            val cartState = order.cartState
            val menus = order.menus

            // coupon id per menu; LSM coupons get their id resolved first
            val couponIds = menus.map { menu ->
                val coupon = if (charge.menuCouponDiscounts.containsKey(menu.id)) {
                    charge.menuCouponDiscounts[menu.id]?.let { discount ->
                        cartState.coupons.firstOrNull { it.id == discount.id }
                    }
                } else if (charge.menuGiftCouponDiscounts.containsKey(menu.id)) {
                    charge.menuGiftCouponDiscounts[menu.id]?.let { discount ->
                        cartState.giftCoupons.firstOrNull { it.id == discount.id }
                    }
                } else {
                    null
                }
                if (coupon == null) {
                    0
                } else if (coupon.lsmCoupon) {
                    if (coupon.lsmSyvaviaId > 0) {
                        coupon.lsmSyvaviaId
                    } else {
                        // The LSM coupon id is fetched only when the coupon has no positive id
                        // yet. After one failure the cached LSM state is reset and the fetch is
                        // retried once, 100 ms later. A second null ends the order with the LSM
                        // coupon failure message.
                        var lsmResult = _dataSource.fetchLsmCouponId(coupon.lsmTempId, coupon.lsmTempType)
                        if (lsmResult == null) {
                            // one more try after a short pause
                            _dataSource.resetLsmCoupon()
                            delay(100)
                            lsmResult = _dataSource.fetchLsmCouponId(coupon.lsmTempId, coupon.lsmTempType)
                                ?: return null to PaymentResult(
                                    order.orderTime,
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
                                order.orderTime,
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
                    order.orderTime,
                    context.getString(R.string.message_order_rcp_fail),
                    0, 0
                )
            }

            val couponDiscounts = charge.couponDiscounts
            val menuPointAmounts = charge.menuPointAmounts
            val menuDiscountAmounts = charge.menuDiscountAmounts
            val totalCouponDiscount = charge.totalCouponDiscount
            val syvaviaCouponIds = couponDiscounts.values.mapNotNull { it.id }.distinct()
                .mapNotNull { id -> cartState.coupons.firstOrNull { it.id == id }?.syvaviaId }
            val totalCouponId = if (totalCouponDiscount.value > 0) {
                cartState.coupons.firstOrNull { it.id == totalCouponDiscount.id }?.syvaviaId ?: 0
            } else {
                0
            }
            val allianceIds = charge.allianceCouponIds.mapNotNull { id ->
                cartState.allianceCoupons.firstOrNull { it.id == id }?.allianceId
            }

            val position = placeInfo.position
            val kakaoPosition = AppUtils.convertPosition(position.x, position.y)

            val pointDiscounts = charge.pointDiscounts.flatMap { it.value }
            // point discount totals by type 0..5
            val pointTotals = listOf(0, 1, 2, 3, 4, 5).map { type ->
                pointDiscounts.filter { it.type == type }.sumOf { it.value }
            }
            // Each menu's alliance discounts become two comma lists: the positions of the coupons
            // in allianceIds, and the amounts. For example, discounts for alliance ids at
            // positions 0 and 2 with amounts 500 and 300 give ("0,2,", "500,300,"). A coupon
            // missing from allianceIds shows up as -1.
            val menuAllianceTexts = menus.map { menu ->
                val discounts = charge.menuAllianceDiscounts[menu.id]
                if (discounts != null) {
                    Pair(
                        discounts.joinToString("") { "${allianceIds.indexOf(it.id)}," },
                        discounts.joinToString("") { "${it.value}," }
                    )
                } else {
                    Pair("", "")
                }
            }

            val serviceType = order.option.serviceType
            // The per-menu text fields all end every item with "|", so two menus with ids 3 and 9
            // give "3|9|". An empty menu list gives "".
            val menuText = menus.joinToString("") { "${it.id}|" }
            val optionText = menus.map { menu -> menu.options.joinToString("") { "${it.id}," } }
                .joinToString("") { "$it|" }
            val quantity = menus.size
            val toppingText = menus.map { menu -> menu.toppings.joinToString("") { "${it.id}," } }
                .joinToString("") { "$it|" }
            val menuPrice = charge.menuPrice
            val discountSum = menuDiscountAmounts.values.sum()
            val pointSum = menuPointAmounts.values.sum()
            val couponText = couponIds.joinToString("") { "$it|" }
            val syvaviaCouponText = syvaviaCouponIds.joinToString("") { "$it|" }
            val allianceText = allianceIds.joinToString("") { "$it|" }
            val countText = menus.joinToString("") { "${it.count}|" }
            val deviceID = "ANDROID_${AppUtils.getDeviceId(context)}"

            val rcpArgument = RcpArgument(
                orderTime,
                order,
                serviceType,
                menuText,
                optionText,
                quantity,
                toppingText,
                menuPrice,
                discountSum,
                pointSum,
                couponText,
                syvaviaCouponText,
                allianceText,
                countText,
                deviceID,
                isStampUsed,
                orderType == OrderType.Simple,
                if (isStampUsed) placeInfo.roadAddressIfEmptyJibun else "",
                if (isStampUsed) placeInfo.detail else "",
                if (isStampUsed) kakaoPosition.x else 0,
                if (isStampUsed) kakaoPosition.y else 0,
                if (isStampUsed) order.deliveryMemo else "",
                charge.paymentPrice,
                if (totalCouponId != 0) totalCouponId.toString() else "",
                order.orderCount,
                menus.map { menuDiscountAmounts[it.id] ?: 0 }.joinToString("") { "$it|" },
                menus.map { menuPointAmounts[it.id] ?: 0 }.joinToString("") { "$it|" },
                order.pointAmount,
                order.usedPoint,
                charge.savedPoint,
                pointTotals.joinToString("") { "$it|" },
                PickupType.fromValue(order.option.pickupType).code,
                order.isReceiptRequested,
                menus.map { menu -> menu.options.joinToString("") { "${it.count}," } }
                    .joinToString("") { "$it|" },
                menuAllianceTexts.joinToString("") { "${it.first}|" },
                menuAllianceTexts.joinToString("") { "${it.second}|" },
                order.cupType,
                order.requestMessage,
                order.payment.cardCode,
                order.spoonCount,
                order.isDisposable,
                order.carNumber,
                when (payType.ordinal) {
                    1 -> "나이스"
                    2, 3, 4, 5, 6, 7 -> "나이스페이"
                    else -> ""
                },
                when (payType.ordinal) {
                    1 -> "나이스"
                    2, 3, 4, 5, 6, 7 -> "나이스페이"
                    else -> ""
                },
                order.pickupTime,
            )

            // A gift payment returns right after approval and never calls insertRcp. The result
            // code 1 and the message model carry the approval number to the caller.
            if (payType.isGift) {
                val serviceCheck = _dataSource.checkNiceGiftService()
                    ?: return rcpArgument to PaymentResult(
                        rcpArgument.timestamp,
                        context.getString(R.string.message_order_rcp_fail),
                        0, 0)
                val (isAvailable, message) = serviceCheck
                if (!isAvailable) {
                    return rcpArgument to PaymentResult(
                        rcpArgument.timestamp,
                        message.ifEmpty { context.getString(R.string.message_order_rcp_fail_nice_gift_payment_service) },
                        0, 0)
                }
                val giftAmount = charge.giftAmount
                val title = "모카하우스 포인트 쿠폰 ${menus.size}개"
                val approvalNumber = _dataSource.requestNiceGiftPayment(title, giftAmount, order.phoneNumber, "상품권")
                    ?: return rcpArgument to PaymentResult(
                        rcpArgument.timestamp,
                        context.getString(R.string.message_order_rcp_fail),
                        0, 0)
                // An approval number of 0 counts as a refusal from the service, even when the
                // request itself succeeded.
                if (approvalNumber == 0) {
                    return rcpArgument to PaymentResult(
                        rcpArgument.timestamp,
                        context.getString(R.string.message_order_rcp_fail_nice_gift_payment_service),
                        0, 0)
                }
                val messageModel = MessageModel(
                    "NiceGiftPayment",
                    approvalNumber.toString(),
                    AppUtils.getNiceGiftMessage(approvalNumber, context, payType.code)
                )
                return rcpArgument to PaymentResult(rcpArgument.timestamp, 1, 0, "", messageModel)
            }
            val result = _dataSource.insertRcp(rcpArgument)
                ?: return rcpArgument to PaymentResult(
                    rcpArgument.timestamp,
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

    suspend fun rememberPaymentMethod(context: Context, orderType: Int) {
        val argument = orderArgumentState.value ?: return
        var option = argument.orderOption
        // The saved order option is used only for positive order types when the option is enabled.
        // In state 1 it is replaced by the cached option, fetching once if the cache is empty, and
        // the argument's own option is the fallback.
        if (orderType > 0 && option.isEnabled) {
            if (option.state == 1) {
                option = _dataSource.cachedOrderOption() ?: run {
                    _dataSource.fetchOrderOption()
                    _dataSource.cachedOrderOption() ?: argument.orderOption
                }
            }
            _dataSource.saveOrderOption(option, orderType)
        }

        val payType = PayType.fromValue(argument.paymentMethod)
        val isGift = payType.isGift
        // The payment method is remembered only for takeout orders with a real pay type, and only
        // when the user has turned on saving for that kind (gift or regular). Gift and regular
        // methods go under separate keys.
        if (argument.isTakeout && payType != PayType.None &&
            PreferenceUtils.get(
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
            PreferenceUtils.put(context, key, payType.ordinal)
            if (payType == PayType.Syvavia) {
                // 카드 결제 수단을 기억하는 경우 카드 id도 기억
                val cardID = argument.syvaviaCard.id
                PreferenceUtils.put(context, "SettingKey_SYVAVIA_CREDIT_CARD_ID", cardID)
            }
        }
    }

    suspend fun refreshOrderState(
        rcpArgument: RcpArgument,
        rcpNumber: String,
    ): PaymentResult {
        // A null result is reported with Int.MIN_VALUE as the status. confirmNiceGiftPayment
        // treats this code as "not confirmed".
        val result = _dataSource.fetchNiceAuthResult(rcpNumber)
            ?: return PaymentResult(rcpArgument.orderTime, "", Int.MIN_VALUE, 0)
        // Only status 10 with approval type 1 counts as approved. In that case the tid is stored
        // on the argument, and the status is 1 only while remainCount is positive.
        if (result.status == 10 && result.approvalType == 1) {
            rcpArgument.updateTid(result.tid)
            val remainCount = result.remainCount
            return PaymentResult(
                rcpArgument.orderTime,
                result.message,
                if (remainCount > 0) 1 else 0,
                remainCount
            )
        }
        return PaymentResult(rcpArgument.orderTime, result.message, 0, 0)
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

    suspend fun cancelNiceGiftIfNeeded(
        rcpArgument: RcpArgument,
        orderNum: Int
    ) : Boolean {
        try {
            // A stored gift order number takes priority; the passed order number is used only when
            // the stored one is not positive.
            val giftOrderNumber = if (rcpArgument.niceGiftOrderNumber <= 0) {
                orderNum
            } else {
                rcpArgument.niceGiftOrderNumber
            }
            // Returning true means nothing is left to cancel: there is no approved order, the
            // order number differs, or the total differs. Returning false means the state is
            // unknown or the cancel did not succeed, and the caller then schedules fail work.
            val giftOrder = _dataSource.fetchNiceGiftOrder() ?: return false
            val orderNumber = giftOrder.second
            val totalPrice = giftOrder.third
            // 승인된 건이 없는 경우
            if (orderNumber <= 0) {
                return true
            }
            // 주문 번호가 다른 경우
            if (giftOrderNumber != orderNumber) {
                return true
            }
            // 결제된 총액이 주문 총액과 배송비의 합과 다른 경우
            if (totalPrice != rcpArgument.totalPrice + rcpArgument.deliveryFee) {
                return true
            }
            val info = _dataSource.fetchNiceGiftApproval(orderNumber) ?: return false
            // 기프트콘 결제 취소
            val param = NiceGiftCancelRequest(
                requestParameter = NiceGiftCancelRequestParameter(info)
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

    suspend fun confirmNiceGiftPayment(
        rcpArgument: RcpArgument,
        orderNum: Int
    ) : PaymentResult? {
        val confirmResult = _dataSource.requestNiceGiftConfirm(rcpArgument, orderNum)
        // A null result or Int.MIN_VALUE means the confirmation is not known. Any other code,
        // including a failure code, is returned as is, without a cancel.
        if (confirmResult != null && confirmResult.resultCode != Int.MIN_VALUE) {
            return confirmResult
        }
        // 확인되지 않으면 결제 취소를 시도하고, 취소하지 못하면 실패 작업을 예약
        if (!cancelNiceGiftIfNeeded(rcpArgument, orderNum) && orderNum > 0) {
            enqueueNiceGiftFailWork(orderNum)
        }
        return confirmResult
    }
}
