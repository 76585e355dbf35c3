/*
 * Keeps the payment screen's state: a loading flag as LiveData, plus the sent order request
 * (RcpArgument) and the latest OrderCompletion as StateFlows. loadPaymentResult places the order
 * and stores both values, and applyCoupon and applyPoints then reuse that stored request.
 * reloadPayment records the payment method, uploads the cart and empties the app repository's
 * lists. submitOrder and checkOrder flatten an OrderInput's menus into per-item strings for the
 * order repository, and the members after submitOrder only forward to earlier ones.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cylador.foodproapp.syvavia.data.membership.PointDiscount
import com.lantevik.utils.LLog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import app.menu.Menu

import order.OrderCompletion
import order.OrderInput
import app.order.PaymentResult
import app.order.RcpArgument

import app.address.AppRepository
import app.address.CartRepository
import app.address.NiceGiftPaymentRepository

/**
 * paymentRepository is public, while the other two repositories are private and reached only
 * through the methods below.
 */
class PaymentViewModel(
    val paymentRepository: NiceGiftPaymentRepository,
    private val appRepository: AppRepository,
    private val cartRepository: CartRepository,
) : ViewModel() {

    /**
     * Starts false; setLoading writes it only when the value changes, so observers never get the
     * same value twice in a row.
     */
    private val loadingState = MutableLiveData(false)
    /**
     * Read only in reloadPayment, where its current value is the token passed to updateCart.
     */
    private val paymentMethods = paymentRepository.login
    /**
     * When its value is null, reloadPayment skips the cart upload.
     */
    private val orderDetails = paymentRepository.state
    /**
     * Stays null until loadPaymentResult gets a payload; while it is null, applyCoupon and
     * applyPoints return null without calling the repository.
     */
    private val selectedOrder = MutableStateFlow<RcpArgument?>(null)
    /**
     * Holds the last non-failing result of placeOrder, refreshOrderState or
     * confirmNiceGiftPayment; a failed call leaves it unchanged.
     */
    private val appliedCoupon = MutableStateFlow<OrderCompletion?>(null)

    @JvmField
    val loading: LiveData<Boolean> = loadingState
    val order: StateFlow<RcpArgument?> = selectedOrder.asStateFlow()
    val couponState: StateFlow<OrderCompletion?> = appliedCoupon.asStateFlow()

    /**
     * A null payload keeps the earlier order request, but the result is still stored and returned.
     */
    suspend fun loadPaymentResult(context: Context, item: OrderInput): OrderCompletion? {
        val completionResult = paymentRepository.placeOrder(context, item)
        return if (completionResult != null) {
            val (payload, result) = completionResult
            if (payload != null)
                selectedOrder.update { payload }

            appliedCoupon.update { result }
            result
        } else {
            null
        }
    }

    suspend fun applyCoupon(code: String): OrderCompletion? {
        val order = selectedOrder.value ?: return null

        // An empty code falls back to the order's own id: "" sends order.orderId, while "ABC"
        // sends "ABC".
        val orderId = if (code.isEmpty()) order.orderId else code

        // A null answer returns before appliedCoupon is touched, so the previous completion
        // survives.
        val result = paymentRepository.refreshOrderState(order, orderId)
            ?: return null

        appliedCoupon.update { result }
        return result
    }

    suspend fun applyPoints(points: Int): OrderCompletion? {
        val order = selectedOrder.value ?: return null

        val result = paymentRepository.confirmNiceGiftPayment(order, points = points)
            ?: return null

        appliedCoupon.update { result }
        return result
    }

    /**
     * The compare keeps repeated calls with the same value from re-emitting to observers.
     */
    fun setLoading(value: Boolean) {
        if (loadingState.value != value) {
            loadingState.value = value
        }
    }

    /**
     * The method is remembered first, and the cart is uploaded from orderDetails before
     * mutableState is set to null at the end.
     */
    suspend fun reloadPayment(context: Context, methodId: Int) {
        paymentRepository.rememberPaymentMethod(context, methodId)

        orderDetails.value?.also { input ->
            val token = paymentMethods.value
            val menus = input.menus
            // Each Menu becomes the MenuData form that updateCart takes.
            val orderData = menus.map(Menu::toMenuData)
            cartRepository.updateCart(token, orderData)
        }

        // The address list is emptied before refreshAddress runs, and the stamp, cart and benefit
        // lists are emptied after it.
        appRepository.addressState.update { emptyList() }
        appRepository.refreshAddress()
        appRepository.cartState.update { emptyList() }
        appRepository.clearAddress()
        appRepository.clearStamps()
        appRepository.clearCart()
        appRepository.stampState.update { emptyList() }
        appRepository.cartState.update { emptyList() }
        appRepository.benefitState.update { emptyList() }

        // Clearing this ends the current order in the payment repository.
        paymentRepository.mutableState.update { null }

    }

    /**
     * Builds the order's item, charge and discount fields from [input] and submits them.
     * Errors are logged and give null.
     */
    suspend fun submitOrder(input: OrderInput) = runCatching {
        val m = input.menus
        val c = input.charge
        val orderRepository = appRepository.orderRepository
        // Every join below uses this empty separator, so each item's piece follows the one before
        // it directly.
        val place = ""
        val menu = m.joinToString(place) { menu ->
            menu.name?.truncate(24, "") ?: ""
        }
        val size = m.joinToString(place) { menu ->
            menu.size?.truncate(12, "") ?: ""
        }
        // Each menu's option names are joined first, then each menu's string is passed through
        // truncate again with a limit of 35.
        val price = m.mapNotNull { menu ->
            menu.priceOptions.joinToString(place) { option ->
                option.name?.truncate(33) ?: ""
            }
        }.joinToString(place) { text ->
            text.truncate(35)
        }

        // A menu id missing from chargeValues gives 0: with two menus and only the first charged
        // 500, the field is "500" followed by "0", or "5000".
        val itemChg = m.map { menu ->
            c.chargeValues[menu.id] ?: 0
        }.joinToString(place) { value ->
            value.toString().truncate(25)
        }

        val itemDisc = m.map { menu ->
            c.discountValues[menu.id] ?: 0
        }.joinToString(place) { value ->
            value.toString().truncate(35)
        }

        // Both strings of the pair come from the same discount types; only the truncate limits
        // differ (15 and 16 against 100 and 101).
        val discountReasons = m.map { menu ->
            val discounts = c.discounts[menu?.id]
            if (discounts != null) {
                Pair(
                    discounts.joinToString(place) { discount ->
                        discount.type?.truncate(15) ?: ""
                    },
                    discounts.joinToString(place) { discount ->
                        discount.type?.truncate(100) ?: ""
                    },
                )
            } else {
                Pair("", "")
            }
        }

        val disReason = discountReasons.joinToString(place) { reasons -> reasons.first.truncate(16) }

        val disReason1 = discountReasons.joinToString(place) { reasons -> reasons.second.truncate(101) }

        // A menu gets the matching membership coupon's syvaviaId, or 0 when it has no item coupon
        // or no coupon with that id is found.
        val discId = m.map { menu ->
            val couponDiscount = c.itemCouponDiscounts[menu.id]
            val couponId = couponDiscount?.id
            if (couponId != null) {
                val coupon = input.membership.coupons.firstOrNull { coupon ->
                    coupon.id == couponId
                }
                coupon?.syvaviaId ?: 0
            } else {
                0
            }
        }.joinToString(place) { value ->
            value.toString().truncate(9)
        }

        // Topping names are joined per menu, and each menu's string is then capped again with a
        // limit of 80.
        val itemPacks = m.mapNotNull { menu ->
            val packOptions = menu.toppings.joinToString(place) { option ->
                option.name.truncate(79)
            }
            packOptions
        }.joinToString(place) { text ->
            text.truncate(80)
        }

        val orderPoints = c.pointDiscounts
        // The total counts every point discount, including types outside 0 to 5.
        val point = orderPoints.sumBy(PointDiscount::value)
        // point discount types
        val keys = listOf(0, 1, 2, 3, 4, 5)
        // Sums per type in key order: for discounts (type 1, 100), (type 1, 50) and (type 7, 20),
        // point is 170 and pointValues is [0, 150, 0, 0, 0, 0].
        val pointValues = keys.map { type ->
            orderPoints
                .filter { point -> point.type == type }
                .sumBy { point -> point.value }
        }

        val arrayOf = pointValues.joinToString(place) { value ->
            value.toString().truncate(11)
        }

        // The arguments are positional, so their order must match insertOrder; the two totals are
        // the sums of all charge and discount values.
        orderRepository.insertOrder(
            input.config.fcode,
            menu,
            size,
            price,
            m.size,
            c.chargeValues.values.sum(),
            c.discountValues.values.sum(),
            itemChg,
            itemDisc,
            disReason,
            disReason1,
            discId,
            itemPacks,
            input.config.place,
            point,
            arrayOf,
        )
    }.onFailure { LLog.e(it) }.getOrNull()

    // The names the decompiled continuation frames of this class (PaymentCancelContinuation,
    // PaymentLoadContinuation, PaymentRetryContinuation, PaymentSubmitContinuation) resume.

    suspend fun checkCouponReloadPayment(code: String): OrderCompletion? = applyCoupon(code)

    /**
     * Forwards to submitOrder.
     */
    suspend fun loadPaymentEvents(input: OrderInput) = submitOrder(input)

    /**
     * Forwards to reloadPayment.
     */
    suspend fun loadHistoryPayment(context: Context, methodId: Int) = reloadPayment(context, methodId)

    /**
     * Forwards to loadPaymentResult.
     */
    suspend fun loadPaymentSubmitResult(context: Context, item: OrderInput): OrderCompletion? = loadPaymentResult(context, item)

    // The names the payment screen (OrderPaymentActivity, OrderPaymentCoroutine, the order
    // payment of MultiActionCoroutine case 8, CouponOrPaymentCoroutine kind 1) calls.

    /** The order handed to the payment (the payment repository's [NiceGiftPaymentRepository.state]). */
    val orderState: StateFlow<OrderInput?> get() = paymentRepository.state

    /** The order request sent for it ([order]). */
    val rcpState: StateFlow<RcpArgument?> get() = order

    /** The answer to the order request or to its web payment ([couponState]). */
    val resultState: StateFlow<OrderCompletion?> get() = couponState

    /**
     * Forwards to setLoading.
     */
    fun drawPayment(value: Boolean) = setLoading(value)

    /** Asks whether the web payment [key] of the order sent is paid ([applyCoupon]). */
    suspend fun requestPaymentResult(key: String): OrderCompletion? = applyCoupon(key)

    /** Sends the order request of [item] ([loadPaymentResult]). */
    suspend fun requestOrder(context: Context, item: OrderInput): OrderCompletion? = loadPaymentResult(context, item)

    /**
     * Asks the store whether [item]'s cart can be ordered (`bana_app_rcp_cart_check`, as the order
     * check sends it): the server's message ("" = it can) and the member's order state (1 = an
     * order is still in progress there, so this one is an additional order); null when the call
     * fails.
     */
    suspend fun checkOrder(item: OrderInput): Pair<String, Int>? {
        // Unlike submitOrder, each value ends with "|" and each option or topping id with ",", so
        // codes A and B give "A|B|", and the amounts come from discountByMenu and chargeByMenu.
        val menus = item.menus
        val charge = item.charge
        val points = charge.pointDiscounts
        return appRepository.orderRepository.checkCart(
            item.config.fcode, menus.joinToString("") { "${it.code}|" }, menus.joinToString("") { "${it.quantity}|" },
            menus.joinToString("") { menu -> menu.options.joinToString("") { "${it.id}," } + "|" }, menus.size,
            charge.discountByMenu.values.sum(), charge.chargeByMenu.values.sum(),
            menus.joinToString("") { "${charge.discountByMenu[it.id] ?: 0}|" },
            menus.joinToString("") { "${charge.chargeByMenu[it.id] ?: 0}|" }, "", "",
            menus.joinToString("") { "0|" },
            menus.joinToString("") { menu -> menu.toppings.joinToString("") { "${it.id}," } + "|" },
            item.config.place, points.sumOf { it.value },
            listOf(0, 1, 2, 3, 4, 5).joinToString("") { type -> "${points.filter { it.type == type }.sumOf { it.value }}|" },
        )
    }
}
