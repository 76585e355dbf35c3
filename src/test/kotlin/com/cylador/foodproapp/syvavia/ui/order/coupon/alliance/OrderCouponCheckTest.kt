package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance

import app.databinding.OrderActivityBinding2
import app.databinding.OrderCouponBinding
import app.order.RcpCharge
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import com.cylador.foodproapp.syvavia.ui.order.placeTwoLattesByCard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The order's coupon checks (the decompiled GiftCouponSuspendAction kind 3, launched by OrderActivity.selectCoupon)
 * from the app's start, on the 8,000 order of two lattes: an alliance coupon number worth 9,000 is
 * accepted by the back end but refused on the order (worth more than the payment); one worth 1,500 goes
 * on the order, taking its 1,500 off, and typed again it stays there once; a store's coupon for none of the order's menus is refused.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCouponCheckTest {
    private fun OrderActivity.typeAllianceNumber(number: String) {
        ((binding as OrderActivityBinding2).includeAllianceLsmCoupon as OrderCouponBinding).applyButton.performClick()
        var sheet: AllianceCouponFragment? = null
        idleUntil { sheet = supportFragmentManager.findFragmentByTag("ORDER_ALLIANCE_LSM_COUPON_DIALOG_FRAGMENT") as AllianceCouponFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as app.databinding.CouponAllianceBindingImpl
        binding.couponCodeInput.setText(number)
        binding.textSubmit.performClick()
        idleUntil { !sheet!!.isAdded }
        // the sheet's answer is applied a moment after it closed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun anAllianceCouponWorthMoreThanThePaymentIsRefusedAndOneAppliedStaysOnce() = withStandInApp { server, activity ->
        server.rows("alliance_number").add(mutableListOf("9876-5432-1098", "AL300", "제휴 세트 할인", "9000", "0"))
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }

        order.typeAllianceNumber("987654321098")
        assertEquals("결제 금액(8,000원)보다 쿠폰 금액(9,000원)이 커서 적용할 수 없습니다.", alertOver(null))
        assertEquals(emptyList<String>(), order.viewModel.benefitState.value!!.allianceCouponIds)

        order.typeAllianceNumber("123456789012")
        idleUntil { (order.viewModel.rcpCharge.value as RcpCharge?)?.allianceCouponIds?.size == 1 }
        // the member's alliance coupons listed across the screen (each name and amount apart, not run together):
        // the refused one takes nothing off, the one on the order its 1,500, off the payment
        val list = ((order.binding as OrderActivityBinding2).includeAllianceLsmCoupon as OrderCouponBinding).couponList
        idleUntil { list.childCount == 2 && list.width == order.binding.root.width && list.getChildAt(1).width == list.width && texts(list).contains("-1,500원") }
        assertEquals(listOf("제휴 세트 할인", "(권면금액: 9,000원)", "0원", "제휴 아메리카노 할인", "(권면금액: 1,500원)", "-1,500원"), texts(list).filter { it.isNotEmpty() })
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "6,500 결제하기 (2개)" }
        order.typeAllianceNumber("123456789012")
        assertEquals(1, order.viewModel.benefitState.value!!.allianceCouponIds.size)
    }

    /** A store's (LSM) coupon goes on the order only when one of its menus qualifies: one for the americano is refused on two lattes. */
    @Test
    fun aStoresCouponForNoMenuOfTheOrderIsRefused() = withStandInApp { _, activity ->
        val order = openOrderOnTwoLattes(activity)
        idleUntil { (order.viewModel.rcpCharge.value as RcpCharge?)?.chargeByMenu?.isNotEmpty() == true }
        fun lsm(id: Int, item: String) = Coupon(lsmTempId = id, type = Coupon.TYPE_ITEM_CHARGE, applyValue = 1000, joinApplyItems = item)

        order.selectCoupon(lsm(7, "101"))
        assertEquals("쿠폰을 적용할 수 있는 메뉴가 없습니다.", alertOver(null))
        assertEquals(emptyList<String>(), order.viewModel.benefitState.value!!.lsmCouponIds)

        order.selectCoupon(lsm(8, "102"))
        assertEquals(listOf(lsm(8, "102").id), order.viewModel.benefitState.value!!.lsmCouponIds)
    }

    /** A store's coupon number (the stand-in's temporary coupon 42, 700 off a latte) goes on the order; the order paid, its detail names the coupon's kind. */
    @Test
    fun aStoresCouponTypedOnTheSheetPaysPartOfTheOrderAndItsDetailNamesItsKind() = withStandInApp { server, activity ->
        val placed = placeTwoLattesByCard(server, activity, { order ->
            order.typeAllianceNumber("555566667777")
            idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "7,300 결제하기 (2개)" }
        }, { com.cylador.foodproapp.syvavia.ui.order.OrderScreenTest().noCashReceipt(it) })
        val detail = runBlocking { activity.appRepository.orderRepository.fetchById(placed) }!!
        assertEquals(listOf("쿠폰_2_700;", ""), detail.joinChargeDisReason.split(","))
        assertEquals(7300, detail.charge)
    }

    /** With the 500-off code each latte costs 3,500 (3,000 less its 500 option): a store's "latte for 2,800" coupon still takes 200 off, so it goes on the order and takes them off. */
    @Test
    fun aStoresCouponIsCheckedOnTheMenusPriceLessItsCodeOnce() = withStandInApp { _, activity ->
        val order = openOrderOnTwoLattes(activity)
        idleUntil { (order.viewModel.rcpCharge.value as RcpCharge?)?.chargeByMenu?.isNotEmpty() == true }
        activity.appRepository.codesFlow.value = listOf(app.membership2.CategoryFilter(1001, "CARDONLY", 0, 102, 0, 500, "Syvavia"))
        idleUntil { (order.viewModel.rcpCharge.value as RcpCharge?)?.payableTotal() == 7000 }
        val coupon = Coupon(lsmTempId = 9, type = Coupon.TYPE_ITEM_LAST, applyValue = 2800, joinApplyItems = "102")
        activity.appRepository.lsmCoupons.value = listOf(coupon)

        order.selectCoupon(coupon)
        idleUntil { order.viewModel.benefitState.value!!.lsmCouponIds == listOf(coupon.id) }
        // and takes those 200 off one latte: 6,800 to pay
        idleUntil { (order.viewModel.rcpCharge.value as RcpCharge?)?.payableTotal() == 6800 }
    }

    /** An item coupon opens its menus sheet; the menu the sheet answers with takes the coupon (OrderCallback kind 3). */
    @Test
    fun anItemCouponOpensItsMenusSheetAndTheMenuChosenTakesIt() = withStandInApp { _, activity ->
        val order = openOrderOnTwoLattes(activity)
        idleUntil { (order.viewModel.rcpCharge.value as RcpCharge?)?.chargeByMenu?.isNotEmpty() == true }
        val coupon = Coupon(syvaviaId = 20001, type = Coupon.TYPE_ITEM_FREE)
        order.selectCoupon(coupon)
        var sheet: com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_ITEM_COUPON_MENU_DIALOG_FRAGMENT") as com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponFragment?; sheet != null }
        assertEquals(coupon.id, sheet!!.requireArguments().getString("ID"))
        val menu = order.viewModel.orderMenus.value!!.last().id
        sheet!!.callback!!.invoke(coupon, menu)
        assertEquals(mapOf(menu to coupon.id), order.viewModel.benefitState.value!!.itemCouponIds)
    }
}
