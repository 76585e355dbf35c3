package com.cylador.foodproapp.syvavia.ui.order

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import app.address.AppRepository
import app.binding.adapters.CouponPriority
import app.delivery.DeliveryInfo
import app.event.CheckResult
import app.menu.Menu
import app.model.Config2
import app.order.CartState
import app.location.service.ServiceConnectionListener
import app.type.PaymentMode
import app.type.PlaceTypeMapper
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import km.g0_2
import km.q0_2
import o3.h0_2
import o3.i0_2
import o3.y0_2

class OrderCheckViewModel : y0_2(), ServiceConnection {

    lateinit var context: Context
    lateinit var errorEvent: i0_2<CheckResult>
    lateinit var cartCountFlag: i0_2<*>

    lateinit var loginUser: q0_2<*>
    lateinit var orderSource: q0_2<*>
    lateinit var loadedEvent: g0_2<*>
    lateinit var orderInputFlow: g0_2<Config2>

    lateinit var orderManager : AppRepository

    lateinit var busyState: h0_2<*>
    lateinit var cardEvent: h0_2<*>

    lateinit var cartItems: h0_2<List<Menu>>
    lateinit var priceState: i0_2<CartState>
    lateinit var itemSelectionState: i0_2<CartState>

    lateinit var deliveryState: i0_2<LoadResult>
    /**
     * Written from suspend code and read elsewhere, so each read sees the latest pairing of
     * delivery result and benefit.
     */
    @Volatile
    var currentRequest: OrderChargeParameter? = null

    lateinit var addressState: i0_2<DeliveryInfo>
    lateinit var budgetState: i0_2<*>
    lateinit var availableState: i0_2<Boolean>

    lateinit var couponResetState: i0_2<Boolean>

    suspend fun refreshBenefit() {
        val orderInput = orderInputFlow.a.value as Config2
        val place = orderInput.place
        // A place type has to be chosen before the charge is recalculated
        if (!PlaceTypeMapper.from(place).isSelected()) {
            val message = context.getString(R.string.message_order_check_place_type_choice)
            errorEvent.l(CheckResult(40, message))
            return
        }

        // Each of these inputs must already be present; if any is null the recalculation is
        // silently skipped and no state changes.
        val cartList = cartItems.d() as List<Menu>? ?: return
        val price = priceState.d() as CartState? ?: return
        val currentBenefit = benefitState.d() as RcpBenefit? ?: return
        val location = addressState.d() as DeliveryInfo? ?: return

        // A null charge from the repository also ends the refresh with every state left as it was.
        val (isCouponApplied, charge) = orderManager.calculateCharge(
            orderInput.fcode,
            place,
            cartList,
            price,
            currentBenefit,
            location
        ) ?: return

        // Only emits when the coupon-applied flag actually changes, so observers of
        // couponResetState are not re-notified with the same value on every recalculation.
        if (couponResetState.d() != isCouponApplied) {
            couponResetState.l(isCouponApplied)
        }

        // Without a delivery result the charge only updates the benefit; the order summary is
        // loaded only when a result exists.
        val loadResult = deliveryState.d() as LoadResult?
        if (loadResult == null) {
            val benefit = charge.toRcpBenefit()
            if (benefitState.d() != benefit) {
                benefitState.l(benefit)
            }
            return
        } else {
            loadOrderSummary(loadResult, charge)
            val benefit = charge.toRcpBenefit()
            // Delivery state is read again after loadOrderSummary returns; if it was cleared
            // meanwhile, currentRequest keeps its previous value instead of pairing the new
            // benefit with a missing result.
            val latestResult = deliveryState.d() as LoadResult?
            if (latestResult != null) {
                currentRequest = OrderChargeParameter(latestResult, benefit)
            }
            // The benefit is posted last and only when it differs, since it is also an input to
            // the next recalculation and repeating an equal value would re-notify observers.
            if (benefitState.d() != benefit) {
                benefitState.l(benefit)
            }
        }
    }

    lateinit var serviceBridge: ServiceConnectionListener
    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        serviceBridge.onServiceConnected(name, binder)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Only the reference is cleared on disconnect; a later onServiceConnected sets it again
        // through the bridge.
        serviceBridge.service = null
    }

    /**
     * Same flow as refreshBenefit without requiring a selected place type, and the coupon flag
     * goes to availableState rather than couponResetState.
     */
    suspend fun refreshBenefitWithoutPlaceCheck() {
        val orderInput = orderInputFlow.a.value as Config2
        val cartList = cartItems.d() as List<Menu>? ?: return
        val price = priceState.d() as CartState? ?: return
        val currentBenefit = benefitState.d() as RcpBenefit? ?: return
        val location = addressState.d() as DeliveryInfo? ?: return

        val (isCouponApplied, charge) = orderManager.calculateChargeWithoutPlaceCheck(
            orderInput.fcode,
            orderInput.place,
            cartList,
            price,
            currentBenefit,
            location
        ) ?: return
        if (availableState.d() != isCouponApplied) {
            availableState.l(isCouponApplied)
        }

        val loadResult = deliveryState.d() as LoadResult?
        if (loadResult == null) {
            val benefit = charge.toRcpBenefit()
            if (benefitState.d() != benefit) {
                benefitState.l(benefit)
            }
            return
        } else {
            loadOrderSummary(loadResult, charge)
            val benefit = charge.toRcpBenefit()
            val latestResult = deliveryState.d() as LoadResult?
            if (latestResult != null) {
                currentRequest = OrderChargeParameter(latestResult, benefit)
            }
            if (benefitState.d() != benefit) {
                benefitState.l(benefit)
            }
        }
    }


    fun isCouponApplicable(coupon: Coupon): Boolean? {
        // Only item coupons with a positive id can match; everything else is rejected before cart
        // state is read.
        if (coupon.syvaviaId <= 0 || !coupon.itemCoupon) return false
        val items =  itemSelectionState.d() as CartState? ?: return false
        val menus = cartItems.d() as List<Menu>? ?: return false
        val orderInput = orderInputFlow.a.value as Config2

        val res = CouponPriority.countQuantities(
            orderInput.fcode,
            orderInput.place,
            items.menus,
            menus
        )
        // True as soon as any single cart menu accepts the coupon with its counted quantity; a
        // menu missing from the counts is checked with quantity 0.
        for (menu in menus) {
            val quantity = res[menu.id] ?: 0
            val applicable = coupon.availableSyvaviaItemCoupon(
                orderInput.fcode,
                orderInput.place,
                menu,
                quantity
            )
            if (applicable) {
                return true
            }
        }

        return false
    }


    /**
     * Skips the update when the carrier is unchanged, so observers fire only on a real switch.
     */
    fun setCarrier(carrier: PaymentMode) {
        if (carrierState.d() != carrier) {
            carrierState.k(carrier)
        }
    }
    lateinit var carrierState: i0_2<PaymentMode>
    lateinit var benefitState: i0_2<RcpBenefit>

    lateinit var cashReceipt: i0_2<*>

    lateinit var cashReceiptEnabled: q0_2<*>
}
