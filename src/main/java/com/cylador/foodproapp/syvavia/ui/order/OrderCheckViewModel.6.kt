package com.cylador.foodproapp.syvavia.ui.order

import android.content.ServiceConnection
import app.order.RcpCharge
import com.lantevik.utils.LLog
import common.AmountFormatter
import common.DiscountType
import app.binding.adapters.CouponPriority
import helper.PointLabels
import menu.CartItem
import app.menu.MenuItem
import menu.MenuPrice
import menu.OptionDiscount
import app.address.AppRepository
import app.address.CardRepository
import summary.PriceRow

class OrderCheckViewModel(
    val orderManager: AppRepository,
    val cardRepository: CardRepository,
    val busyFlow: km.g0_2,
    val pickupFlow: km.q0_2,
    val cardSelectedState: km.g0_2,
    val cardOptionLimit: km.q0_2
) : o3.y0_2(), ServiceConnection {
    val orderInputFlow = o3.i0_2<Any>()
    val menuItemsState = o3.i0_2<List<MenuPrice>>()
    val cartItems2 = o3.i0_2<List<CartItem>>()
    val discountsState = o3.i0_2<List<OptionDiscount>>()
    val sectionMenusState = o3.i0_2<List<MenuItem>>()
    val sectionPricesState = o3.i0_2<List<MenuPrice>>()
    val sectionCartItemsState = o3.i0_2<List<CartItem>>()
    val sectionDiscountsState = o3.i0_2<List<OptionDiscount>>()
    val channelOption = o3.i0_2<Boolean>()
    val couponCountState2 = o3.i0_2<Int>()
    val couponNameState = o3.i0_2<String>()
    val availablePoints = o3.i0_2<Boolean>()
    val availableState = o3.i0_2<Int>()
    val isEmptyCartState = o3.i0_2<Boolean>()
    val cashReceiptEnabled = o3.i0_2<Boolean>()
    val benefitChangeState = o3.i0_2<List<PriceRow>>()
    val menuCouponsState = o3.i0_2<Any>()
    val hasDiscountFlagState = o3.h0_2<Any>()
    val cartItemNamesState = o3.i0_2<Any>()
    val eventsState = o3.i0_2<Any>()
    val couponResetState = o3.h0_2<Any>()
    val selectedMenuState = o3.h0_2<Any>()
    val mobilePayMethods = o3.i0_2<Any>()
    val deliveryEnabled = o3.i0_2<Any>()
    val creditCard = o3.i0_2<Any>()
    val cardEvent = o3.i0_2<Any>()
    val cartCountFlag = o3.i0_2<Any>()
    val bannerState = o3.i0_2<Any>()
    val benefitState = o3.h0_2<RcpCharge>()
    val bestDiscountState = o3.i0_2<Int>()

    suspend fun loadOrderSummary(
        orderParams: OrderParams,
        deliveryState: RcpCharge
    ) {
        // Any failure, including a failed request or an empty maxOf, is logged and ends the update
        // early. States already set before the failure keep their new values.
        try {
            // Set discounts cached for this store and delivery mode
            val setDiscounts = orderManager.menuCache.toMap()[
                "fcode=${orderParams.config.fcode}, delivery=${orderParams.config.delivery}"
            ]?.items?.filter { (it.discountGroupId == 1 || it.discountGroupId == 2) && it.discount > 0 }
                ?: emptyList()

            if (benefitState.d() != deliveryState) {
                benefitState.l(deliveryState)
            }
            val benefit = deliveryState.benefit
            val capacityCoupons = deliveryState.capacityCoupons
            val perks = deliveryState.perks

            val coupons = CouponPriority.build(
                orderParams.config.fcode,
                orderParams.config.orderType,
                orderParams.menus.charges,
                orderParams.membership
            )
            // Item coupons qualify if at least one cart item accepts them. Basket coupons are
            // checked against the whole cart. Any other coupon needs the delivery flag and a
            // positive delivery cost.
            val couponItems = orderParams.menus.coupons.filter { coupon ->
                when {
                    coupon.itemCoupon -> {
                        orderParams.membership.any { menuItem ->
                            coupon.availableSyvaviaItemCoupon(
                                orderParams.config.fcode,
                                orderParams.config.orderType,
                                menuItem,
                                coupons[menuItem.itemId] ?: 0
                            )
                        }
                    }
                    coupon.basketCoupon -> {
                        coupon.availableSyvaviaBasketCoupon(
                            orderParams.config.fcode,
                            orderParams.config.orderType,
                            orderParams.membership,
                            coupons,
                            orderParams.menus.coupons,
                            benefit.itemCouponIds
                        )
                    }
                    else -> {
                        coupon.deliveryCoupon && orderParams.deliveryCharge.cost > 0 &&
                            coupon.availableSyvaviaDeliveryCoupon(orderParams.config.orderType, orderParams.membership)
                    }
                }
            }
            // With no usable coupon the minimum falls back to -1, which lies outside 0..1, so the
            // notice stays empty. Only coupons that expire today (0) or tomorrow (1) produce a
            // notice.
            val expirationDuration = couponItems.minOfOrNull { it.expirationDuration } ?: -1
            val couponInfo = if (expirationDuration in 0..1) {
                when (expirationDuration) {
                    0 -> "오늘까지 사용가능한 쿠폰이 있습니다."
                    1 -> "내일까지 사용가능한 쿠폰이 있습니다."
                    else -> "유효기간 ${expirationDuration}일 남은 쿠폰이 있습니다."
                }
            } else {
                ""
            }

            val couponCount = couponItems.size
            val noCoupon = couponCount <= 0
            if (channelOption.d() != noCoupon) {
                channelOption.l(noCoupon)
            }
            if (couponCountState2.d() != couponCount) {
                couponCountState2.l(couponCount)
            }
            if (couponNameState.d() != couponInfo) {
                couponNameState.l(couponInfo)
            }

            val usablePoints = orderParams.menus.points.filter { it.usable }
            // Each point is measured against the whole usable list, and the largest result wins.
            // An empty list yields 0.
            val remainingCues = usablePoints.maxOfOrNull { it.usableAmount(usablePoints) } ?: 0
            // The result is clamped to at least 0 and at most the remaining points. For example,
            // with remaining 3000, perks summing to 5000, capacity coupons to 1500 and a delivery
            // charge of 0, the result is min(3000, 3500) = 3000. If capacity coupons exceed perks
            // plus delivery, the result becomes 0.
            val availablePoint = Math.max(
                0,
                Math.min(
                    remainingCues,
                    perks.values.sum() - capacityCoupons.values.sum() + deliveryState.deliveryCharge
                )
            )
            val noPoint = availablePoint <= 0
            if (availablePoints.d() != noPoint) {
                availablePoints.l(noPoint)
            }
            if (availableState.d() != availablePoint) {
                availableState.l(availablePoint)
            }

            val membership = orderParams.membership.map {
                it.getCost(orderParams.config.orderType)
            }
            if (menuItemsState.d() != membership) {
                menuItemsState.l(membership)
            }

            val menuTitles = orderParams.membership.mapNotNull { c -> c.divisionName }.distinct().mapNotNull { divisionName ->
                val menuCharges = orderParams.membership.filter { c -> c.divisionName == divisionName }
                val chargeIds = menuCharges.map { charge -> charge.itemId }
                val chargeKpis = membership.filter { characteristic -> characteristic.chargeId in chargeIds }
                if (chargeKpis.isEmpty()) {
                    return@mapNotNull null
                }
                // Negative takeout, store and POS costs are counted as 0, but option costs are
                // added as they are. A division total only includes options when its base total is
                // positive; otherwise the CartItem gets 0 for that column.
                val totalFees = chargeKpis.sumOf { kpi -> if (kpi.takeoutCost > 0) kpi.takeoutCost else 0 }
                val totalPackages = chargeKpis.sumOf { kpi -> if (kpi.storeCost > 0) kpi.storeCost else 0 }
                val totalPosItems = chargeKpis.sumOf { kpi -> if (kpi.priceCost > 0) kpi.priceCost else 0 }
                val totalPromos = chargeKpis.sumOf { kpi -> kpi.optionsCost }
                // The division is matched against set discounts by the group code of its first
                // charge, so all charges in one division are treated as sharing that code. A
                // missing menu maps to 0.
                val groupCode = menuCharges.firstOrNull()?.menu?.groupCode ?: 0
                // menuCodes is a comma-separated list. Entries that do not parse as integers are
                // dropped, not treated as errors.
                val hasPromo = setDiscounts.any { setDiscount ->
                    setDiscount.menuCodes.split(",").mapNotNull { it.trim().toIntOrNull() }.distinct().contains(groupCode)
                }
                // No discount flag when every charge already carries a set or stock-time option
                val discountFlag = hasPromo && !chargeKpis.all { kpi ->
                    kpi.options.any { it.type == DiscountType.Set || it.type == DiscountType.StockTime }
                }
                // maxOf throws on an empty list. The isEmpty early return above keeps every
                // division that reaches this point non-empty.
                val highestCost = chargeKpis.maxOf { kpi -> kpi.cost }
                val highestStore = chargeKpis.maxOf { kpi -> kpi.storeCost }
                val highestTakeout = chargeKpis.maxOf { kpi -> kpi.takeoutCost }
                val highestPos = chargeKpis.maxOf { kpi -> kpi.priceCost }
                CartItem(
                    divisionName,
                    chargeIds,
                    highestCost,
                    highestStore,
                    highestTakeout,
                    highestPos,
                    if (totalPackages > 0) totalPackages + totalPromos else 0,
                    if (totalFees > 0) totalFees + totalPromos else 0,
                    if (totalPosItems > 0) totalPosItems + totalPromos else 0,
                    true,
                    discountFlag
                )
            }
            if (cartItems2.d() != menuTitles) {
                cartItems2.l(menuTitles)
            }

            val optionDiscounts = membership.mapNotNull { price ->
                val menuItem = orderParams.membership.firstOrNull { it.itemId == price.chargeId }
                    ?: return@mapNotNull null
                val discountOptions = price.options.filter { it.discount != 0 }
                if (discountOptions.isEmpty()) {
                    return@mapNotNull null
                }
                val menu = menuItem.menu
                val optionSummary = if (menu.menuType == 3) menu.optionSummary(menuItem.selectedOptions) else ""
                val title = if (optionSummary.isNotEmpty()) {
                    "${menuItem.menu.name} ($optionSummary)"
                } else {
                    menuItem.menu.name
                }
                OptionDiscount(menuItem.itemId, title, discountOptions)
            }
            if (discountsState.d() != optionDiscounts) {
                discountsState.l(optionDiscounts)
            }

            // These two flags are only ever switched off here, never on. They drop to false once
            // there are no applied discounts, or no positive delivery charge, respectively.
            if (isEmptyCartState.d() == true && deliveryState.appliedDiscounts.isEmpty()) {
                isEmptyCartState.l(false)
            }
            if (cashReceiptEnabled.d() == true && deliveryState.deliveryCharge <= 0) {
                cashReceiptEnabled.l(false)
            }

            // The price shown per item prefers a positive event price, then a positive member
            // price, then the list price.
            val menuCount = membership.sumOf {
                if (it.eventPrice > 0) it.eventPrice else if (it.memberPrice > 0) it.memberPrice else it.price
            }
            val discountTotal = membership.sumOf { it.discount }
            val codeDiscountTotal = deliveryState.codeDiscounts.values.sumOf { it.amount }
            val appliedCodes = deliveryState.codeDiscountItems.keys.mapNotNull { itemId ->
                orderParams.membership.firstOrNull { it.itemId == itemId }?.menu?.name?.takeIf { it.isNotEmpty() }
            }
            val pointDiscount = deliveryState.pointDiscounts.flatMap { it.value }

            val menuItemsOverview = mutableListOf<PriceRow>().apply {
                // Rows appear in a fixed order: total, delivery, discount, code discount, coupon,
                // then one row per point type. A zero amount suppresses its row, except for
                // delivery, which is always shown on delivery orders.
                if (menuCount != 0) add(PriceRow("총주문 금액", "", menuCount))
                if (orderParams.config.delivery) {
                    val deliveryFee = deliveryState.deliveryPrice.amount
                    val cutoffAmount = orderParams.deliveryConfig.policy.freeDeliveryAmount
                    val deliveryFeeDescription = if (cutoffAmount > 0) {
                        "배달비 (${AmountFormatter.format(AmountFormatter.toAmount(cutoffAmount))} 이상 주문 시 무료)"
                    } else {
                        "배달비"
                    }
                    add(PriceRow(deliveryFeeDescription, "", deliveryFee))
                }
                if (discountTotal != 0) {
                    val discountCount = if (optionDiscounts.isNotEmpty()) "${optionDiscounts.size}개 메뉴에 할인 적용" else ""
                    // Discounts are stored as positive amounts and negated for display so they
                    // read as deductions.
                    add(PriceRow("할인 금액", discountCount, discountTotal * -1))
                }
                if (codeDiscountTotal != 0) {
                    val codeLabel = if (appliedCodes.isEmpty()) "할인코드 사용" else "할인코드 사용(${appliedCodes.joinToString()})"
                    add(PriceRow(codeLabel, "", codeDiscountTotal * -1))
                }
                // The coupon row merges the item discount, the base charge and every per-coupon
                // discount into a single amount.
                val couponDiscount = deliveryState.itemDiscount + deliveryState.baseCharge +
                    deliveryState.couponDiscounts.values.sumOf { it.value }
                if (couponDiscount != 0) add(PriceRow("쿠폰 사용", "", couponDiscount * -1))
                // Point discounts are grouped by type, keeping the order in which each type first
                // appears. A type whose values net to 0 is left out.
                val pointInfo = pointDiscount.map { it.type }.distinct().mapNotNull { type ->
                    val cueUsed = pointDiscount.filter { it.type == type }.sumOf { it.value }
                    if (cueUsed != 0) PriceRow(PointLabels.label(type), "", cueUsed * -1) else null
                }
                if (pointInfo.isNotEmpty()) addAll(pointInfo)
            }
            if (benefitChangeState.d() != menuItemsOverview) {
                benefitChangeState.l(menuItemsOverview)
            }

            // Each cart item gets one coupon id, in cart order. An item coupon takes precedence
            // over a menu coupon. LSM coupons use their Syvavia id when it is positive and
            // otherwise the temporary id. No matched coupon gives 0.
            val orderId = orderParams.membership.map { c ->
                val promo = if (deliveryState.itemCouponDiscounts.containsKey(c.itemId)) {
                    deliveryState.itemCouponDiscounts[c.itemId]?.let { couponEntry ->
                        orderParams.menus.coupons.firstOrNull { it.id == couponEntry.id }
                    }
                } else if (deliveryState.menuCouponDiscounts.containsKey(c.itemId)) {
                    deliveryState.menuCouponDiscounts[c.itemId]?.let { couponEntry ->
                        orderParams.menus.secondaryCoupons.firstOrNull { it.id == couponEntry.id }
                    }
                } else {
                    null
                }
                when {
                    promo == null -> 0
                    promo.lsmCoupon -> if (promo.lsmSyvaviaId > 0) promo.lsmSyvaviaId else promo.lsmTempId
                    else -> promo.syvaviaId
                }
            }
            // Entries without a matching alliance coupon are dropped. This list can therefore be
            // shorter than the cart, unlike the other lists.
            val couponIds = deliveryState.couponEntries.mapNotNull { productId ->
                orderParams.menus.allianceCoupons.firstOrNull { characteristic -> characteristic.id == productId }?.allianceId
            }
            // Each cart item's coupon list is flattened with "|" after every entry. An item with
            // no list becomes an empty string, which keeps its slot in the sequence.
            val couponList = orderParams.membership.map { c ->
                deliveryState.couponList[c.itemId]?.joinToString("") { "$it|" } ?: ""
            }

            // Ask the server for the best discount of the current cart
            val api = orderManager.apiRepository()
            // Every value passed to the request is joined with a trailing "|" and is built in cart
            // order, so position i refers to the same item in each string. For example, items 5
            // and 9 with perks of 0 and 300 give "5|9|" and "0|300|".
            val orderTitles = orderParams.membership.joinToString("") { "${it.itemId}|" }
            val prevBenefits = orderParams.membership.map { perks[it.itemId] ?: 0 }.joinToString("") { "$it|" }
            val paidCues = orderParams.membership.map { capacityCoupons[it.itemId] ?: 0 }.joinToString("") { "$it|" }
            // Each element already ends with "|" from its own join, so a second "|" is appended
            // here. For example, entries "a|" and "" become "a||" followed by "|".
            val couponNames = couponList.joinToString("") { "$it|" }
            val orderIds = orderId.joinToString("") { "$it|" }
            val allianceIds = couponIds.joinToString("") { "$it|" }
            val bestChange = api.requestBestDiscount(orderTitles, prevBenefits, paidCues, couponNames, orderIds, allianceIds)
            // A null response leaves the previous best discount in place.
            if (bestChange != null && bestDiscountState.d() != bestChange) {
                bestDiscountState.l(bestChange)
            }

            // Menus of the sections the server returns for this order
            val sections = orderManager.apiRepository().requestMenuSections(
                orderParams.config.fcode,
                deliveryState.paymentAmount,
                orderParams.membership.joinToString("") { "${it.itemId}|" }
            )
            // A null section list skips every section update below, so the earlier section states
            // are kept. An empty list still replaces them with empty results.
            val sectionMenus = sections?.flatMap { section ->
                orderManager.loadMenus(orderParams.config.fcode, orderParams.config.orderType, section, true)
            }
            if (sectionMenus != null) {
                if (sectionMenusState.d() != sectionMenus) {
                    sectionMenusState.l(sectionMenus)
                }

                val sectionPrices = sectionMenus.map { it.getCost(orderParams.config.orderType) }
                if (sectionPricesState.d() != sectionPrices) {
                    sectionPricesState.l(sectionPrices)
                }

                // Unlike the order divisions above, these cart items are built without a discount
                // flag argument.
                val sectionCartItems = sectionMenus.map { it.divisionName }.distinct().mapNotNull { divisionName ->
                    val divisionMenus = sectionMenus.filter { it.divisionName == divisionName }
                    val chargeIds = divisionMenus.map { it.itemId }
                    val charges = sectionPrices.filter { it.chargeId in chargeIds }
                    if (charges.isEmpty()) {
                        return@mapNotNull null
                    }
                    val totalFees = charges.sumOf { kpi -> if (kpi.takeoutCost > 0) kpi.takeoutCost else 0 }
                    val totalPackages = charges.sumOf { kpi -> if (kpi.storeCost > 0) kpi.storeCost else 0 }
                    val totalPosItems = charges.sumOf { kpi -> if (kpi.priceCost > 0) kpi.priceCost else 0 }
                    val totalPromos = charges.sumOf { kpi -> kpi.optionsCost }
                    val highestCost = charges.maxOf { kpi -> kpi.cost }
                    val highestStore = charges.maxOf { kpi -> kpi.storeCost }
                    val highestTakeout = charges.maxOf { kpi -> kpi.takeoutCost }
                    val highestPos = charges.maxOf { kpi -> kpi.priceCost }
                    CartItem(
                        divisionName,
                        chargeIds,
                        highestCost,
                        highestStore,
                        highestTakeout,
                        highestPos,
                        if (totalPackages > 0) totalPackages + totalPromos else 0,
                        if (totalFees > 0) totalFees + totalPromos else 0,
                        if (totalPosItems > 0) totalPosItems + totalPromos else 0,
                        true
                    )
                }
                if (sectionCartItemsState.d() != sectionCartItems) {
                    sectionCartItemsState.l(sectionCartItems)
                }

                // The title format matches the order discounts above. Only menus of type 3 show
                // their selected options in parentheses.
                val sectionDiscounts = sectionPrices.mapNotNull { price ->
                    val menuItem = sectionMenus.firstOrNull { it.itemId == price.chargeId }
                        ?: return@mapNotNull null
                    val discountOptions = price.options.filter { it.discount != 0 }
                    if (discountOptions.isEmpty()) {
                        return@mapNotNull null
                    }
                    val menu = menuItem.menu
                    val optionSummary = if (menu.menuType == 3) menu.optionSummary(menuItem.selectedOptions) else ""
                    val title = if (optionSummary.isNotEmpty()) {
                        "${menuItem.menu.name} ($optionSummary)"
                    } else {
                        menuItem.menu.name
                    }
                    OptionDiscount(menuItem.itemId, title, discountOptions)
                }
                if (sectionDiscountsState.d() != sectionDiscounts) {
                    sectionDiscountsState.l(sectionDiscounts)
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

}
