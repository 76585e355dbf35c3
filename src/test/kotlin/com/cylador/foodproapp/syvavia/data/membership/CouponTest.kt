/*
 * Checks what a membership coupon takes off an order and where it may be used, with no Android
 * runtime. The helpers build one menu item priced the same at every place, with or without a
 * charged option, and a store where only the franchise code and branch type matter. Item coupons
 * are tested through the discount, the offer check and the separate path for coupons with an
 * lsmTempId. Place messages, store checks, delivery-fee coupons and basket-percent coupons follow,
 * and their expected amounts are traced from the 4500 and 4000 prices.
 */
package com.cylador.foodproapp.syvavia.data.membership

import app.menu.Menu
import app.menu.MenuOption
import app.menu.Option
import app.menu.menuItem
import app.store.Store
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_BASKET_PERCENT
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_DELIVERY_CHARGE
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_ITEM_CHARGE
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_ITEM_FREE
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_ITEM_LAST
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_ITEM_PERCENT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What a membership coupon takes off an order, and where it may be used. Place 0 store, 1 takeout, 2 delivery. */
class CouponTest {
    /**
     * Place code passed by default to the item-coupon calls. A coupon can give a different result
     * at place 0, as in placeAndStoreDecideWhereACouponWorks.
     */
    private val takeout = 1

    /** A 4500 menu (same price everywhere), with optional extra-charge options. */
    private fun menu(id: Long = 1, itemId: Int = 7, name: String = "Latte", division: String = "COFFEE",
                     charge: Int = 4500, optionCharge: Int = 0): Menu {
        // All four hot charges get the same value, so the place passed never changes the price a
        // coupon works on.
        val item = menuItem(id = itemId, name = name, division = division, defaultHotCharge = charge,
            takeoutHotCharge = charge, storeHotCharge = charge, deliveryHotCharge = charge)
        // The option list stays empty at charge 0. Otherwise a single option carries optionCharge,
        // which only a coupon with freeOption counts.
        val options = if (optionCharge == 0) emptyList() else
            listOf(MenuOption(Option(1, 1, "shot", "shot", "", optionCharge, 0, false, 0, false, false, false, false, 0), 0))
        // No sub-menus are attached, so each discount here comes from this one item and its
        // option.
        return Menu(id, item, 0, false, true, options, emptyList<Menu>(), 0)
    }

    /**
     * Every field but fcode and branchType is blank, false or empty, so availableStore can only
     * decide on those two and on its own flag.
     */
    private fun store(fcode: Int, branchType: String) = Store(fcode, "", "", "", "", null, false, 0, "", "", false, "", "",
        false, "", "", "", "", "", "", "", branchType, false, false, emptyList<Any>(), emptyMap<Any, Any>(), false, false, false)

    /**
     * The priority argument is the discount the item has already been given; the coupon works on
     * what is left.
     */
    private fun itemDiscount(coupon: Coupon, menu: Menu = menu(), priority: Int = 0, place: Int = takeout) =
        coupon.syvaviaItemApplyCouponDiscount(1, place, menu, priority)

    @Test
    fun itemCouponDiscountFollowsItsType() {
        // A free-item coupon takes the whole 4500.
        assertEquals(4500, itemDiscount(Coupon(type = TYPE_ITEM_FREE)))
        assertEquals(1000, itemDiscount(Coupon(type = TYPE_ITEM_CHARGE, applyValue = 1000)))
        // An amount coupon never takes more than the item costs: 9000 is cut to 4500.
        assertEquals(4500, itemDiscount(Coupon(type = TYPE_ITEM_CHARGE, applyValue = 9000)))
        // 15 percent of 4500 gives 675.
        assertEquals(675, itemDiscount(Coupon(type = TYPE_ITEM_PERCENT, applyValue = 15)))
        // final-price coupon: the item comes down to applyValue
        assertEquals(1500, itemDiscount(Coupon(type = TYPE_ITEM_LAST, applyValue = 3000)))
        // An item already cheaper than the final price gets nothing: 4500 against 5000 gives 0.
        assertEquals(0, itemDiscount(Coupon(type = TYPE_ITEM_LAST, applyValue = 5000)))
        // capped by maxValue; nothing below minValue; a discount already given comes first
        assertEquals(1000, itemDiscount(Coupon(type = TYPE_ITEM_FREE, maxValue = 1000)))
        // A minValue of 5000 is above the 4500 item, so nothing is taken.
        assertEquals(0, itemDiscount(Coupon(type = TYPE_ITEM_FREE, minValue = 5000)))
        // With 1000 already given, a free-item coupon takes the remaining 4500 - 1000 = 3500.
        assertEquals(3500, itemDiscount(Coupon(type = TYPE_ITEM_FREE), priority = 1000))
        // option charges are left out unless the coupon covers options
        assertEquals(4500, itemDiscount(Coupon(type = TYPE_ITEM_FREE), menu(optionCharge = 500)))
        // With freeOption the option is covered too: 4500 + 500 = 5000.
        assertEquals(5000, itemDiscount(Coupon(type = TYPE_ITEM_FREE, freeOption = true), menu(optionCharge = 500)))
        // not an item coupon of this kind: nothing
        assertEquals(0, itemDiscount(Coupon(type = TYPE_DELIVERY_CHARGE, applyValue = 1000)))
        // A coupon with an lsmTempId gives nothing through the item path and is priced by
        // lsmCouponDiscount instead.
        assertEquals(0, itemDiscount(Coupon(type = TYPE_ITEM_FREE, lsmTempId = 3)))
        // The lsm path works on the price passed to it: 4500 with nothing given before takes 4500.
        assertEquals(4500, Coupon(type = TYPE_ITEM_FREE, lsmTempId = 3).lsmCouponDiscount(takeout, menu(), 4500, 0))
        // With 1000 already given, the lsm path takes 4500 - 1000 = 3500.
        assertEquals(3500, Coupon(type = TYPE_ITEM_FREE, lsmTempId = 3).lsmCouponDiscount(takeout, menu(), 4500, 1000))
    }

    @Test
    fun itemCouponIsOfferedOnlyForItsItemsOrDivisions() {
        // The coupon is offered when it matches the item's id (7), its name or its division.
        fun offered(coupon: Coupon, menu: Menu = menu()) = coupon.availableSyvaviaItemCoupon(1, takeout, menu, 0)
        assertTrue(offered(Coupon(type = TYPE_ITEM_FREE)))
        // Ids are matched in a comma list with spaces, so "3, 7" takes in item 7.
        assertTrue(offered(Coupon(type = TYPE_ITEM_FREE, joinApplyItems = "3, 7")))
        assertTrue(offered(Coupon(type = TYPE_ITEM_FREE, joinApplyItems = "Latte")))
        // A list without 7 or "Latte" shuts the item out.
        assertFalse(offered(Coupon(type = TYPE_ITEM_FREE, joinApplyItems = "3")))
        // A division match is enough even when the item list misses.
        assertTrue(offered(Coupon(type = TYPE_ITEM_FREE, joinApplyItems = "3", joinApplyItemDivisions = "COFFEE")))
        assertFalse(offered(Coupon(type = TYPE_ITEM_FREE, joinApplyItemDivisions = "TEA")))
        // A final-price coupon that would take nothing (5000 above 4500) is not offered.
        assertFalse(offered(Coupon(type = TYPE_ITEM_LAST, applyValue = 5000)))
    }

    @Test
    fun placeAndStoreDecideWhereACouponWorks() {
        // A coupon with no eatInStoreType gives an empty message, meaning it can be used, here at
        // place 0.
        assertEquals("", Coupon(type = TYPE_ITEM_FREE).disablePlaceMessage(0))
        val takeoutOnly = Coupon(type = TYPE_ITEM_FREE, eatInStoreType = 2)
        assertEquals("", takeoutOnly.disablePlaceMessage(1))
        assertEquals("매장 주문에서 쿠폰을 사용 하실 수 없습니다.", takeoutOnly.disablePlaceMessage(0))
        assertEquals(0, itemDiscount(takeoutOnly, place = 0))
        assertEquals("", Coupon(type = TYPE_ITEM_FREE, eatInStoreType = 1).disablePlaceMessage(0))
        assertEquals("", Coupon(type = TYPE_ITEM_FREE, eatInStoreType = 8).disablePlaceMessage(2))
        // A delivery-fee coupon is refused for place 1.
        assertEquals("포장 주문에서 쿠폰을 사용 하실 수 없습니다.", Coupon(type = TYPE_DELIVERY_CHARGE).disablePlaceMessage(1))

        // Both stores share fcode 55 and differ only in branch type, so each store-check
        // difference comes from that type.
        val franchise = store(fcode = 55, branchType = "가맹")
        val direct = store(fcode = 55, branchType = "직영")
        // At the franchise store, franchiseCode 1 or the store's own 55 is accepted and 0 is not.
        assertTrue(Coupon(franchiseCode = 1).availableStore(franchise, false))
        assertTrue(Coupon(franchiseCode = 55).availableStore(franchise, false))
        assertFalse(Coupon(franchiseCode = 0).availableStore(franchise, false))
        // At the direct store, franchiseCode 0 is accepted and a foreign code such as 9 is not.
        assertTrue(Coupon(franchiseCode = 0).availableStore(direct, false))
        assertFalse(Coupon(franchiseCode = 9).availableStore(direct, false))
        // A store listed in sJoinUnServiceFranchiseCode is shut out.
        assertFalse(Coupon(sJoinUnServiceFranchiseCode = "12, 55").availableStore(franchise, false))
        // An entry that is not a number is passed over without failing, and 55 is not in this
        // list, so the store is accepted.
        assertTrue(Coupon(sJoinUnServiceFranchiseCode = "12, x").availableStore(franchise, false))
        // A delivery-fee coupon is accepted only when the last argument is true.
        assertFalse(Coupon(type = TYPE_DELIVERY_CHARGE).availableStore(franchise, false))
        assertTrue(Coupon(type = TYPE_DELIVERY_CHARGE).availableStore(franchise, true))
    }

    @Test
    fun deliveryCouponWithAnOrderMinimumTakesTheFeeOffOnceTheOrderReachesIt() {
        // The order comes to 4500 + 4000 = 8500.
        val menus = listOf(menu(id = 1), menu(id = 2, itemId = 8, charge = 4000))
        val coupon = Coupon(type = TYPE_DELIVERY_CHARGE, minValue = 8000)
        // 8500 reaches the 8000 minimum, so the whole 3000 fee is taken off.
        assertTrue(coupon.availableSyvaviaDeliveryCoupon(2, menus))
        assertEquals(3000, coupon.syvaviaDeliveryCouponDiscount(2, menus, 3000))
    }

    @Test
    fun deliveryAndBasketCouponsWorkOnTheWholeOrder() {
        val menus = listOf(menu(id = 1), menu(id = 2, itemId = 8, charge = 4000))
        // With no applyValue the whole fee of 3000 goes; with applyValue only that amount (1000)
        // goes.
        assertEquals(3000, Coupon(type = TYPE_DELIVERY_CHARGE).syvaviaDeliveryCouponDiscount(2, menus, 3000))
        assertEquals(1000, Coupon(type = TYPE_DELIVERY_CHARGE, applyValue = 1000).syvaviaDeliveryCouponDiscount(2, menus, 3000))
        // A 10000 minimum is above the 8500 order, so the fee stays.
        assertEquals(0, Coupon(type = TYPE_DELIVERY_CHARGE, minValue = 10000).syvaviaDeliveryCouponDiscount(2, menus, 3000))
        // The minimum counts inclusively: 8500 qualifies, 8501 does not.
        assertTrue(Coupon(type = TYPE_DELIVERY_CHARGE, minValue = 8500).availableSyvaviaDeliveryCoupon(2, menus))
        assertFalse(Coupon(type = TYPE_DELIVERY_CHARGE, minValue = 8501).availableSyvaviaDeliveryCoupon(2, menus))

        // 10 % of the basket after item coupons: (4500 - 1000) + 4000 = 7500 gives 750
        val basket = Coupon(type = TYPE_BASKET_PERCENT, applyValue = 10)
        val itemCoupon = Coupon(syvaviaId = 4, type = TYPE_ITEM_CHARGE, applyValue = 1000)
        // With no entry tying a menu to the item coupon, it is not applied: 10 percent of 8500
        // gives 850.
        assertEquals(850, basket.syvaviaBasketCouponDiscount(1, takeout, menus, emptyMap(), listOf(itemCoupon), emptyMap()))
        // The map pairs menu 1 with the item coupon's id, so that menu counts as 3500 and the
        // basket comes to 7500.
        assertEquals(750, basket.syvaviaBasketCouponDiscount(1, takeout, menus, emptyMap(), listOf(itemCoupon), mapOf(1L to itemCoupon.id)))
        // maxValue 500 caps the 850.
        assertEquals(500, Coupon(type = TYPE_BASKET_PERCENT, applyValue = 10, maxValue = 500)
            .syvaviaBasketCouponDiscount(1, takeout, menus, emptyMap(), emptyList(), emptyMap()))
        // 8500 falls short of the 9000 minimum, so the basket coupon is not offered.
        assertFalse(Coupon(type = TYPE_BASKET_PERCENT, applyValue = 10, minValue = 9000)
            .availableSyvaviaBasketCoupon(1, takeout, menus, emptyMap(), emptyList(), emptyMap()))
    }
}
