package com.cylador.foodproapp.syvavia.ui.order

import android.content.Context
import android.content.ServiceConnection
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.order.CartState
import app.order.RcpCharge
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import app.model.Config2
import delivery.DeliveryConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import manager.OrderManager
import app.menu.Menu
import common.PickupType
import model.Price
import result.CheckResult

class OrderCheckViewModel(
    val context: Context,
    val orderManager: OrderManager
) : ViewModel(), ServiceConnection {
    val locationFlow2: StateFlow<Location?> = MutableStateFlow<Location?>(null)
    val isOutsideAvailable = MutableLiveData<Boolean>()
    val isTumblerAvailable = MutableLiveData<Boolean>()
    val selectedOptionValue = MutableLiveData<Int>()
    val isOptionSelected = MutableLiveData<Boolean>()
    val isAdditionalOrderConfirmed = MutableStateFlow(false)
    val deliveryStoreId = MutableStateFlow(0)

    suspend fun checkOrder(
        isMemberOrder: Boolean,
        config: Config2,
        deliveryConfig: DeliveryConfig,
        menus: List<Menu>,
        cartState: CartState,
        rcpCharge: RcpCharge
    ): CheckResult {
        // 매장 확인
        val store = orderManager.findStore(config.storeId)
            ?: return CheckResult(999, context.getString(R.string.message_order_check_store_cant_find))

        // 영업상태>Pos상태 확인
        val (statusCode, _, statusMessage) =
            orderManager.checkStoreStatus(menus, config.storeCode, config.storeId, context)
        if (statusCode != 0) {
            // Store status codes 300 and 301 are reported as 11, and every other non-zero status
            // as 10.
            if (statusCode != 300 && statusCode != 301) {
                return CheckResult(10, statusMessage)
            }
            return CheckResult(11, statusMessage)
        }

        // 배달확인
        if (config.isPlaceTwo) {
            // The ordering store has to be one of the configured delivery areas; otherwise, like a
            // failed refresh, the result is 30.
            val deliveryArea = deliveryConfig.areas.find { it.storeId == config.orderStoreId }
                ?: return CheckResult(30, context.getString(R.string.message_order_check_delivery_store_disable, store.name))
            // Only an explicit false blocks the order here.
            if (orderManager.refreshDeliveryEnabled(deliveryArea, deliveryConfig.address()) == false) {
                return CheckResult(30, context.getString(R.string.message_order_check_delivery_store_disable, store.name))
            }
            if (!deliveryConfig.address().available) {
                return CheckResult(31, context.getString(R.string.message_order_check_delivery_setting))
            }
            val minAmount = deliveryConfig.policy.minOrderAmount
            var totalAmount = 0
            for (menu in menus) {
                val (price, discount) = menu.priceFor(config.placeType)
                // Sums price minus discount per menu with no quantity factor. Prices 4500-500 and
                // 3000-0 give 7000, checked against minOrderAmount.
                totalAmount += price - discount
            }
            if (totalAmount < minAmount) {
                return CheckResult(31, context.getString(R.string.message_order_check_delivery_min_amount, Price(minAmount).format()))
            }
        }

        // 텀블러S 페이놈 가능여부 확인
        val pickupType = PickupType.from(config.placeType)
        // An unset LiveData value counts as unavailable, so tumbler and outside pickup are refused
        // until availability has been posted.
        val enablePayNomTumbler = isTumblerAvailable.value == true
        val enablePayNomOutside = isOutsideAvailable.value == true
        if (pickupType == PickupType.Tumbler && !enablePayNomTumbler)
            return CheckResult(21, context.getString(R.string.message_order_check_place_disable_tumbler))
        if (pickupType == PickupType.OutSide && !enablePayNomOutside)
            return CheckResult(22, context.getString(R.string.message_order_check_place_disable_outside))

        // 메뉴별 적용 쿠폰 ID (없으면 0)
        val menuCouponIds = menus.map { menu ->
            val coupon = if (rcpCharge.couponDiscounts().containsKey(menu.id)) {
                val discount = rcpCharge.couponDiscounts()[menu.id]
                if (discount != null) cartState.coupons().find { it.id == discount.id } else null
            } else if (rcpCharge.menuCouponDiscounts().containsKey(menu.id)) {
                val discount = rcpCharge.menuCouponDiscounts()[menu.id]
                if (discount != null) cartState.menuCoupons.find { it.id == discount.id } else null
            } else {
                null
            }
            if (coupon != null) {
                // A non-LSM coupon sends syvaviaId; an LSM coupon sends lsmSyvaviaId only
                // when it is positive; anything else sends 0.
                if (!coupon.lsmCoupon) {
                    coupon.syvaviaId
                } else if (coupon.lsmSyvaviaId > 0) {
                    coupon.lsmSyvaviaId
                } else {
                    0
                }
            } else {
                0
            }
        }

        // 주문 확인 요청용 문자열 구성
        val menuCodes = menus.joinToString("") { "${it.code}|" }
        val menuCounts = menus.joinToString("") { "${it.quantity}|" }
        // mapNotNull drops nothing here, since joinToString never returns null, so each menu adds
        // one "|"-ended segment even with no options. Two menus with options 3 and 7 on the first
        // and none on the second give "3,7,||".
        val optionCodes = menus.mapNotNull { menu -> menu.options.joinToString("") { "${it.id}," } }
            .joinToString("") { "$it|" }
        val discountAmounts = menus.map { rcpCharge.discountByMenu[it.id] ?: 0 }.joinToString("") { "$it|" }
        val chargeAmounts = menus.map { rcpCharge.chargeByMenu[it.id] ?: 0 }.joinToString("") { "$it|" }
        val couponIds = menuCouponIds.joinToString("") { "$it|" }
        val toppingCodes = menus.mapNotNull { menu -> menu.toppings.joinToString("") { "${it.id}," } }
            .joinToString("") { "$it|" }
        // Each menu adds one id segment and one amount segment in the same order, so keys and
        // values stay aligned position by position; a menu without details adds empty segments.
        val discountDetails = menus.map { menu ->
            val details = rcpCharge.discountDetails[menu.id]
            if (details != null) {
                Pair(details.joinToString("") { "${it.id}," }, details.joinToString("") { "${it.amount}," })
            } else {
                Pair("", "")
            }
        }
        val discountDetailKeys = discountDetails.joinToString("") { "${it.first}|" }
        val discountDetailValues = discountDetails.joinToString("") { "${it.second}|" }
        val pointDiscounts = rcpCharge.pointDiscounts.flatMap { it.value }
        val totalPointAmount = pointDiscounts.sumOf { it.value }
        // 포인트 할인 유형(0~5)별 합계
        val pointAmounts = listOf(0, 1, 2, 3, 4, 5)
            .map { type -> pointDiscounts.filter { it.type == type }.sumOf { it.value } }
            .joinToString("") { "$it|" }

        if (config.isPlaceTwo) {
            // 제휴 쿠폰 확인
            val allianceIds = rcpCharge.usedCouponIds().mapNotNull { couponId ->
                cartState.coupons().find { it.id == couponId }?.allianceId
            }.distinct()
            if (allianceIds.isNotEmpty()) {
                val allianceMessage = orderManager.orderRepository.checkAllianceCoupons(
                    config.orderStoreId, allianceIds.joinToString("") { "$it|" }
                )
                if (allianceMessage != null && allianceMessage.isNotEmpty()) {
                    return CheckResult(1, allianceMessage)
                }
                // A null reply blocks only member orders; a guest order goes on as if no alliance
                // coupon had failed.
                if (isMemberOrder && allianceMessage == null) {
                    return CheckResult(-1, context.getString(R.string.app_message_fail_connect_server))
                }
            }

            // 다른 배달 매장 확인
            val otherStoreIds = deliveryConfig.areas.filter { it.storeId != config.orderStoreId }
                .joinToString("") { "${it.storeId}|" }
            val deliveryResult = orderManager.orderRepository.checkDeliveryStores(
                config.orderStoreId, otherStoreIds, deliveryConfig.address(), menuCodes, optionCodes
            )
            if (deliveryResult != null) {
                val (message, storeIds) = deliveryResult
                if (message.isNotEmpty()) {
                    return CheckResult(1, message)
                }
                // Keeps the first returned store that is not the ordering store, or 0 when all
                // match, and publishes it through deliveryStoreId.
                val otherStoreId = storeIds.firstOrNull { it != config.orderStoreId } ?: 0
                deliveryStoreId.update { otherStoreId }
            }
            // As with the alliance check, a missing reply stops a member order but lets a guest
            // order go on.
            if (isMemberOrder && deliveryResult == null) {
                return CheckResult(-1, context.getString(R.string.app_message_fail_connect_server))
            }
        }

        // 장바구니 확인
        val cartResult = orderManager.orderRepository.checkCart(
            config.orderStoreId, menuCodes, menuCounts, optionCodes, menus.size,
            rcpCharge.discountByMenu.values.sum(), rcpCharge.chargeByMenu.values.sum(),
            discountAmounts, chargeAmounts, discountDetailKeys, discountDetailValues,
            couponIds, toppingCodes, config.placeType, totalPointAmount, pointAmounts
        )
        if (cartResult != null) {
            val (message, orderState) = cartResult
            if (message.isNotEmpty()) {
                val additionalOrderConfirmed = isAdditionalOrderConfirmed.value
                // A message with any orderState other than 1 blocks the order; with state 1 a
                // member still has to confirm the additional order, and a guest goes on.
                if (orderState != 1) {
                    return CheckResult(1, message)
                }
                // 진행 중인 주문이 있으면 추가주문 여부 확인
                if (isMemberOrder && !additionalOrderConfirmed) {
                    // The fallback text never shows, because this branch is only reached when
                    // message is non-empty.
                    return CheckResult(
                        50,
                        message.ifEmpty { "\ud604\uc7ac \uc8fc\ubb38\ub0b4\uc5ed\uc774 \uc788\uc2b5\ub2c8\ub2e4.\n\ucd94\uac00\uc8fc\ubb38\uc774 \ub9de\uc2b5\ub2c8\uae4c?" }
                    )
                }
            }
        }
        if (isMemberOrder && cartResult == null) {
            return CheckResult(-1, context.getString(R.string.app_message_fail_connect_server))
        }

        // 주문 가능여부 확인
        val optionSelected = isOptionSelected.value ?: false
        val optionValue = selectedOptionValue.value ?: 0
        // Delivery uses the address position; otherwise the last known location, or a default
        // Position when none is known yet.
        val position = if (config.isPlaceTwo) {
            deliveryConfig.address().position
        } else {
            val location = locationFlow2.value
            if (location != null) Position(location.latitude, location.longitude) else Position()
        }
        val orderResult = orderManager.orderRepository.checkOrderAvailable(
            config.orderStoreId, isMemberOrder, couponIds, config.placeType, position,
            menuCodes, optionSelected, optionValue
        ) ?: return if (isMemberOrder) {
            CheckResult(-1, context.getString(R.string.app_message_fail_connect_server))
        } else {
            CheckResult(0, "")
        }
        val (resultCode, resultMessage) = orderResult
        if (resultCode != 0) {
            // Code 3 is reported as 20, for a store that has closed and only takes take-out; every
            // other non-zero code becomes 1.
            if (resultCode != 3) {
                return CheckResult(1, resultMessage.ifEmpty { context.getString(R.string.message_order_check_fail) })
            }
            return CheckResult(
                20,
                resultMessage.ifEmpty { context.getString(R.string.message_order_check_close_store_time_only_take_out) }
            )
        }
        // A guest order, or a member order that the server answered with a message, ends here with
        // that message, so the store notice below is fetched only for a member order with an empty
        // reply.
        if (!isMemberOrder || resultMessage.isNotEmpty()) {
            return CheckResult(0, resultMessage)
        }

        // 주문 안내 확인
        val (title, notice) = orderManager.orderRepository.fetchOrderNotice(config.orderStoreId, true) ?: Pair("", "")
        // A non-empty notice is returned with its title and takes precedence over the tumbler
        // message.
        if (notice.isNotEmpty()) {
            return CheckResult(0, notice).apply { this.title = title }
        }
        if (config.placeType == PickupType.Tumbler.code) {
            return CheckResult(0, context.getString(R.string.message_order_check_tumbler_ready_making))
        }
        return CheckResult(0, "")
    }
}
