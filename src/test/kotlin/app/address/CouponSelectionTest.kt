/*
 * Checks the automatic coupon and point choice by running CouponSelectionLambda directly inside
 * runBlocking and reading what it returns. Each test builds a CartState for the store's fcode,
 * then calls select, which returns the raw result, or charge, which casts it to an applied flag
 * and an RcpCharge. The cart is fixed: a 4500 latte (item 7) and a 3000 americano (item 8), 7500
 * in all, and every expected amount below is traced from those two prices.
 */
package app.address

import app.membership2.CategoryFilter
import app.membership2.Point
import app.menu.Menu
import app.menu.menuItem
import app.order.CartState
import app.order.RcpCharge
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_BASKET_PERCENT
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_DELIVERY_CHARGE
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_ITEM_CHARGE
import com.cylador.foodproapp.syvavia.data.membership.Coupon.Companion.TYPE_ITEM_FREE
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import delivery.DeliveryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The automatic choice of coupons and points for a cart (CouponSelectionLambda) and the charge it
 * builds: kind 0 coupons, kind 1 points, kind 3 the benefit as given. Place 1 takeout, 2 delivery.
 */
class CouponSelectionTest {
    /**
     * The store code of both the membership and the default storeId; a storeId that differs from
     * it gives no result (see the null check below).
     */
    private val fcode = 11
    private val latte = menu(1, 7, 4500)
    private val americano = menu(2, 8, 3000)
    private val cart = listOf(latte, americano)

    /**
     * The item costs the same charge at every place (default, takeout, store and delivery), so
     * choosing place 1 or 2 never changes item prices, only the delivery part.
     */
    private fun menu(id: Long, itemId: Int, charge: Int) = Menu(id, menuItem(id = itemId, defaultHotCharge = charge,
        takeoutHotCharge = charge, storeHotCharge = charge, deliveryHotCharge = charge), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0)

    private fun membership(coupons: List<Coupon> = emptyList(), points: List<Point> = emptyList(), promotions: List<CategoryFilter> = emptyList()) =
        CartState(fcode, promotions, coupons, points, emptyList<Any>(), emptyList<Any>())

    /**
     * The lambda is built with a null first argument and run through an unchecked cast to a
     * suspend function type; kind picks the result: a Pair for kinds 0 and 1, an RcpCharge for
     * kind 3, null for another store's cart.
     */
    @Suppress("UNCHECKED_CAST")
    private fun select(kind: Int, membership: CartState, place: Int = 1, benefit: RcpBenefit = RcpBenefit(), storeId: Int = fcode,
                       delivery: DeliveryInfo = DeliveryInfo()): Any? = runBlocking {
        val lambda = CouponSelectionLambda(null, storeId, place, cart, membership, benefit, delivery, null, kind)
        (lambda as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    /**
     * Only valid for kinds that return a Pair; the Boolean is whether anything was applied.
     */
    private fun charge(kind: Int, membership: CartState, place: Int = 1, delivery: DeliveryInfo = DeliveryInfo()) =
        (select(kind, membership, place, delivery = delivery) as Pair<*, *>).let { it.first as Boolean to it.second as RcpCharge }

    @Test
    fun itemCouponsGoWhereTheyTakeMostAndTheBasketCouponTakesItsShareOfTheRest() {
        val free = Coupon(syvaviaId = 1, type = TYPE_ITEM_FREE)
        val latteOnly = Coupon(syvaviaId = 2, type = TYPE_ITEM_CHARGE, applyValue = 1000, joinApplyItems = "7")
        val basket = Coupon(syvaviaId = 3, type = TYPE_BASKET_PERCENT, applyValue = 10)
        // The coupons are passed in no ranked order, so the lambda must rank them itself.
        val (applied, charge) = charge(0, membership(listOf(latteOnly, free, basket)))
        assertTrue(applied)
        // free on the latte (4500) beats free on the americano (3000) plus 1000 off the latte
        assertEquals(mapOf(1L to free.id), charge.toRcpBenefit().itemCouponIds)
        // 10 % of what the item coupons leave (3000)
        assertEquals(300, charge.basketCouponDiscount.apply)
        // 7500 total; 4500 for the free latte plus 300 off the basket gives 4800; 7500 - 4800 =
        // 2700 left to pay.
        assertEquals(7500, charge.totalPrice)
        assertEquals(4800, charge.totalDiscount)
        assertEquals(2700, charge.payableTotal())
    }

    @Test
    fun aPromotionComesBeforeTheCouponsAndAnotherStoresCartGetsNoCharge() {
        // As the assertion below shows, the promotion takes 500 off the latte, leaving 4000 for
        // the free coupon.
        val promotion = CategoryFilter(fcode, "P1", 0, 7, 0, 500, "")
        val (_, charge) = charge(0, membership(listOf(Coupon(syvaviaId = 1, type = TYPE_ITEM_FREE, joinApplyItems = "7")), promotions = listOf(promotion)))
        // the free coupon covers what the promotion leaves of the latte
        assertEquals(4000, charge.itemCouponDiscounts.getValue(1L).apply)
        // 500 from the promotion plus 4000 from the coupon.
        assertEquals(4500, charge.totalDiscount)
        assertNull(select(0, membership(), storeId = fcode + 1))
    }

    @Test
    fun theDeliveryCouponAndFeeCountOnlyForDeliveryOrders() {
        val coupon = Coupon(syvaviaId = 5, type = TYPE_DELIVERY_CHARGE, applyValue = 2000)
        val fee = DeliveryInfo(priceDefaultRadius = 3000)
        // Place 2 is delivery: the 3000 fee is added and the coupon takes 2000 off it, so 7500 +
        // 3000 - 2000 = 8500.
        val (applied, delivered) = charge(0, membership(listOf(coupon)), place = 2, delivery = fee)
        assertTrue(applied)
        assertEquals(3000, delivered.deliveryCharge)
        assertEquals(2000, delivered.deliveryCouponDiscount.apply)
        assertEquals(8500, delivered.payableTotal())
        // For takeout the same coupon is not applied (false), no fee is charged and the full 7500
        // is payable.
        val (takenOut, pickup) = charge(0, membership(listOf(coupon)), place = 1, delivery = fee)
        assertEquals(false, takenOut)
        assertEquals(0, pickup.deliveryCharge)
        assertEquals(7500, pickup.payableTotal())
    }

    @Test
    fun pointsPayWhatTheCouponsLeaveUpToTheBalance() {
        // The 9000 balance covers the whole 7500 while the 5000 one would not, so one 7500 point
        // discount leaves 0 to pay.
        val (applied, charge) = charge(1, membership(points = listOf(Point(0, fcode, 5000), Point(2, fcode, 9000))))
        assertTrue(applied)
        // the point that covers most of the 7500 is chosen
        assertEquals(listOf(7500), charge.pointDiscounts.map { it.value })
        assertEquals(0, charge.payableTotal())
        // A balance of 5 leaves nothing applied and the full 7500 payable.
        val (none, unpaid) = charge(1, membership(points = listOf(Point(0, fcode, 5))))
        assertEquals(false, none)
        assertEquals(7500, unpaid.payableTotal())
    }

    @Test
    fun theGivenBenefitIsChargedAsItIs() {
        val free = Coupon(syvaviaId = 1, type = TYPE_ITEM_FREE)
        // Kind 3 charges the benefit as given: the free coupon sits on menu 2, the americano, so
        // the discount is 3000 even though the latte would have taken 4500.
        val charge = select(3, membership(listOf(free)), benefit = RcpBenefit(itemCouponIds = mapOf(2L to free.id))) as RcpCharge
        assertEquals(3000, charge.totalDiscount)
        assertEquals(free.id, charge.itemCouponDiscounts.getValue(2L).id)
    }
}
