package com.cylador.foodproapp.syvavia.ui.order

import android.content.Context
import android.content.ServiceConnection
import app.order.CartState
import app.order.RcpCharge
import check.CheckResult
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.lantevik.utils.LLog
import app.model.Config2
import delivery.DeliveryConfig
import km.g0_2
import km.q0_2
import manager.DataManager
import manager.OrderManager
import app.menu.Menu
import o3.h0_2
import o3.i0_2
import o3.y0_2
import receipt.CashRequest
import types.ChannelType
import types.PayType
import types.PaymentMode
import types.PlaceType

class OrderCheckViewModel(
    val context: Context,
    val orderManager: OrderManager,
    val dataManager: DataManager,
    val stateFlow: g0_2<Any?>,
    val statusData: i0_2<Any?>,
    val cartTotalFlow: g0_2<Config2>,
    val delivery2: g0_2<DeliveryConfig>,
    val menuPagingFlow: i0_2<Boolean>,
    val cartCountFlag: i0_2<Boolean>,
    val detailData: i0_2<Any?>,
    val summaryData: i0_2<Any?>,
    val canSubmitFlow: q0_2<Boolean>,
    val canPayFlow: q0_2<Boolean>,
    val paymentMode: i0_2<PaymentMode>,
    val cartMenuList: h0_2<List<Menu>>,
    val cartItems2: i0_2<List<Menu>>,
    val extraFlow: g0_2<Any?>,
    val itemSelectionState: i0_2<CartState>,
    val cashReceiptInfo: h0_2<CashRequest>,
    val channelType: i0_2<ChannelType>,
    val mobilePayMethods: i0_2<List<PayType>>,
    val busyState: h0_2<PayType>,
    val infoData: i0_2<Any?>,
    val noticeData: i0_2<Any?>,
    val creditCard: h0_2<CreditCard>,
    val combinedData: h0_2<Any?>,
    val messageData: i0_2<Any?>,
    val eventData: i0_2<Any?>,
    val resultData: i0_2<Any?>,
    val termsAgreed: h0_2<Boolean>,
    val benefitChange: h0_2<RcpCharge>,
    val cashReceiptEnabled: q0_2<Boolean>,
    val errorEvent: i0_2<CheckResult>,
) : y0_2(), ServiceConnection {

    /*
    * 장바구니 메뉴를 하나의 문자열로 합쳐 매장 코드와 함께 전달합니다.
    * */
    suspend fun submitOrderLog(config: Config2, cartItems: List<Menu>) = try {
        // Menu ids are joined with no separator, so ids 12 and 3 produce "123", the same string as
        // 1 and 23.
        val params = cartItems.joinToString("") { it.item.id.toString() }
        orderManager.orderRepository.storeEntry(config.fcode, params)
    }
    catch (t:Throwable) {
        // Failures are logged and turned into null, so the caller can't tell a failed store from
        // one that returned null.
        LLog.e(t)
        null
    }


    /**
     * 주문 유효성을 검사합니다.

     * 먼저, 입력 설정을 확인하여 주문 형태를 검사합니다.
     * 그 다음으로 쟁차에 담긴 상품과 할인에 대해서 유효성을 검사합니다.
     * 그리고 주문 에러 이벤트를 이용하여 결과를 전송합니다.
     */
    suspend fun validateOrder(): Boolean = try {
        // Every step reads the current cached value without waiting for an update, so the check
        // judges the order exactly as the screen shows it at this moment.
        val cartItems = cartTotalFlow.a.value as Config2
        val charge = delivery2.a.value as DeliveryConfig
        val placeType = PlaceType.fromCode(cartItems.place)
        // A missing tumbler or outside-container flag ends the check with false and posts no error
        // event, so the screen shows nothing in that case.
        val tumblerable = cartCountFlag.d() as Boolean? ?: return false
        val outsideable = menuPagingFlow.d() as Boolean? ?: return false

        // 매장 형태 확인
        if (!placeType.isSelectable()) {
            val msg = context.getString(R.string.message_order_check_place_type_choice)
            errorEvent.l(CheckResult(40, msg))
            return false
        }

        // 텀블러 비활성화 여부 확인
        if (placeType == PlaceType.Tumbler && !tumblerable) {
            val msg = context.getString(R.string.message_order_check_place_disable_tumbler)
            errorEvent.l(CheckResult(21, msg))
            return false
        }

        // 외부 용기 비활성화 여부 확인
        if (placeType == PlaceType.OutSide && !outsideable) {
            val msg = context.getString(R.string.message_order_check_place_disable_outside)
            errorEvent.l(CheckResult(22, msg))
            return false
        }

        // 음료 랩핑 및 캐리어 옵션 확인
        val payMode = paymentMode.d() as PaymentMode? ?: PaymentMode.None
        if(!cartItems.isPlaceTwo() && payMode in arrayOf(PaymentMode.Default, PaymentMode.WithRapping, PaymentMode.OnlyRapping)){
            val cashable = orderManager.orderRepository.isCashable(cartItems.fcode)
            // When the repository returns no pair for the store, the wrap and carrier flags fall
            // back to the current values of canPayFlow and canSubmitFlow. For example, the pair
            // (1, 0) allows wrapping and allows a carrier.
            val cap = cashable?.let { (it.first == 1) to (it.second == 1) } ?: (canPayFlow.value to canSubmitFlow.value)
            val disable = cap.first
            val disabled = cap.second
            // The carrier check runs before the wrapping check, so a store that blocks both
            // reports the carrier message. Both failures post code 44.
            if(disabled){
                val message = "해장 매장은 캐리어 옵션을 설정 하실 수 없습니다."
                errorEvent.l(CheckResult(44, message))
                return false
            }
            if(payMode in arrayOf(PaymentMode.WithRapping, PaymentMode.OnlyRapping) && !disable) {
                val message = "해당 매장은 음료랩핑이 불가합니다."
                errorEvent.l(CheckResult(44, message))
                return false
            }
        }

        val cartMenus = cartMenuList.d() as List<Menu>? ?: return false
        val cartItems2 = cartItems2.d() as List<Menu>? ?: return false
        // 메뉴별 이용 가능 여부를 확인합니다.
        val place = placeType.code
        if (placeType.isSelectable() && cartMenus.isNotEmpty()) {
            // 선택한 옵션에 따른 메뉴별 이용 가능 여부를 확인합니다.
            val disabledMenu = cartMenus.find { !it.item.isAvailablePlace(place) }
            if (disabledMenu != null) {
                val item = disabledMenu.item
                val message = when (item.eatInStore) {
                    1 -> context.getString(R.string.message_order_check_menu_place_only_takeout, item.name)
                    2 -> context.getString(R.string.message_order_check_menu_place_only_store, item.name)
                    else -> context.getString(R.string.message_order_check_disable_place)
                }
                // The store-only and takeout-only messages include the menu name. Only the first
                // unavailable menu is reported.
                if (message.isNotEmpty()) {
                    errorEvent.l(CheckResult(20, message))
                    return false
                }
            }
        }

        // Benefits are checked only when pickup is available for the store and place. The full
        // benefit list is still loaded in every case.
        if(orderManager.isPickupAvailable(cartItems.fcode, cartItems.isPlaceTwo())){
            orderManager.checkBenefit(cartItems.fcode, cartItems.isPlaceTwo())
        }

        // 주문 혜택을 계산합니다.
        val benefitMenus = orderManager.loadBenefits(cartItems.fcode, cartItems.place, cartMenus + cartItems2, true)
        val selectedItems = itemSelectionState.d() as CartState? ?: return false
        val charges = benefitChange.d() as RcpCharge? ?: return false
        // Benefits are reloaded from the full cart before checking, so the check sees both menu
        // lists together rather than only the menus shown on screen.
        val result = checkOrder(true, cartItems, charge, benefitMenus, selectedItems, charges)
        // Any nonzero code from checkOrder is posted as is and stops the check, so its codes share
        // the same error channel as the codes below.
        if (result.code != 0) {
            errorEvent.l(result)
            return false
        }

        // 쟁구니 합계기 0원 이상 일 경우에만 진행합니다.
        val payableTotal = charges.payableTotal()
        // A negative payable total fails without posting an error. A total of zero is allowed and
        // makes mobileable false.
        if (payableTotal < 0) return false
        val giftable = benefitMenus.any { it.item.giftCert }

        // 결제 수단을 확인합니다.
        val channelType = channelType.d() as ChannelType? ?: return false
        val mobilePay = busyState.d() as PayType? ?: return false
        val mobilePays = mobilePayMethods.d() as List<PayType>? ?: return false

        // 모바일 결제 유효성 정보를 확인합니다.
        val mobileable = if(cartItems.isPlaceTwo() && payableTotal >0){
            channelType == ChannelType.Mobile
        } else payableTotal > 0

        // When mobile payment does not apply, promotions that need a payment type block the order.
        // The message lists the pay-type method names taken from the selected categories.
        if (!mobileable && selectedItems.promotions.isNotEmpty()) {
            // 상품별 이용 가능한 혜택 프로모션을 확인 합니다.
            val promotionCodes = selectedItems.promotions.any { it.isPromotion() }
            if (promotionCodes) {
                val promotionText = aj.n_2.s(
                    selectedItems.getCategories()
                        .flatMap { it.getPayTypes().map { it.toMethodName() } }
                )
                    .joinToString()
                val message = context.getString(R.string.message_order_check_promotion_code, promotionText)
                errorEvent.l(CheckResult(1, message))
                return false
            }
        }
        if (mobileable && selectedItems.getCategories().any { !it.isAvailableFor(mobilePay) }) {
            val message = context.getString(R.string.message_order_check_mobile_pay_promotion)
            errorEvent.l(CheckResult(1, message))
            return false
        }

        // 모바일 결제 가능 여부를 확인 합니다.
        if (mobileable && mobilePays.isEmpty()) {
            val message = context.getString(R.string.message_order_check_mobile_pays_disable)
            errorEvent.l(CheckResult(1, message))
            return false
        }

        // 모바일 결제 수단이 선택 되었는지 확인 하빈다.
        if (mobileable && mobilePay == PayType.None) {
            val message = context.getString(R.string.message_order_check_mobile_pay)
            errorEvent.l(CheckResult(41, message))
            return false
        }

        // 기프트 카드가 필요한 메뉴 여부와 결제 수단의 요구 여부가 일치하는지 확인합니다.
        if (mobileable && giftable != mobilePay.isGiftCertRequired()) {
            val message = context.getString(R.string.message_order_check_mobile_pay)
            errorEvent.l(CheckResult(41, message))
            return false
        }

        val mobileAgreed = termsAgreed.d() as Boolean? ?: return false
        // 결제 수단에 따른 필요 조건 정보를 확인합니다.
        if (mobileable && mobilePay.isTermsRequired() && !mobileAgreed) {
            val message = context.getString(R.string.message_order_check_mobile_pay_terms_agree)
            errorEvent.l(CheckResult(42, message))
            return false
        }

        // An unset card becomes a default CreditCard, so the check below runs on its available
        // flag and does not fail early on null.
        val card = creditCard.d() as CreditCard? ?: CreditCard()
        // 신용카드가 등록되지 않은 경우 에러를 발생시킵니다.
        if (mobileable && mobilePay == PayType.Syvavia && !card.available) {
            val message = context.getString(R.string.message_order_check_mobile_pay)
            errorEvent.l(CheckResult(41, message))
            return false
        }

        // 적립결제가 있는데 현금 영수증을 설정하지 않은 경우에 대해서 에러를 발생시킵니다.
        if (charges.totalDiscount > 0 || payableTotal > 0 && mobilePay in listOf(PayType.NiceNaverPoint)) {
            val cashInfo = cashReceiptInfo.d() as CashRequest? ?: CashRequest()
            val issuable = cashReceiptEnabled.value
            // The error is posted only when the receipt flag is explicitly false and the stored
            // receipt info is invalid.
            if (issuable == false && !cashInfo.isValid()) {
                val message = context.getString(R.string.message_order_check_issue_cash_setting)
                errorEvent.l(CheckResult(43, message))
                return false
            }
        }

        // 에러 메세지를 초기화 합니다.
        if (errorEvent.d() != result) {
            errorEvent.l(result)
        }
        // 주문 검사를 완료합니다.
        result.code == 0
    } catch (t: Throwable) {
        LLog.e(t)
        false
    }
}
