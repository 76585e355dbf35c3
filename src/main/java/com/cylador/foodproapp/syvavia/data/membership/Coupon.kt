/*
 * Models a membership coupon and works out whether it applies to an order and how much it takes
 * off. Each coupon kind has a discount method that returns an amount and an availability method
 * that returns a Boolean. Both first pass the type and source checks and the availablePlace gate.
 * Syvavia item coupons price a menu through Menu.calcPrice, LSM coupons take charge and discount
 * values from the caller, and alliance coupons pick eligible menus from id and division lists. The
 * basket coupon calls syvaviaItemUpCouponDiscount on the coupon matched by id for each menu, so
 * item coupons must be chosen before the basket discount is computed. A companion map shared by
 * all instances caches LSM template ids against syvavia ids until clearLsmCouponMap runs.
 */
package com.cylador.foodproapp.syvavia.data.membership

import android.os.Parcelable
import androidx.annotation.Keep
import app.bridge.AppUtils
import com.lantevik.utils.LLog
import kotlinx.parcelize.Parcelize
import lc.TextJoiner
import z6.AmountFormatter
import app.menu.Menu
import app.store.Store
import z6.DateFormats
import z6.PlaceType
import kotlin.math.max
import kotlin.math.min

/**
 * Parcelable, so every constructor field travels with it, including the private _lsmSyvaviaId
 * cache; franchiseName and _lsmSyvaviaId are the only mutable fields.
 */
@Keep
@Parcelize
data class Coupon(
    val syvaviaId: Int = 0,
    val lsmTempId: Int = 0,
    val lsmTempType: Int = 0,
    val allianceId: String = "",
    val franchiseCode: Int = 1,
    var franchiseName: String = "",
    /**
     * 쿠폰 type
     * '0:상품쿠폰','1:배달쿠폰','2:할인쿠폰', '3:상품%할인쿠폰', '4:장바구니 %쿠폰'
     * '5:브랜드간 제휴할인', '6:상품 최종할인금액쿠폰'
     */
    val type: Int = TYPE_ITEM_FREE,
    /** type값에 따라서 다름 */
    val applyValue: Int = 0,
    val title: String = "",
    /** 기타설명 */
    val etc: String = "",
    /** 사용가능 품목 쉼표구분 */
    val joinApplyItems: String = "",
    /** 사용가능 품목 분류 쉼표구분*/
    val joinApplyItemDivisions: String = "",
    /** 무료품목 쉼표구분 */
    val joinFixedItems: String = "",
    val dateInsert: String = "",
    val dateExpiration: String = "",
    val dateUse: String = "",
    val minValue: Int = 0,
    val maxValue: Int = 0,
    val creditCoupon: Boolean = false,
    /** 옵션 추가료금 미적용 */
    val freeOption: Boolean = false,
    /** 선물받은 쿠폰 여부 */
    val receiveCoupon: Boolean = false,
    /** 선물한 사람 */
    val fromNickname: String = "",
    /** 선물받은 사람 */
    val toNickname: String = "",
    /** 선물 받은 일자 */
    val dateReceived: String = "",
    val orderId: Int = 0,
    /** 사용할 수 없는 가맹점 필드 */
    val sJoinUnServiceFranchiseCode: String = "",
    val eatInStoreType: Int = 0,
    val chargeUpException: Boolean = false,
    val allianceSetMenu: Boolean = false,
    val allianceSetMenuTakeout: Boolean = false,
    val joinAllianceExceptStores: String = "",

    /**
     * lsm 쿠폰의 lsmTempId 에 대응하는 syvaviaId.
     * 0 이면 companion > LSM_COUPON_MAPS 에서 lsmTempId 로 찾아서 대입한다.
     */
    private var _lsmSyvaviaId: Int = 0,
) : Parcelable {

    /**
     * Joins the three source ids, so syvavia, LSM and alliance coupons get distinct ids. The
     * basket methods match item coupons by this value.
     */
    val id: String get() = TextJoiner.formatJoinString("_", "BANA$syvaviaId", "LSM$lsmTempId", "ALLIANCE$allianceId")

    /**
     * Days left until dateExpiration, from daylivs; when daylivs returns null the value is
     * Int.MAX_VALUE, so such coupons sort after every dated one.
     */
    val sortExpiration: Int get() = daylivs(dateExpiration)?.toInt() ?: Int.MAX_VALUE // 숫자가 낮으면 정렬시 위로 올라온다.
    /**
     * Same day count, but null maps to Int.MIN_VALUE, so an undated coupon compares below any real
     * count.
     */
    val expirationDuration: Int get() = daylivs(dateExpiration)?.toInt() ?: Int.MIN_VALUE

    /**
     * Rejects in this order: a delivery coupon outside delivery, a store whose fcode is in the
     * excluded-franchise list, then a franchise-code mismatch. Example: franchiseCode 1 passes
     * every store, 0 passes only stores whose branchType is not "가맹", and 7 passes only a store
     * with fcode 7.
     */
    fun availableStore(store: Store, delivery: Boolean): Boolean {
        val fcode = store.fcode
        if (!delivery && deliveryCoupon) return false // 배달이 아닐 때는 배달쿠폰 사용 금지
        if (sJoinUnServiceFranchiseCode.isNotEmpty()) { // 사용할 수 없는 가맹점 필드가 있으면
            // Blank or non-numeric entries are dropped, so "12, x,15" yields [12, 15], and a field
            // with no valid entries excludes no store.
            val list: List<Int> = sJoinUnServiceFranchiseCode.split(",").mapNotNull { it.trim().toIntOrNull() }
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it == fcode) return false // 사용할 수 없는 가맹점
                }
            }
        }
        // For these stores 0 is not a wildcard, so a coupon with franchiseCode 0 fails unless
        // fcode is also 0.
        if (store.branchType == "가맹") {
            if (franchiseCode != 1 && franchiseCode != fcode) return false
        }
        else {
            if (franchiseCode != 0 && franchiseCode != 1 && franchiseCode != fcode) return false
        }
        return true
    }

    /**
     * Every discount and availability method below goes through this gate. A delivery coupon needs
     * the raw place value 2. Otherwise eatInStoreType 0 allows all places, and a nonzero value is
     * tested bit by bit against the PlaceType ordinal.
     */
    private fun availablePlace(place: Int): Boolean {
        if (deliveryCoupon && place != 2) {
            return false // 배달쿠폰은 배달만 적용
        }
        if (eatInStoreType != 0) {
            // eatInStoreType 은 이용 방식별 허용 비트 (1, 2, 4, 8)
            when (PlaceType.of(place).ordinal) {
                // Ordinals 0 and 3 fall through to the final true when bit 1 is set:
                // eatInStoreType 3 allows them, 2 does not.
                0, 3 -> {
                    if ((eatInStoreType and 1) != 1) return false
                }
                // The other ordinals return their bit test directly. Example: eatInStoreType 6
                // (bits 2 and 4) allows ordinals 1, 4 and 5 but not 2.
                1, 5 -> return (eatInStoreType and 2) == 2
                2 -> return (eatInStoreType and 8) == 8
                4 -> return (eatInStoreType and 4) == 4
                else -> {
                    // Ordinals not listed above are refused whenever eatInStoreType is nonzero.
                    LLog.d("available Place = false, eatInStoreType = " + eatInStoreType)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Four of the seven types count as item coupons; the delivery, basket and alliance types are
     * handled by their own methods.
     */
    val itemCoupon: Boolean get() = listOf(TYPE_ITEM_FREE, TYPE_ITEM_CHARGE, TYPE_ITEM_PERCENT, TYPE_ITEM_LAST).contains(type)
    val deliveryCoupon: Boolean get() = type == TYPE_DELIVERY_CHARGE
    val basketCoupon: Boolean get() = type == TYPE_BASKET_PERCENT
    /**
     * Type 5 alone is not enough. With an empty allianceId the coupon is not an alliance coupon,
     * so every alliance method refuses it and the alliance check in the syvavia methods does not
     * exclude it.
     */
    val allianceCoupon: Boolean get() = allianceId.isNotEmpty() && type == TYPE_ALLIANCE
    /**
     * Any positive lsmTempId sends item coupons to lsmCouponDiscount and availableLsmCoupon and
     * shuts them out of the syvavia methods.
     */
    val lsmCoupon: Boolean get() = lsmTempId > 0

    /**
     * Both parse sJoinUnServiceFranchiseCode the same way availableStore does, dropping
     * non-numeric entries.
     */
    val hasUnServiceFranchise: Boolean get() { return sJoinUnServiceFranchiseCode.split(",").mapNotNull { it.trim().toIntOrNull() }.isNotEmpty() }
    val disableFranchiseCodes: List<Int> get() { return sJoinUnServiceFranchiseCode.split(",").mapNotNull { it.trim().toIntOrNull() } }

    /**
     * The numeric free-item ids, minus any id in EXCEPT_ALLIANCE_FIX_ITEMS; the field's order and
     * duplicates are kept.
     */
    val allianceFreeIds: List<Int>
        get() = joinFixedItems.split(",").mapNotNull { it.trim().toIntOrNull() }.filter { !EXCEPT_ALLIANCE_FIX_ITEMS.contains(it) }

    /**
     * Returns an empty string when availablePlace allows the place, otherwise a message built from
     * the PlaceType label. If PlaceType.of or label throws, a generic message is returned instead.
     */
    fun disablePlaceMessage(place: Int): String {
        return try { if (availablePlace(place)) "" else "${PlaceType.of(place).label(false)} 주문에서 쿠폰을 사용 하실 수 없습니다." } catch (e: Throwable) { LLog.e(e); "쿠폰을 적용 하실 수 없습니다." }
    }

    /**
     * The discount one syvavia item coupon gives one menu. charge is the calcPrice pair's first
     * minus second, less the option surcharge total and less priorityDiscount, the amount already
     * taken by an earlier discount. The surcharge is not taken off when freeOption is set or when
     * the total is negative. The result is capped by maxValue (0 means no cap) and set to 0 when
     * it falls below minValue; any exception gives 0.
     */
    fun syvaviaItemApplyCouponDiscount(fcode: Int, place: Int, menu: Menu, priorityDiscount: Int): Int {
        return try {
            if (!itemCoupon || lsmCoupon || allianceCoupon || !availablePlace(place)) return 0
            val optionCharge = menu.priceOptions.map { it.addOptionCharge }.sum()
            val charge = menu.calcPrice(place).let { it.first - it.second } -
                    (if (freeOption || optionCharge < 0) 0 else optionCharge) - priorityDiscount
            val minCharge = if (minValue <= 0) 0 else minValue
            if (charge <= 0 || charge < minCharge) return 0
            val maxCharge = if (maxValue <= 0) Int.MAX_VALUE else maxValue
            val couponDiscount = when (type) {
                // A free coupon takes the whole remaining charge.
                TYPE_ITEM_FREE -> charge
                TYPE_ITEM_CHARGE -> min(charge, applyValue)
                TYPE_ITEM_PERCENT -> {
                    // Unlike charge, this base also subtracts a negative option total, so it can
                    // exceed charge, and the larger of the two is the percent base. Example: price
                    // 6000, options -500, applyValue 10 gives charge 6000, priceDiscount 6500 and
                    // a discount of min(6000, 650) = 650.
                    val priceDiscount = menu.calcPrice(place).let { it.first - it.second } -
                            (if (freeOption) 0 else optionCharge) - priorityDiscount
                    min(charge, max(charge, priceDiscount) * applyValue / 100)
                }
                // applyValue is the price the item should end at: charge 5000 with applyValue 3000
                // gives 2000, and a charge at or below applyValue gives 0.
                TYPE_ITEM_LAST -> if (applyValue > 0) max(0, charge - applyValue) else 0
                else -> 0
            }
            // Example: charge 8000, type 2, applyValue 3000, maxValue 2000, minValue 2500.
            // min(2000, 3000) is 2000, which is below 2500, so the result is 0.
            max(0, min(maxCharge, couponDiscount).let { if (it < minCharge) 0 else it })
        } catch (e: Throwable) { LLog.e(e); 0 }
    }

    /**
     * Same calculation as syvaviaItemApplyCouponDiscount, plus the isAdi exception. The basket
     * coupon uses this value to subtract item discounts before it takes its percentage.
     */
    fun syvaviaItemUpCouponDiscount(fcode: Int, place: Int, menu: Menu, priorityDiscount: Int): Int {
        val menuItem = menu.item
        return try {
            if (!itemCoupon || lsmCoupon || allianceCoupon || !availablePlace(place)) return 0
            val optionCharge = menu.priceOptions.map { it.addOptionCharge }.sum()
            val charge1 = menu.calcPrice(place).let { it.first - it.second } -
                    (if (freeOption || optionCharge < 0) 0 else optionCharge) - priorityDiscount
            val minCharge = if (minValue <= 0) 0 else minValue
            if (charge1 <= 0 || charge1 < minCharge) return 0
            val adiPrice = menu.getEffectivePrice(place)
            // chargeUpException 적용 대상 메뉴
            val isAdi = menuItem.id == 5 && chargeUpException && PlaceType.of(place).isTakeout && adiPrice == 2000
            val maxCharge = if (maxValue <= 0 || isAdi) Int.MAX_VALUE else maxValue
            val charge2 = when (type) {
                TYPE_ITEM_FREE -> charge1
                TYPE_ITEM_CHARGE -> if (isAdi) min(charge1, adiPrice) else min(charge1, applyValue)
                TYPE_ITEM_PERCENT -> {
                    val priceDiscount = menu.calcPrice(place).let { it.first - it.second } - (if (freeOption) 0 else optionCharge) - priorityDiscount
                    min(charge1, max(charge1, priceDiscount) * applyValue / 100)
                }
                TYPE_ITEM_LAST -> if (applyValue > 0) max(0, charge1 - applyValue) else 0
                else -> 0
            }
            max(0, min(maxCharge, charge2).let { if (it < minCharge) 0 else it })
        } catch (e: Throwable) {
            LLog.e(e)
            0
        }
    }

    /**
     * Runs the same discount calculation as syvaviaItemUpCouponDiscount, then also requires the
     * menu to match the apply-item or apply-division lists. Any exception makes the coupon
     * unavailable.
     */
    fun availableSyvaviaItemCoupon(fcode: Int, place: Int, menu: Menu, priorityDiscount: Int): Boolean {
        val menuItem = menu.item
        return try {
            if (!itemCoupon || lsmCoupon || allianceCoupon || !availablePlace(place)) return false
            val optionCharge = menu.priceOptions.map { it.addOptionCharge }.sum()
            val charge1 = menu.calcPrice(place).let { it.first - it.second } -
                    (if (freeOption || optionCharge < 0) 0 else optionCharge) - priorityDiscount
            val minCharge = if (minValue <= 0) 0 else minValue
            if (charge1 <= 0 || charge1 < minCharge) return false
            val adiPrice = menu.getEffectivePrice(place)
            // chargeUpException 적용 대상 메뉴
            val isAdi = menuItem.id == 5 && chargeUpException && PlaceType.of(place).isTakeout && adiPrice == 2000
            val maxCharge = if (maxValue <= 0 || isAdi) Int.MAX_VALUE else maxValue
            val charge2 = when (type) {
                TYPE_ITEM_FREE -> charge1
                TYPE_ITEM_CHARGE -> if (isAdi) min(charge1, adiPrice) else min(charge1, applyValue)
                TYPE_ITEM_PERCENT -> {
                    val priceDiscount = menu.calcPrice(place).let { it.first - it.second } - (if (freeOption) 0 else optionCharge) - priorityDiscount
                    min(charge1, max(charge1, priceDiscount) * applyValue / 100)
                }
                TYPE_ITEM_LAST -> if (applyValue > 0) max(0, charge1 - applyValue) else 0
                else -> 0
            }
            val discount = min(maxCharge, charge2)
            // Item matching is checked only after the amount passes, so a coupon whose discount
            // comes to 0 is unavailable even on a listed menu.
            if (discount <= 0 || discount < minCharge) return false
            val applyItemIds = joinApplyItems.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val applyItemDivisions = joinApplyItemDivisions.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            // 사용가능 품목/분류가 지정되어 있으면 해당 메뉴만 허용
            if ((applyItemIds.isNotEmpty() || applyItemDivisions.isNotEmpty())
                && (applyItemIds.isEmpty() || (!applyItemIds.contains(menuItem.id.toString()) && !applyItemIds.contains(menuItem.name)))
            ) {
                // Reached when a list is set but the item list is empty or matches neither the id
                // nor the name; the division list then decides. Example: items "12", divisions
                // "coffee": menu id 12 passes, menu id 9 in division coffee passes, and menu id 9
                // in any other division fails.
                applyItemDivisions.isNotEmpty() && applyItemDivisions.contains(menuItem.division)
            } else true
        } catch (e: Throwable) {
            LLog.e(e)
            false
        }
    }

    /**
     * Same per-type arithmetic as the syvavia item method, with three differences: the caller
     * supplies the menu's charge and prior discount, no priorityDiscount is subtracted, and there
     * is no isAdi exception. Only LSM item coupons get a nonzero result.
     */
    fun lsmCouponDiscount(place: Int, menu: Menu, itemChargeValue: Int, itemDiscountValue: Int): Int {
        try {
            if (!lsmCoupon || !itemCoupon || !availablePlace(place)) return 0
            val optionCharge = menu.priceOptions.map { it.addOptionCharge }.sum()
            // Example: itemChargeValue 5000, itemDiscountValue 1000 and options of 500 without
            // freeOption give charge 3500.
            val charge = itemChargeValue - itemDiscountValue - (if (freeOption || optionCharge < 0) 0 else optionCharge)
            val minCharge = if (minValue <= 0) 0 else minValue
            if (charge <= 0 || charge < minCharge) return 0
            val maxCharge = if (maxValue <= 0) Int.MAX_VALUE else maxValue
            val couponDiscount = when (type) {
                TYPE_ITEM_FREE -> charge
                TYPE_ITEM_CHARGE -> min(charge, applyValue)
                TYPE_ITEM_PERCENT -> {
                    val priceDiscount = itemChargeValue - itemDiscountValue - (if (freeOption) 0 else optionCharge)
                    min(charge, max(charge, priceDiscount) * applyValue / 100)
                }
                TYPE_ITEM_LAST -> if (applyValue > 0) max(0, charge - applyValue) else 0
                else -> 0
            }
            return max(0, min(maxCharge, couponDiscount).let { if (it < minCharge) 0 else it })
        } catch (e: Throwable) {
            LLog.e(e)
            return 0
        }
    }

    /**
     * The availability side of lsmCouponDiscount; the same apply-item and division rule as
     * availableSyvaviaItemCoupon decides whether the menu matches.
     */
    fun availableLsmCoupon(place: Int, menu: Menu, itemChargeValue: Int, itemDiscountValue: Int): Boolean {
        val menuItem = menu.item
        return try {
            if (!lsmCoupon || !itemCoupon || !availablePlace(place)) return false
            val optionCharge = menu.priceOptions.map { it.addOptionCharge }.sum()
            val charge1 = itemChargeValue - itemDiscountValue - (if (freeOption || optionCharge < 0) 0 else optionCharge)
            val minCharge = if (minValue <= 0) 0 else minValue
            if (charge1 <= 0 || charge1 < minCharge) return false
            val maxCharge = if (maxValue <= 0) Int.MAX_VALUE else maxValue
            val couponDiscount = when (type) {
                TYPE_ITEM_FREE -> charge1
                TYPE_ITEM_CHARGE -> min(charge1, applyValue)
                TYPE_ITEM_PERCENT -> {
                    val priceDiscount = itemChargeValue - itemDiscountValue - (if (freeOption) 0 else optionCharge)
                    min(charge1, max(charge1, priceDiscount) * applyValue / 100)
                }
                TYPE_ITEM_LAST -> if (applyValue > 0) max(0, charge1 - applyValue) else 0
                else -> 0
            }
            val discount = min(maxCharge, couponDiscount)
            if (discount <= 0 || discount < minCharge) return false
            val applyItemIds = joinApplyItems.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val applyItemDivisions = joinApplyItemDivisions.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            // 사용가능 품목/분류가 지정되어 있으면 해당 메뉴만 허용
            if ((applyItemIds.isNotEmpty() || applyItemDivisions.isNotEmpty())
                && (applyItemIds.isEmpty() || (!applyItemIds.contains(menuItem.id.toString()) && !applyItemIds.contains(menuItem.name)))
            ) {
                applyItemDivisions.isNotEmpty() && applyItemDivisions.contains(menuItem.division)
            } else true
        } catch (e: Throwable) {
            LLog.e(e)
            false
        }
    }

    /**
     * Only for delivery coupons that are neither LSM nor alliance; availablePlace has already
     * limited them to place 2.
     */
    fun syvaviaDeliveryCouponDiscount(place: Int, menus: List<Menu>, deliveryCharge: Int): Int {
        return try {
            if (!deliveryCoupon || lsmCoupon || allianceCoupon || !availablePlace(place)) return 0
            val totalCharge = menus.map { it.calcPrice(place) }.map { it.first - it.second }.sum()
            val maxCharge = if (maxValue <= 0) Int.MAX_VALUE else maxValue
            val minCharge = if (minValue <= 0) 0 else minValue
            if (totalCharge < minCharge) return 0
            // An applyValue of 0 or less waives the whole deliveryCharge, otherwise at most
            // applyValue is taken. Example: applyValue 3000 with deliveryCharge 2500 gives 2500,
            // before the maxValue cap.
            val couponDiscount = if (applyValue > 0) min(applyValue, deliveryCharge) else deliveryCharge
            // minValue is checked only against the order total; the discount is capped by
            // maxValue.
            max(0, min(maxCharge, couponDiscount))
        } catch (e: Throwable) {
            LLog.e(e)
            0
        }
    }

    /**
     * Mirrors syvaviaDeliveryCouponDiscount without the delivery charge, so it can return true
     * even when that charge, and so the discount, is 0.
     */
    fun availableSyvaviaDeliveryCoupon(place: Int, menus: List<Menu>): Boolean {
        return try {
            if (!deliveryCoupon || lsmCoupon || allianceCoupon || !availablePlace(place)) return false
            val totalCharge = menus.map { it.calcPrice(place) }.map { it.first - it.second }.sum()
            totalCharge >= (if (minValue <= 0) 0 else minValue)
        } catch (e: Throwable) {
            LLog.e(e)
            false
        }
    }

    /**
     * Returns remainApply unchanged unless the menu's item id is in joinFixedItems and fcode is
     * not an excepted store; only then can the amount rise to the menu's effective price. Example:
     * effective price 4500 with remainApply 3000 gives 4500, while remainApply 5000 stays 5000.
     */
    fun allianceAvailableMaxDiscount(fcode: Int, place: Int, menu: Menu, remainApply: Int): Int {
        return try {
            if (!allianceCoupon) return 0
            val fixedItemIds = joinFixedItems.split(",").mapNotNull { it.trim().toIntOrNull() }
            if (!fixedItemIds.contains(menu.item.id)) return remainApply
            val exceptIds = joinAllianceExceptStores.split(",").mapNotNull { it.trim().toIntOrNull() } // 예외 가맹점
            val metric = menu.getEffectivePrice(place)
            val itemId : Int = menu.item.id

            if (!exceptIds.contains(fcode))
            {
                if (allianceSetMenu) {
                    // A set-menu coupon raises the amount only when the place's takeout flag
                    // equals allianceSetMenuTakeout.
                    return if (PlaceType.of(place).isTakeout == allianceSetMenuTakeout) max(metric, remainApply) else remainApply
                }
                else {
                    // For other coupons, items listed in EXCEPT_ALLIANCE_FIX_ITEMS keep
                    // remainApply.
                    return if (!Coupon.EXCEPT_ALLIANCE_FIX_ITEMS.contains(itemId)) max(metric, remainApply)  else return remainApply
                }
            }
            remainApply
        } catch (e: Throwable) {
            LLog.e(e)
            remainApply
        }
    }

    /**
     * For the menus that allianceCouponMenus keeps, sums charValues minus discountValues, with
     * missing keys counting as 0, and checks that sum with the overload below.
     */
    fun availableAllianceCoupon(place: Int, menus: List<Menu>, charValues: Map<Long, Int>, discountValues: Map<Long, Int>): Boolean {
        return try {
            if (!allianceCoupon || !availablePlace(place)) return false
            val allianceMenus = allianceCouponMenus(place, menus, charValues, discountValues)
            val calcPrice = allianceMenus.sumOf { it.let { (charValues[it.id] ?: 0) - (discountValues[it.id] ?: 0) } }
            availableAllianceCoupon(place, calcPrice)
        } catch (e: Throwable) {
            LLog.e(e)
            return false
        }
    }

    /**
     * Checks availableValue against minValue, against maxValue (0 means no upper bound) and
     * against applyValue. Example: with applyValue 3000 and no min or max, 2500 fails and 3000
     * passes.
     */
    fun availableAllianceCoupon(place: Int, availableValue: Int): Boolean {
        try {
            if (!allianceCoupon || !availablePlace(place)) return false
            // This local shadows the maxValue property for the rest of the function.
            val maxValue = if (maxValue <= 0) Int.MAX_VALUE else maxValue
            if (availableValue < (if (minValue <= 0) 0 else minValue)) return false
            if (availableValue > maxValue) return false
            // needs apply : 100원이면 100원 이상의 메뉴 필요
            return applyValue <= 0 || availableValue >= applyValue
        } catch (e: Throwable) {
            LLog.e(e)
            return false
        }
    }

    /**
     * Keeps the menus whose item matches a fixed id, an apply id or name, or an apply division. It
     * then drops those with no positive remaining value and sorts the rest by that value, highest
     * first. Example: net values 3000, 0 and 5000 give the 5000 menu, then the 3000 menu.
     */
    fun allianceCouponMenus(place: Int, menus: List<Menu>, charValues: Map<Long, Int>, discountValues: Map<Long, Int>): List<Menu> {
        return try {
            if (!allianceCoupon || !availablePlace(place)) return emptyList()
            val fixedItemIds = joinFixedItems.split(",").mapNotNull { it.trim().toIntOrNull() }
            val applyItemIds = joinApplyItems.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val applyItemDivisions = joinApplyItemDivisions.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            menus.filter { menu ->
                menu.item.let {
                    fixedItemIds.contains(it.id)
                            || applyItemIds.contains(it.id.toString()) || applyItemIds.contains(it.name)
                            || applyItemDivisions.contains(it.division)
                }
            }.filter {
                val charValue = charValues[it.id] ?: 0
                val discountValue = discountValues[it.id] ?: 0
                charValue - discountValue > 0
            }.sortedWith { m1, m2 ->
                val value1 = (charValues[m1.id] ?: 0) - (discountValues[m1.id] ?: 0)
                val value2 = (charValues[m2.id] ?: 0) - (discountValues[m2.id] ?: 0)
                value2.compareTo(value1)
            }
        } catch (e: Throwable) {
            LLog.e(e)
            return emptyList()
        }
    }

    /**
     * Sums, over all menus, the calcPrice net value minus the item discount of the coupon that
     * itemCouponIds maps to that menu id; a missing key or coupon counts as 0. The percentage uses
     * integer division, so a total of 10990 at applyValue 10 gives 1099. maxValue caps the result,
     * and a result below minValue becomes 0.
     */
    fun syvaviaBasketCouponDiscount(fcode: Int, place: Int, menus: List<Menu>, priority: Map<Long, Int>, coupons: List<Coupon>, itemCouponIds: Map<Long, String>): Int {
        return try {
            if (!basketCoupon || lsmCoupon || allianceCoupon || !availablePlace(place)) return 0
            val totalCharge = menus.map {
                val charge = it.calcPrice(place).let { c -> c.first - c.second }
                val itemUpDiscount = if (itemCouponIds.containsKey(it.id))
                    // coupons must contain the item coupons chosen for these menus, and priority
                    // gives each menu id its priorityDiscount.
                    coupons.firstOrNull { c -> c.id == itemCouponIds[it.id] }?.syvaviaItemUpCouponDiscount(fcode, place, it, priority[it.id] ?: 0) ?: 0
                else 0
                charge - itemUpDiscount
            }.sum()
            val minCharge = if (minValue <= 0) 0 else minValue
            if (totalCharge < minCharge) return 0
            val maxCharge = if (maxValue <= 0) Int.MAX_VALUE else maxValue
            val couponDiscount = totalCharge * applyValue / 100
            val discount = max(0, min(maxCharge, couponDiscount).let { if (it < minCharge) 0 else it })
            discount
        } catch (e: Throwable) {
            LLog.e(e)
            0
        }
    }

    /**
     * Same total and percentage as syvaviaBasketCouponDiscount; true only when the capped discount
     * is positive and not below minValue.
     */
    fun availableSyvaviaBasketCoupon(fcode: Int, place: Int, menus: List<Menu>, priority: Map<Long, Int>, coupons: List<Coupon>, itemCouponIds: Map<Long, String>): Boolean {
        return try {
            if (!basketCoupon || lsmCoupon || allianceCoupon || !availablePlace(place)) return false
            val totalCharge = menus.map {
                val charge = it.calcPrice(place).let { c -> c.first - c.second }
                val itemUpDiscount = if (itemCouponIds.containsKey(it.id))
                    coupons.firstOrNull { c -> c.id == itemCouponIds[it.id] }?.syvaviaItemUpCouponDiscount(fcode, place, it, priority[it.id] ?: 0) ?: 0
                else 0
                charge - itemUpDiscount
            }.sum()
            val minCharge = if (minValue <= 0) 0 else minValue
            if (totalCharge < minCharge) return false
            val maxCharge = if (maxValue <= 0) Int.MAX_VALUE else maxValue
            val couponDiscount = totalCharge * applyValue / 100
            val discount = min(maxCharge, couponDiscount)
            discount > 0 && discount >= minCharge
        } catch (e: Throwable) {
            LLog.e(e)
            false
        }
    }

    /**
     * Goes through the fixed item ids in order and, for each, picks the not-yet-picked menu of
     * that item with the highest positive remaining value. If any id finds no menu, the whole
     * result is empty, so a repeated fixed id needs a second matching menu. The returned list
     * keeps the order of menus, not the order of picks.
     */
    fun fixedAllianceCouponMenus(place: Int, menus: List<Menu>, charValues: Map<Long, Int>, discountValues: Map<Long, Int>): List<Menu> {
        return try {
            if (!allianceCoupon || !availablePlace(place)) return emptyList()
            val fixedItemIds = joinFixedItems.split(",").mapNotNull { it.trim().toIntOrNull() }
            if (fixedItemIds.isEmpty()) return emptyList()
            val fixedMenuIds = mutableListOf<Long>() // 사용한 메뉴는 제외
            fixedItemIds.forEach { fixedId ->
                val menuCharges = menus.filter { it.item.id == fixedId }
                    .filter { it.id !in fixedMenuIds }
                    .filter {
                        val charValue = charValues[it.id] ?: 0
                        val discountValue = discountValues[it.id] ?: 0
                        (charValue - discountValue) > 0
                    }
                val select = menuCharges.maxByOrNull {
                    val charValue = charValues[it.id] ?: 0
                    val discountValue = discountValues[it.id] ?: 0
                    charValue - discountValue
                }
                // Because forEach is inline, this return leaves the whole function, not just the
                // current iteration.
                if (select == null) return emptyList()
                fixedMenuIds.add(select.id)
            }
            menus.filter { it.id in fixedMenuIds }
        } catch (e: Throwable) {
            LLog.e(e)
            return emptyList()
        }
    }

    /**
     * Days until date, read with DateFormats.DEFAULT; the result may be null, and the two
     * expiration properties map null to their fallbacks.
     */
    private fun daylivs(date: String?) = AppUtils.daysUntil(DateFormats.DEFAULT, date)

    /**
     * Branch order matters. LSM final-price texts and face-amount texts come first, and LSM
     * percent coupons get a fixed note. The fourth branch then gives an empty text to any other
     * coupon with a nonzero lsmTempId, so etc is shown only for non-alliance, non-LSM coupons.
     */
    val explain: String
        get() = when {
            lsmTempId > 0 && type == TYPE_ITEM_LAST -> if (applyValue > 0)
                "(최종금액: ${AmountFormatter.format(applyValue)}원)" else ""
            // An applyValue of 0 gives an empty text here instead of falling through to etc.
            type == TYPE_ALLIANCE || (lsmTempId > 0 && type == TYPE_ITEM_CHARGE) -> if (applyValue > 0)
                "(권면금액: ${AmountFormatter.format(applyValue)}원)" else ""
            lsmTempId > 0 && type == TYPE_ITEM_PERCENT -> "(쿠폰 1매당 1제품 적용)"
            type == TYPE_ALLIANCE || lsmTempId != 0 -> ""
            etc.isNotEmpty() -> etc
            else -> ""
        }

    /**
     * When title is empty, alliance and LSM coupons use etc if it is set; otherwise a label is
     * built from type and applyValue. Example: type 4 with applyValue 10 gives "10% 장바구니 할인쿠폰".
     */
    val titleIfEmpty: String
        get() = title.ifEmpty {
            if (type == TYPE_ALLIANCE || lsmTempId > 0) {
                // Inside the inline ifEmpty lambda, this return leaves the getter with etc.
                if (etc.isNotEmpty()) return etc
            }
            when (type) {
                TYPE_ITEM_CHARGE -> "${AmountFormatter.format(applyValue)}원 할인쿠폰"
                TYPE_DELIVERY_CHARGE -> "${AmountFormatter.format(applyValue)}원 배달 할인쿠폰"
                TYPE_BASKET_PERCENT -> "${applyValue}% 장바구니 할인쿠폰"
                TYPE_ITEM_PERCENT -> "${applyValue}% 할인쿠폰"
                TYPE_ITEM_LAST -> "${AmountFormatter.format(applyValue)}원 최종금액 쿠폰"
                TYPE_ALLIANCE -> "${AmountFormatter.format(applyValue)}원 제휴 할인쿠폰"
                TYPE_ITEM_FREE -> "무료쿠폰"
                else -> ""
            }
        }

    /**
     * A positive cached value wins. Otherwise the id is looked up in LSM_COUPON_MAPS by lsmTempId
     * and any hit is stored in _lsmSyvaviaId; with no entry the result is 0.
     */
    val lsmSyvaviaId: Int
        get() = if (_lsmSyvaviaId > 0) _lsmSyvaviaId
        else LSM_COUPON_MAPS[lsmTempId]?.also { _lsmSyvaviaId = it } ?: 0

    /**
     * Records the mapping for every coupon that shares this lsmTempId, then updates this
     * instance's cache.
     */
    fun lsmSyvaviaId(lsmSyvaviaId: Int) {
        LSM_COUPON_MAPS[lsmTempId] = lsmSyvaviaId
        if (_lsmSyvaviaId != lsmSyvaviaId) _lsmSyvaviaId = lsmSyvaviaId
    }

    companion object {
        const val KEY = "COUPON"
        const val KEY_ID = "ID"
        const val KEY_SYVAVIA_ID = "SYVAVIA_ID"
        const val ORDER_ID_GIFT = -2

        /**
         * Coupon.type
         * '0:상품쿠폰','1:배달쿠폰','2:할인쿠폰', '3:상품%할인쿠폰', '4:장바구니 %쿠폰'
         * '5:브랜드간 제휴할인'
         * '6:상품 최종할인금액쿠폰'
         */
        const val TYPE_ITEM_FREE = 0
        const val TYPE_DELIVERY_CHARGE = 1
        const val TYPE_ITEM_CHARGE = 2
        const val TYPE_ITEM_PERCENT = 3
        const val TYPE_BASKET_PERCENT = 4
        const val TYPE_ALLIANCE = 5
        const val TYPE_ITEM_LAST = 6
        /**
         * Every type constant except TYPE_ALLIANCE.
         */
        val TYPE_BENEFITS = listOf(TYPE_ITEM_FREE, TYPE_DELIVERY_CHARGE, TYPE_ITEM_CHARGE, TYPE_ITEM_PERCENT, TYPE_BASKET_PERCENT, TYPE_ITEM_LAST)
        val EXCEPT_ALLIANCE_FIX_ITEMS = listOf(5, 473, 296, 472, 518)
        val EXCEPT_FREE_AMERICANO_STORES = listOf(99990, 53700, 55400, 50000)

        /**
         * A map shared by all Coupon instances in the process, filled by lsmSyvaviaId(Int) and
         * read by the lsmSyvaviaId getter.
         */
        val LSM_COUPON_MAPS = mutableMapOf<Int, Int>() // < lsmTempId, banaId >

        @JvmStatic
        fun clearLsmCouponMap() {
            // Instances that already cached a positive _lsmSyvaviaId keep it after the map is
            // cleared.
            LSM_COUPON_MAPS.clear()
        }
    }
}
