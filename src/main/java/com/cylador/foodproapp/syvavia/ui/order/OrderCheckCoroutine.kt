/*
 * Runs one pass that loads and validates the order-check screen. The suspend run() reads the fixed
 * LoadParameter, calls the view model's orderManager repository and its api in a set order, and
 * writes each result into the view model's state holders. The order is: order number, store status
 * and store, nearby store, cart menus, promotion re-check, cart counts, delivery fee, delivery
 * area, packing, alliance statuses, benefits, pay methods and guide, and finally the combined
 * OrderCheckData. Most writes compare first, so unchanged values are not re-emitted. Several
 * failures end the pass early, and the finally block clears the loading flag on every exit.
 */
package com.cylador.foodproapp.syvavia.ui.order

import android.os.SystemClock
import benefit.OrderBenefits
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.lantevik.utils.LLog
import config.AppConfig
import delivery.DeliveryFee
import event.MessageEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import payment.PayMethod
import store.NearbyStore
import type.CupType
import type.PackingType
import type.PayType
import type.mobilePayStoreIds
import util.Prefs

/**
 * Pairs one LoadParameter with the view model it writes into; run() reads only these two
 * properties and keeps no state of its own between calls.
 */
class OrderCheckCoroutine(
    private val initialParams: LoadParameter,
    private val viewModel: OrderCheckViewModel,
) {

    suspend fun run() {
        val params = initialParams
        val vm = viewModel
        try {
            // When params.isDelay is true the whole pass is skipped and only the finally block
            // runs, which clears the loading flag.
            if (!params.isDelay) {
                // The spinner is raised only on the first load, while no OrderCheckData exists
                // yet; later passes refresh in place over the data already shown.
                if (vm.orderCheckData.value == null) {
                    vm.isLoadingState.value = true
                }

                val repository = vm.orderManager
                // The cache is loaded only when the repository reports it is ready, and the store
                // is refreshed only when the repository says the target store or delivery mode
                // needs it.
                if (repository.isReady()) {
                    repository.loadCache()
                }
                if (repository.needsStoreUpdate(params.target.storeId, params.target.isDelivery)) {
                    repository.updateStore(params.target.storeId, params.target.isDelivery)
                }

                // -1 stands for no order number held, so any negative value triggers one fetch;
                // the fetched value is written only when it is non-null and differs from the
                // current one.
                val orderNumber = vm.orderNumber.value?.number ?: -1
                if (orderNumber < 0) {
                    val loaded = repository.api.loadOrderNumber()
                    if (loaded != null && vm.orderNumber.value != loaded) {
                        vm.orderNumber.value = loaded
                    }
                }

                // Status 1 means open, and 0 also resets the order. Null or any other value counts
                // as closed without a reset; for example, status 2 gives isOpen false and leaves
                // the order untouched.
                val status = repository.api.getStoreStatus(params.target.storeId)
                val isOpen = if (status != null) {
                    if (status == 0) {
                        repository.resetOrder()
                    }
                    status == 1
                } else {
                    false
                }
                if (vm.isStoreOpen.value != isOpen) vm.isStoreOpen.value = isOpen

                val store = repository.getStore(params.target.storeId)
                // A missing store ends the pass with message code 999; loading is cleared here and
                // again by the finally block.
                if (store == null) {
                    vm.messageEvent.value = MessageEvent(
                        999,
                        vm.context.getString(R.string.message_order_check_store_cant_find)
                    )
                    if (vm.isLoadingState.value != false) vm.isLoadingState.value = false
                    return
                }

                // Delivery orders look up nearby stores at the delivery address. Pickup orders use
                // the device location, or a default Position() when no location is known.
                val position = if (params.target.isDelivery) {
                    params.deliveryInfo.address.position
                } else {
                    val location = vm.currentLocation.value
                    if (location != null) Position(location.latitude, location.longitude) else Position()
                }

                val nearbyStores = repository.api.getNearbyStores(position)
                // A null list leaves nearbyStore unchanged. A list that lacks the target store
                // sets an empty NearbyStore() instead.
                if (nearbyStores != null) {
                    val nearbyStore = nearbyStores.firstOrNull { it.storeId == params.target.storeId } ?: NearbyStore()
                    if (vm.nearbyStore.value != nearbyStore) vm.nearbyStore.value = nearbyStore
                }

                val menus = repository.loadCartMenus(params.target.storeId, params.target.cupType, params.menus, true)
                // An empty cart ends the pass with the load-data message, before any count or
                // benefit is computed.
                if (menus.isEmpty()) {
                    vm.messageEvent.value = MessageEvent(
                        999,
                        vm.context.getString(R.string.message_order_check_load_data)
                    )
                    if (vm.isLoadingState.value != false) vm.isLoadingState.value = false
                    return
                }
                if (vm.cartMenus.value != menus) vm.cartMenus.value = menus

                // Re-validate the applied promotion codes when the cart has changed
                val promotionCodes = repository.promotionCodes.value
                // The re-check runs only when the menu count differs from the one saved at the end
                // of the previous pass, at least one code is applied and the store is open. Only
                // the first applied code is sent, and the menu codes are sent as one string with a
                // trailing pipe after each, e.g. "A1|B2|".
                if (menus.size != vm.menuCount && promotionCodes.isNotEmpty() && isOpen) {
                    val code = promotionCodes.first().code
                    // A menu qualifies when the first count minus the second is positive for the
                    // cup type. For example, (3, 1) is included and (2, 2) is left out.
                    val menuCodes = menus.filter {
                        val counts = it.countsFor(params.target.cupType)
                        counts.first - counts.second > 0
                    }.map { it.menu.menuCode }
                    if (menuCodes.isNotEmpty()) {
                        val result = repository.api.checkPromotionCodes(
                            params.target.storeId,
                            code,
                            menuCodes.joinToString("") { "$it|" }
                        )
                        if (result != null) {
                            val (message, validCodes) = result
                            if (message.isEmpty() && validCodes != null && validCodes.isNotEmpty()) {
                                val payMethods = vm.payMethods.value ?: emptyList()
                                var available = emptyList<PayMethod>()
                                // Keeps the pay methods that every returned code accepts and stops
                                // as soon as none remain. For example, {card, mobile} and then
                                // {mobile} leaves {mobile}. If the result is empty,
                                // promotionCodeState keeps its previous codes.
                                for (i in validCodes.indices) {
                                    val promotionCode = validCodes[i]
                                    available = if (i == 0) {
                                        promotionCode.filterPayMethods(payMethods)
                                    } else {
                                        promotionCode.filterPayMethods(payMethods).intersect(available.toSet()).toList()
                                    }
                                    if (available.isEmpty()) {
                                        break
                                    }
                                }
                                if (available.isNotEmpty()) {
                                    repository.promotionCodeState.update { validCodes }
                                }
                            }
                        }
                    }
                }

                // Saved after the re-check, so the next pass compares its cart size against this
                // one.
                vm.menuCount = menus.size
                val drinkCount = menus.count { it.menu.isDrink }
                if (vm.drinkCount.value != drinkCount) vm.drinkCount.value = drinkCount

                // Drinks count as packable only with a packing option; other menus count unless
                // they are marked as packing-excluded.
                val packableCount = menus.count {
                    (it.menu.isDrink && it.menu.hasPackingOption) || (!it.menu.isDrink && !it.menu.isPackingExcluded)
                }
                if (vm.packableCount.value != packableCount) vm.packableCount.value = packableCount

                val benefitExcluded = menus.any { it.menu.isBenefitExcluded }
                if (vm.isBenefitExcluded.value != benefitExcluded) vm.isBenefitExcluded.value = benefitExcluded

                val isSingleDrink = drinkCount == 1
                // The option panel is collapsed on every pass that gets this far.
                if (vm.isOptionExpanded.value != false) vm.isOptionExpanded.value = false
                if (vm.isSingleDrink.value != isSingleDrink) vm.isSingleDrink.value = isSingleDrink

                // Pickup uses a default DeliveryFee with no network call. Delivery sums the first
                // count minus the second over all menus; for example, (2, 0) and (1, 1) give a
                // cupCount of 2.
                val deliveryFee = if (!params.target.isDelivery) {
                    DeliveryFee()
                } else {
                    val detailCode = params.deliveryInfo.detail.code
                    var cupCount = 0
                    for (menu in menus) {
                        val counts = menu.countsFor(params.target.cupType)
                        cupCount = counts.first - counts.second + cupCount
                    }
                    repository.api.getDeliveryFee(
                        params.target.storeId,
                        position,
                        menus.joinToString("") { "${it.menu.menuCode}|" },
                        detailCode,
                        cupCount
                    )
                }
                // A null fee ends the pass quietly after 100 ms, with no message. It clears
                // loading and stamps lastCheckedAt with the uptime clock.
                if (deliveryFee == null) {
                    delay(100L)
                    if (vm.isLoadingState.value != false) vm.isLoadingState.value = false
                    vm.lastCheckedAt.update { SystemClock.uptimeMillis() }
                    return
                }
                if (vm.deliveryFee.value != deliveryFee) vm.deliveryFee.value = deliveryFee

                // The other delivery stores are sent pipe-terminated ("12|15|") and the menus
                // comma-terminated ("A1,B2,"). Each menu's options are comma-joined and then
                // pipe-terminated per menu.
                if (params.target.isDelivery) {
                    val deliveryInfo = params.deliveryInfo
                    val otherStores = deliveryInfo.stores
                        .filter { it.storeId != params.target.storeId }
                        .joinToString("") { "${it.storeId}|" }
                    val menuText = menus.joinToString("") { "${it.menu.menuCode}," }
                    val optionText = menus
                        .mapNotNull { menu -> menu.options.joinToString("") { "$it," } }
                        .joinToString("") { "$it|" }
                    val result = repository.api.checkDeliveryArea(
                        params.target.storeId,
                        otherStores,
                        deliveryInfo.address,
                        menuText,
                        optionText
                    )
                    // A null result skips the area checks and the pass continues. A non-empty
                    // message is shown with code 1 and ends the pass.
                    if (result != null) {
                        val (message, storeIds) = result
                        if (message.isNotEmpty()) {
                            vm.messageEvent.value = MessageEvent(1, message)
                            if (vm.isLoadingState.value != false) vm.isLoadingState.value = false
                            return
                        }
                        // The pass also ends, with code 999, when the returned store ids leave out
                        // the target store.
                        if (!storeIds.contains(params.target.storeId)) {
                            vm.messageEvent.value = MessageEvent(
                                999,
                                vm.context.getString(R.string.message_order_check_store_cant_find)
                            )
                            if (vm.isLoadingState.value != false) vm.isLoadingState.value = false
                            return
                        }
                        // The first returned id other than the target becomes the alternative
                        // store, or 0 when there is none.
                        val otherStoreId = storeIds.firstOrNull { it != params.target.storeId } ?: 0
                        vm.alternativeStoreId.update { otherStoreId }
                    }
                }

                val packingStatus = repository.api.getPackingStatus(params.target.storeId)
                // Each flag is true only when its value is 1. A null status leaves every packing
                // field unchanged.
                if (packingStatus != null) {
                    val (available, required) = packingStatus
                    val isPackingAvailable = available == 1
                    val isPackingRequired = required == 1
                    vm.isPackingAvailable.update { if (it == isPackingAvailable) it else isPackingAvailable }
                    vm.isPackingRequired.update { if (it == isPackingRequired) it else isPackingRequired }
                    // Delivery always hides the packing controls, clears the check and forces
                    // PackingType.WithRapping.
                    if (params.target.isDelivery) {
                        if (vm.showPackingOption.value != false) vm.showPackingOption.value = false
                        if (vm.packingType.value != PackingType.WithRapping) vm.packingType.value = PackingType.WithRapping
                        if (vm.showPackingCount.value != false) vm.showPackingCount.value = false
                        if (vm.isPackingChecked.value != false) vm.isPackingChecked.value = false
                    } else {
                        // Pickup shows packing only when it is not required and the cup type
                        // supports it. A Tumbler also needs at least one packable menu.
                        val showPacking = if (!isPackingRequired) {
                            val cupType = CupType.fromCode(params.target.cupType)
                            cupType.supportsPacking && (cupType != CupType.Tumbler || packableCount > 0)
                        } else {
                            false
                        }
                        // The count row needs packing to be shown and at least one packable menu.
                        // Hiding it also clears the packing check.
                        val showCount = showPacking && packableCount > 0
                        if (vm.showPackingOption.value != showPacking) vm.showPackingOption.value = showPacking
                        if (!showPacking && vm.packingType.value != PackingType.None) {
                            vm.packingType.value = PackingType.None
                        }
                        if (vm.showPackingCount.value != showCount) vm.showPackingCount.value = showCount
                        if (!showCount && vm.isPackingChecked.value != false) vm.isPackingChecked.value = false
                    }
                }

                val couponStatus = repository.api.getAllianceCouponStatus(params.target.storeId)
                // Only status 1 enables alliance coupons. A null status ends the pass the same way
                // a missing delivery fee does.
                val allianceCouponDisabled = if (couponStatus != null) couponStatus != 1 else null
                if (allianceCouponDisabled == null) {
                    delay(100L)
                    vm.lastCheckedAt.update { SystemClock.uptimeMillis() }
                    if (vm.isLoadingState.value != false) vm.isLoadingState.value = false
                    return
                }

                val pointStatus = repository.api.getAlliancePointStatus(params.target.storeId)
                // The alliance point status follows the same rule: 1 enables, any other value
                // disables, and null ends the pass.
                val alliancePointDisabled = if (pointStatus != null) pointStatus != 1 else null
                if (alliancePointDisabled == null) {
                    delay(100L)
                    if (vm.isLoadingState.value != false) vm.isLoadingState.value = false
                    vm.lastCheckedAt.update { SystemClock.uptimeMillis() }
                    return
                }

                val membership = params.membership
                // Any benefit-excluded menu in the cart empties every benefit list, so no discount
                // applies to the order.
                val discountCodes = if (!benefitExcluded) {
                    membership.promotionCodes.filter { it.isApplicable(store.code, menus) }
                } else {
                    emptyList()
                }
                LLog.d("\ud560\uc778 \ucf54\ub4dc " + discountCodes)
                // The order's promotion code row (OrderPromotionBinding shows and opens it while
                // isCouponBusy holds, which nothing set) is offered where the order takes codes.
                val takesCodes = !benefitExcluded
                if (vm.isCouponBusy.value != takesCodes) vm.isCouponBusy.value = takesCodes
                val coupons = if (!benefitExcluded) {
                    membership.coupons
                        .filter { it.availableStore(store, params.target.isDelivery) }
                        .sortedBy { it.expireDate }
                } else {
                    emptyList()
                }
                LLog.d("\uce74\ud398\ub9b0 \ucfe0\ud3f0 " + coupons.size)
                val points = if (!benefitExcluded) {
                    // Points are filtered with the alliance-point flag from this pass and sorted
                    // by their type.
                    membership.points
                        .filter { it.isAvailable(store, alliancePointDisabled) }
                        .sortedBy { it.type }
                } else {
                    emptyList()
                }
                // Alliance coupons also need the store's alliance coupon status to be enabled.
                val allianceCoupons = if (!benefitExcluded && !allianceCouponDisabled) {
                    membership.allianceCoupons
                        .filter { it.availableStore(store, params.target.isDelivery) }
                        .sortedBy { it.expireDate }
                } else {
                    emptyList()
                }
                val eventCoupons = if (!benefitExcluded) {
                    membership.eventCoupons
                        .filter { it.availableStore(store, params.target.isDelivery) }
                        .sortedBy { it.expireDate }
                } else {
                    emptyList()
                }
                LLog.d(
                    "\uce74\ud398\ub9b0 \ucfe0\ud3f0 " + coupons.size +
                        ", \ud3ec\uc778\ud2b8 " + points.size +
                        ", \uc81c\ud734\uc0ac \ucfe0\ud3f0 " + allianceCoupons.size +
                        ", \uc774\ubca4\ud2b8 \ucfe0\ud3f0 " + eventCoupons.size
                )

                // Messages fire only when a flag changes, so repeated passes with the same store
                // state do not repeat them. The point message also needs an alliance point of type
                // 5.
                if (vm.isAlliancePointDisabled.value != alliancePointDisabled) {
                    vm.isAlliancePointDisabled.value = alliancePointDisabled
                    if (alliancePointDisabled && membership.points.any { it.type == 5 && it.isAlliance }) {
                        vm.messageEvent.value = MessageEvent(
                            1,
                            vm.context.getString(R.string.message_order_check_disable_alliance_point_store)
                        )
                    }
                }
                if (vm.isAllianceCouponDisabled.value != allianceCouponDisabled) {
                    vm.isAllianceCouponDisabled.value = allianceCouponDisabled
                    if (membership.allianceCoupons.isNotEmpty() && allianceCouponDisabled) {
                        vm.messageEvent.value = MessageEvent(
                            1,
                            vm.context.getString(R.string.message_order_check_disable_alliance_coupon_store)
                        )
                    }
                }

                // Built from the filtered lists of this pass. The equality check then skips the
                // emit when nothing changed.
                val benefits = OrderBenefits(
                    params.target.storeId,
                    discountCodes,
                    coupons,
                    points,
                    allianceCoupons,
                    eventCoupons
                )
                if (vm.benefits.value != benefits) vm.benefits.value = benefits

                // The channel is switched to Mobile for pickup and for delivery from the listed
                // mobile-pay stores; otherwise it is left as it was.
                if (!params.target.isDelivery || mobilePayStoreIds().contains(params.target.storeId)) {
                    if (vm.channelType.value != PayType.Mobile) vm.channelType.value = PayType.Mobile
                }

                // Benefit-excluded orders fetch the default pay methods instead of the store's own
                // list.
                val payMethods = if (benefitExcluded) {
                    repository.api.getDefaultPayMethods()
                } else {
                    repository.api.getPayMethods(params.target.storeId)?.methods
                }
                if (payMethods == null) {
                    delay(100L)
                    if (vm.isLoadingState.value != false) vm.isLoadingState.value = false
                    vm.lastCheckedAt.update { SystemClock.uptimeMillis() }
                    return
                }

                // Only pay methods accepted by every applied discount code remain
                var availableMethods = payMethods
                val codes = benefits.discountCodes
                // The methods are intersected across every applied discount code. If the
                // intersection becomes empty, the order is reset with a message, the loop stops
                // and the pay method list is set to empty. For example, codes accepting {card} and
                // then {mobile} leave none.
                if (codes.isNotEmpty()) {
                    var filtered = emptyList<PayMethod>()
                    for (i in codes.indices) {
                        val promotionCode = codes[i]
                        filtered = if (i == 0) {
                            promotionCode.filterPayMethods(payMethods)
                        } else {
                            promotionCode.filterPayMethods(payMethods).intersect(filtered.toSet()).toList()
                        }
                        if (filtered.isEmpty()) {
                            vm.messageEvent.value = MessageEvent(
                                1,
                                vm.context.getString(R.string.message_order_check_empty_mobile_pay_by_promotion_code)
                            )
                            repository.resetOrder()
                            break
                        }
                    }
                    availableMethods = filtered
                }
                if (vm.payMethods.value != availableMethods) vm.payMethods.value = availableMethods

                val easyPayEnabled = AppConfig.isEasyPayEnabled()
                if (vm.isEasyPayEnabled.value != easyPayEnabled) vm.isEasyPayEnabled.value = easyPayEnabled

                val guideInfo = repository.api.getGuideInfo()
                if (guideInfo != null) {
                    // The guide shows only with a non-empty title, messages and link and while the
                    // stored preference is false; a null guideInfo leaves showGuide unchanged.
                    val hasMessages = guideInfo.title.isNotEmpty() && guideInfo.messages.isNotEmpty()
                    val showGuide = hasMessages && guideInfo.linkUrl.isNotEmpty() &&
                        !(Prefs.get(vm.context, "SettingKey_IS_CLICKED_MISS_HONG", false) as Boolean)
                    vm.showGuide.value = showGuide
                }

                // The combined data is assembled last, so it reflects only the values this pass
                // has checked.
                val data = OrderCheckData(params.target, params.deliveryInfo, store, menus, benefits, deliveryFee)
                if (vm.orderCheckData.value != data) vm.orderCheckData.value = data
                if (vm.isLoadingState.value != false) vm.isLoadingState.value = false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LLog.e(e)
            viewModel.messageEvent.value = MessageEvent(
                999,
                viewModel.context.getString(R.string.message_order_check_load_data)
            )
        } finally {
            if (viewModel.isLoadingState.value != false) viewModel.isLoadingState.value = false
        }
    }

}
