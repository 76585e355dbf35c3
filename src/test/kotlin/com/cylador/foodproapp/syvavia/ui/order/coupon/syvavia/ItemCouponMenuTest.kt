package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CouponItemBinding
import app.databinding.CouponItemBinding5
import app.databinding.CouponListBinding3
import app.databinding.CouponSelectBinding
import app.databinding.OrderActivityBinding2
import app.databinding.OrderSyvaviaCouponBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The item coupon's menu sheet on the started app: the member's free latte coupon, tapped on the
 * order's coupon choice, opens the sheet on the order's lattes with one chosen; the member chooses
 * the other and applies it, and the order's pay button asks for the shots alone. A latte another
 * item coupon holds is marked and not chosen first; closing the sheet applies nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ItemCouponMenuTest {
    private fun <T : ViewDataBinding> rows(list: androidx.recyclerview.widget.RecyclerView): List<T> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        @Suppress("UNCHECKED_CAST")
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? T }
    }

    /** The order on two lattes, its coupon choice open on the usable coupons. */
    private fun openChoice(order: OrderActivity): SyvaviaCouponListFragment {
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.couponUnavailable.value == false }
        ((order.binding as OrderActivityBinding2).includeSyvaviaCoupon as OrderSyvaviaCouponBinding).layoutCouponSelect.performClick()
        var sheet: SyvaviaCouponListFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_CHOICE_SYVAVIA_COUPON_DIALOG_FRAGMENT") as SyvaviaCouponListFragment?; sheet?.isResumed == true }
        idleUntil { sheet!!.viewModel.deliveryState.value?.payableTotal() == 8000 && rows<CouponItemBinding5>((sheet!!.binding as CouponSelectBinding).listView).any { it.couponInfo?.coupon?.syvaviaId == 20001 } }
        return sheet!!
    }

    /** The row of the item coupon [syvaviaId] tapped: its menu sheet, once its menus are listed. */
    private fun openMenus(choice: SyvaviaCouponListFragment, syvaviaId: Int = 20001): SyvaviaCouponFragment {
        rows<CouponItemBinding5>((choice.binding as CouponSelectBinding).listView).first { it.couponInfo!!.coupon.syvaviaId == syvaviaId }.containerLayout.performClick()
        var sheet: SyvaviaCouponFragment? = null
        idleUntil {
            sheet = choice.childFragmentManager.findFragmentByTag("ORDER_ITEM_COUPON_MENU_DIALOG_FRAGMENT") as SyvaviaCouponFragment?
            sheet?.isResumed == true && rows<CouponItemBinding>(sheet!!.binding.couponList).size == 2 && sheet!!.getCouponViewModel().selectedMenuId.value != null
        }
        return sheet!!
    }

    @Test
    fun theMemberPutsTheFreeLatteCouponOnTheOtherLatte() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val choice = openChoice(order)
        val sheet = openMenus(choice)
        val menus = order.viewModel.orderMenus.value!!.map { it.id }
        // each row names the latte with its charged shot on a line of its own (OrderTextMapper kinds 10 and 11)
        assertTrue(rows<CouponItemBinding>(sheet.binding.couponList).all { it.menuName!!.endsWith("\n샷 추가") })
        // the first latte chosen for the coupon; the member taps the other one and applies it
        assertEquals(menus[0], sheet.getCouponViewModel().selectedMenuId.value)
        rows<CouponItemBinding>(sheet.binding.couponList).first { it.menu!!.id == menus[1] }.rootLayout.performClick()
        idleUntil { sheet.getCouponViewModel().selectedMenuId.value == menus[1] && rows<CouponItemBinding>(sheet.binding.couponList).first { it.menu!!.id == menus[1] }.checkbox.isChecked }
        (sheet.binding as CouponListBinding3).applyButton.performClick()
        // the coupon pays the second latte, not its shot
        idleUntil { !sheet.isAdded && choice.viewModel.deliveryState.value?.payableTotal() == 4500 }
        val coupon = choice.viewModel.benefitState.value!!.itemCouponIds[menus[1]]
        (choice.binding as CouponSelectBinding).mboundView12.performClick()
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "4,500 결제하기 (2개)" }
        assertEquals(mapOf(menus[1] to coupon), order.viewModel.benefitState.value!!.itemCouponIds)
    }

    @Test
    fun aLatteAnotherCouponHoldsIsMarkedAndClosingAppliesNothing() = withStandInApp { server, activity ->
        // a second free latte coupon of the member
        server.coupons[20005] = "카페라떼 1잔"
        server.tables["coupon_menu"]!!.add(listOf("20005", "102"))
        val order = openOrderOnTwoLattes(server, activity)
        val choice = openChoice(order)
        val menus = order.viewModel.orderMenus.value!!.map { it.id }
        // the second coupon goes on the first latte, as its sheet offers it
        idleUntil { rows<CouponItemBinding5>((choice.binding as CouponSelectBinding).listView).any { it.couponInfo?.coupon?.syvaviaId == 20005 } }
        val second = openMenus(choice, 20005)
        assertEquals(menus[0], second.getCouponViewModel().selectedMenuId.value)
        (second.binding as CouponListBinding3).applyButton.performClick()
        idleUntil { !second.isAdded && choice.viewModel.benefitState.value!!.itemCouponIds.keys == setOf(menus[0]) }
        val held = choice.viewModel.benefitState.value
        // the first coupon's sheet: the first latte is marked as held, the second one offered
        val sheet = openMenus(choice)
        assertEquals(menus[1], sheet.getCouponViewModel().selectedMenuId.value)
        idleUntil { rows<CouponItemBinding>(sheet.binding.couponList).first { it.menu!!.id == menus[0] }.priceText.visibility == View.VISIBLE }
        assertEquals(View.GONE, rows<CouponItemBinding>(sheet.binding.couponList).first { it.menu!!.id == menus[1] }.priceText.visibility)
        // closed: nothing applied
        (sheet.binding as CouponListBinding3).closeButton.performClick()
        idleUntil { !sheet.isAdded }
        assertEquals(held, choice.viewModel.benefitState.value)
    }
}
