package com.cylador.foodproapp.syvavia.ui.order

import android.content.Context
import android.content.ServiceConnection
import app.order.OrderArgument
import check.CheckResult
import order.RequestNote
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.lantevik.utils.LLog
import app.creators.CustomerInfo
import app.creators.MessageModel
import delivery.DeliveryConfig
import enums.ChannelType
import types.OrderType
import enums.PayType
import enums.PaymentMode
import common.PickupType
import km.g0_2
import km.q0_2
import app.model.Config2
import o3.e0_2
import o3.h0_2
import o3.i0_2
import o3.y0_2
import receipt.CashRequest
import app.address.AppRepository
import app.address.CardRepository
import app.address.LoginOrderRepository
import kotlin.math.max

class OrderCheckViewModel : y0_2(),
    ServiceConnection {

    val context: Context

    val orderManager: AppRepository

    val cartManager: CardRepository

    val orderPlacer: LoginOrderRepository

    val pickupFlow: g0_2<*>

    val busyFlow: q0_2<*>
    val channelOption: i0_2<*>
    val loginUser: g0_2<Login>
    val orderInputFlow: g0_2<Config2>
    val cartBenefits: g0_2<DeliveryConfig>
    val deliveryMethod: q0_2<OrderType>
    val payTypeOption: e0_2<*>
    val menuRefresh: i0_2<Boolean>
    val menuRefreshLive: i0_2<*>
    val messageState: i0_2<Boolean>
    val pagingState: i0_2<RequestNote>
    val couponCode: i0_2<String>
    val isEmpty: i0_2<Boolean>
    val paymentMode: i0_2<PaymentMode>
    val cartCountState: i0_2<Int>
    val cartItems: h0_2<List<*>>
    val cartItems2: i0_2<List<*>>
    val cashReceiptInfo: h0_2<CashRequest>
    val missStoreState: i0_2<MessageModel>
    val customerInfo: i0_2<CustomerInfo>
    val channelType: i0_2<ChannelType>
    val mobilePayMethods: i0_2<List<*>>
    val busyState: h0_2<PayType>
    val deliveryEnabled: h0_2<*>
    val couponInfo: i0_2<*>
    val availablePoints: i0_2<*>
    val creditCard: h0_2<CreditCard>
    val cardEvent: h0_2<*>
    val cartFlag: i0_2<*>
    val cartCountFlag: i0_2<*>
    val allianceIdsState: i0_2<*>
    val couponTitles: i0_2<*>
    val couponDetails: i0_2<*>
    val termsAgreed: h0_2<Boolean>
    val benefitEvent: h0_2<*>
    val benefitState: i0_2<RcpBenefit>
    val benefitChange: h0_2<*>
    val bestDiscountState: i0_2<Int>
    val cashReceiptEnabled: q0_2<*>
    val errorEvent: i0_2<CheckResult>
    val attemptCountFlow: q0_2<Int>

    /**
     * 주문 생성 인자 확인
     */
    suspend fun checkAndBuildOrder(): OrderArgument? {
        try {
            val config = orderInputFlow.value
            val place = PickupType.toPlaceType(config.place)
            // Each required state read with d() returns null for the whole check when unset, and
            // no error event is raised in that case. Only the explicit checks below report a
            // CheckResult.
            val selectedPickup = messageState.d() ?: return null
            val selectedOutside = menuRefresh.d() ?: return null
            val selectedDeliveryOption = deliveryMethod.value

            // 장소 타입 선택이 없음
            if (!place.isValid()) {
                errorEvent.l(CheckResult(40, context.getString(R.string.message_order_check_place_type_choice)))
                return null
            }
            // 선택한 매장의 텀블러 미지원
            else if (place == PickupType.Tumbler && !selectedPickup) {
                errorEvent.l(CheckResult(21, context.getString(R.string.message_order_check_place_disable_tumbler)))
                return null
            }
            // 선택한 매장의 OutSide 미지원
            else if (place == PickupType.OutSide && !selectedOutside) {
                errorEvent.l(CheckResult(22, context.getString(R.string.message_order_check_place_disable_outside)))
                return null
            }
            // The store is reserved only when pickup is available. An unavailable store does not
            // stop the order here.
            if (orderManager.checkPickupAvailable(config.fcode, config.isPlaceTwo)) {
                orderManager.reserveStore(config.fcode, config.isPlaceTwo)
            }

            val cartItems = cartItems.d() ?: return null
            val cartItems2 = cartItems2.d() ?: return null
            // Both cart lists are merged before discounting, so benefits and checks see every
            // item.
            val allItems = cartItems + cartItems2
            val filteredMenus = orderManager.fetchDiscounts(config.fcode, config.place, allItems, true)

            // 장바구니 상태 생성
            val result = orderManager.fetchBenefitPrices(config.fcode, config.place, filteredMenus, benefitState.d() ?: return null)
            if (result == null)
            {
                return null
            }

            val (cartState, charge) = result
            val deliveryConfig = cartBenefits.value

            // 장바구니 확인
            checkOrder(true, config, deliveryConfig, filteredMenus, cartState, charge).takeIf { it.code != 0 }?.also { error ->
                errorEvent.l(error)
                return null
            }

            // 금액 오류
            val totalAmount = charge.payableTotal()
            // A negative payable total aborts without an error event. Zero is allowed and turns
            // mobile pay off below.
            if (totalAmount < 0) {
                return null
            }

            val cartContainsMobilePayable = filteredMenus.any { it.item.isMobilePayable }
            val selectedChannelType = channelType.d() ?: return null
            val selectedPayTypeOption = busyState.d() ?: return null
            val mobilePayAvailable = mobilePayMethods.d() ?: return null

            // 모바일결제 사용 여부: 결제금액이 있어야 하고, isPlaceTwo 이면 모바일 채널일 때만
            val mobilePayUse = if (config.isPlaceTwo) {
                totalAmount > 0 && selectedChannelType == ChannelType.Mobile
            } else {
                totalAmount > 0
            }

            // 사용 가능한 모바일 결제수단 없음
            if (mobilePayUse && mobilePayAvailable.isEmpty()) {
                errorEvent.l(CheckResult(1, context.getString(R.string.message_order_check_mobile_pays_disable)))
                return null
            }
            // 모바일 결제수단 선택 필요
            else if (mobilePayUse && selectedPayTypeOption == PayType.None) {
                errorEvent.l(CheckResult(41, context.getString(R.string.message_order_check_mobile_pay)))
                return null
            }
            else if (mobilePayUse && cartContainsMobilePayable != selectedPayTypeOption.isCardRequired()) {
                errorEvent.l(CheckResult(41, context.getString(R.string.message_order_check_mobile_pay)))
                return null
            }
            // 카드 이용약관 동의
            val isAgreedTerms = termsAgreed.d() ?: return null
            if (mobilePayUse && selectedPayTypeOption.isTermsRequired() && !isAgreedTerms) {
                errorEvent.l(CheckResult(42, context.getString(R.string.message_order_check_mobile_pay_terms_agree)))
                return null
            }
            // 신용카드
            val kcpCard = creditCard.d() ?: CreditCard()
            // 선택 카드 사용 불가
            if (mobilePayUse && selectedPayTypeOption == PayType.Syvavia && !kcpCard.available) {
                errorEvent.l(CheckResult(41, context.getString(R.string.message_order_check_mobile_pay)))
                return null
            }
            // 현금결제 쿠폰 가능 여부
            if (!mobilePayUse && cartState.promotions.isNotEmpty() && cartState.promotions.any { it.isPayTypeLimited() }) {
                // 해당 쿠폰의 지원 결제 채널 정보만 출력
                val paySupported = cartState.promotions.map { it.payTypes().map { pt -> pt.displayName() } }.flatten().distinct()
                errorEvent.l(CheckResult(1, context.getString(R.string.message_order_check_promotion_code, paySupported.joinToString())))
                return null
            }
            // 모바일결제 쿠폰 가능 여부
            if (mobilePayUse) {
                // Every promotion must allow the selected pay type. The first one that does not
                // stops the order.
                for (promotion in cartState.promotions) {
                    // 결제수단에 따른 쿠폰 사용 가능 여부
                    if (!promotion.isPayTypeAllowed(selectedPayTypeOption)) {
                        errorEvent.l(CheckResult(1, context.getString(R.string.message_order_check_mobile_pay_promotion)))
                        return null
                    }
                }
            }

            // 주문 파라미터 생성
            val store = orderManager.findStore(config.fcode) ?: return null

            val pickupTime = attemptCountFlow.value
            val pickupTime3 = cartCountState.d() ?: 0
            val couponCode = couponCode.d() ?: ""
            // 요청사항
            val note = pagingState.d()?.text() ?: ""
            val isIncludeSoldOut = missStoreState.d() ?: MessageModel.EMPTY
            // 결제수단
            val payType = paymentMode.d() ?: PaymentMode.None
            val isEmpty = (isEmpty.d() == true)
            // 현금영수증 정보
            val cashReceiptInfo = cashReceiptInfo.d() ?: CashRequest()

            // 이름이 없으면 전화번호 뒤 4자리, 10자를 넘으면 뒤 10자
            val userName = orderManager.session.lastLoginUser.value.name.let { defaultName ->
                when {
                    defaultName.isEmpty() -> {
                        val phoneNumber = orderManager.session.phoneNumber
                        phoneNumber.substring(max(0, phoneNumber.length - 4))
                    }

                    defaultName.length > 10 ->
                        defaultName.substring(max(0, defaultName.length - 10))

                    else -> defaultName
                }
            }

            // 이메일
            val userEmail = orderPlacer.fetchEmail(loginUser.value)

            // 고객정보
            val customerInfo = customerInfo.d() ?: CustomerInfo.EMPTY
            // The customer flag is true only when the info is valid and has a non-empty name.
            val customerInfo2 = customerInfo.isValid && customerInfo.name.isNotEmpty()

            val bestDiscountState = this@OrderCheckViewModel.bestDiscountState.d() ?: 0
            val sessionTimestamp = orderManager.session.timestamp()
            val orderType = selectedDeliveryOption.ordinal

            // Ordinals go out directly, so reordering the ChannelType, PayType, PaymentMode or
            // OrderType enums changes the values sent. Channel is 0 unless isPlaceTwo, pay type is
            // 0 unless mobile pay is used.
            return OrderArgument(
                sessionTimestamp,
                config,
                store,
                deliveryConfig,
                filteredMenus,
                cartState,
                charge,
                if (config.isPlaceTwo) selectedChannelType.ordinal else 0,
                if (mobilePayUse) selectedPayTypeOption.ordinal else 0,
                pickupTime,
                pickupTime3,
                couponCode,
                note,
                isIncludeSoldOut,
                customerInfo2,
                customerInfo.name,
                // isPlaceTwo 이면 결제수단 값은 고정 2
                if (config.isPlaceTwo) 2 else payType.ordinal,
                isEmpty,
                cashReceiptInfo,
                kcpCard,
                userName,
                userEmail,
                bestDiscountState,
                orderType
            )
        } catch (e: Throwable) {
            // Any failure, including cancellation of this suspend call, is logged and turned into
            // a null result. Callers cannot tell it apart from a failed check.
            LLog.e(e)
        }
        return null
    }

}
