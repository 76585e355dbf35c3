package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.CouponItemBinding5
import app.databinding.CouponSelectBinding
import app.databinding.OrderActivityBinding2
import app.databinding.OrderSyvaviaCouponBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import app.databinding.OrderPointBinding2
import app.dialog.AutoApplyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.CouponFranchiseDialogFragment
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order's coupon choice on the started app: the member (a free latte coupon and, here, a 10%
 * basket coupon at the stand-in) opens it from the order's coupon row, sees the cake coupon under the
 * unusable tab, chooses the basket coupon
 * (the sheet's charge takes 800 off the 8,000 order), drops it with its use button and chooses it
 * again, and applies it: the order's pay button then asks 7,200.
 */
@RunWith(RobolectricTestRunner::class)
class CouponChoiceTest {
    private fun CouponSelectBinding.rows(): List<CouponItemBinding5> {
        listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        listView.layout(0, 0, 1080, 1920)
        return (0 until listView.childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(listView.getChildAt(it)) as? CouponItemBinding5 }
    }

    @Test
    fun theMemberChoosesABasketCouponAndTheOrdersChargeTakesItOff() = withStandInApp { server, activity ->
        server.coupons[20003] = "전 메뉴 10% 할인"
        server.couponKinds[20003] = intArrayOf(4, 10)
        server.couponExpiries[20003] = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
        val order = openOrderOnTwoLattes(server, activity)
        val pay = (order.binding as OrderActivityBinding2).payButton
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.couponUnavailable.value == false }
        // the coupon row's expiry line (a coupon ends by tomorrow) shows; its count line shows once a coupon is applied
        val row = (order.binding as OrderActivityBinding2).includeSyvaviaCoupon as OrderSyvaviaCouponBinding
        idleUntil { row.textCouponExpiration.isShown && row.textCouponExpiration.text.endsWith("까지 사용가능한 쿠폰이 있습니다.") }
        assertEquals(false, row.textCouponCount.isShown)

        row.layoutCouponSelect.performClick()
        var sheet: SyvaviaCouponListFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_CHOICE_SYVAVIA_COUPON_DIALOG_FRAGMENT") as SyvaviaCouponListFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as CouponSelectBinding
        val viewModel = sheet!!.viewModel
        // the usable coupons: the free latte coupon and the basket coupon, none chosen yet
        idleUntil { viewModel.deliveryState.value?.payableTotal() == 8000 && binding.rows().map { it.couponInfo?.coupon?.syvaviaId }.toSet() == setOf(20001, 20003) }
        // the unusable tab lists the cake coupon (20002); the usable tab lists the other two again
        binding.mboundView3.performClick()
        idleUntil { binding.rows().map { it.couponInfo?.coupon?.syvaviaId } == listOf(20002) }
        binding.mboundView2.performClick()
        idleUntil { binding.rows().map { it.couponInfo?.coupon?.syvaviaId }.toSet() == setOf(20001, 20003) }
        fun basketRow() = binding.rows().first { it.couponInfo!!.coupon.syvaviaId == 20003 }
        val basketCoupon = basketRow().couponInfo!!.coupon
        // a row shows no empty line for its info and footer texts, which nothing fills
        assertEquals(emptyList<TextView>(), binding.rows().flatMap { listOf(it.infoText, it.footerText) }.filter { it.isShown })
        // an item coupon's use button (the free latte's) is 48dp high
        assertTrue(binding.rows().first { it.couponInfo!!.coupon.itemCoupon }.useButton.height >= 48 * order.resources.displayMetrics.density)

        // a member's tap on the row's title (away from its stores line) chooses it and checks the row
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(basketRow().periodText)
        idleUntil { viewModel.deliveryState.value?.payableTotal() == 7200 && basketRow().couponLayout.isChecked }
        // its use button drops the coupon the charge uses; a tap on the row chooses it again
        basketRow().useButton.performClick()
        idleUntil { viewModel.deliveryState.value?.payableTotal() == 8000 && !basketRow().couponLayout.isChecked }
        basketRow().containerLayout.performClick()
        idleUntil { viewModel.deliveryState.value?.payableTotal() == 7200 }

        binding.mboundView12.performClick()
        idleUntil { !sheet!!.isAdded && pay.text.toString() == "7,200 결제하기 (2개)" }
        assertEquals(basketCoupon.id, order.viewModel.benefitState.value!!.basketCouponId)
        idleUntil { row.textCouponCount.isShown && row.textCouponCount.text.toString() == "쿠폰 1장 적용" }
        // the order screen lists the chosen coupon under its coupon row
        val chosen = row.listCoupons
        idleUntil { texts(chosen.apply { measure(0, 0); layout(0, 0, 1080, 2000) }).any { "10% 할인" in it } }
        // and the alliance coupon row, with none of its coupons, takes nothing off
        val alliance = (order.binding as OrderActivityBinding2).includeAllianceLsmCoupon as app.databinding.OrderCouponBinding
        assertEquals(listOf("쿠폰 0장 적용", "0원"), listOf(alliance.countView, alliance.totalView).map { it.text.toString() })
    }

    /** The order on two lattes with the basket coupon at the stand-in too, its coupon sheet open on the usable coupons. */
    private fun openSheet(server: standin.tlv.TlvStandInServer, activity: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity): SyvaviaCouponListFragment {
        server.coupons[20003] = "전 메뉴 10% 할인"
        server.couponKinds[20003] = intArrayOf(4, 10)
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.couponUnavailable.value == false }
        ((order.binding as OrderActivityBinding2).includeSyvaviaCoupon as OrderSyvaviaCouponBinding).layoutCouponSelect.performClick()
        var sheet: SyvaviaCouponListFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_CHOICE_SYVAVIA_COUPON_DIALOG_FRAGMENT") as SyvaviaCouponListFragment?; sheet?.isResumed == true }
        idleUntil { sheet!!.viewModel.deliveryState.value?.payableTotal() == 8000 && (sheet!!.binding as CouponSelectBinding).rows().size == 2 }
        return sheet!!
    }

    /** The item coupon chosen (the free latte, by the best choice) is listed under the order's coupon row beside the basket coupon. */
    @Test
    fun anItemCouponChosenIsListedOnTheOrder() = withStandInApp { server, activity ->
        val sheet = openSheet(server, activity)
        val order = sheet.requireActivity() as com.cylador.foodproapp.syvavia.ui.order.OrderActivity
        val binding = sheet.binding as CouponSelectBinding
        binding.disableText.performClick()
        idleUntil { sheet.viewModel.deliveryState.value?.itemCouponDiscounts?.isNotEmpty() == true }
        binding.mboundView12.performClick()
        val chosen = ((order.binding as OrderActivityBinding2).includeSyvaviaCoupon as OrderSyvaviaCouponBinding).listCoupons
        idleUntil { !sheet.isAdded && texts(chosen.apply { measure(0, 0); layout(0, 0, 1080, 2000) }).let { shown ->
            shown.any { "아메리카노 1잔" in it } && shown.any { "10% 할인" in it } } }
    }

    @Test
    fun aCouponRowsStoresAreListed() = withStandInApp { server, activity ->
        val sheet = openSheet(server, activity)
        val binding = sheet.binding as CouponSelectBinding
        // the free latte coupon (20001) may be used at two of the stores only
        binding.rows().first { it.couponInfo!!.coupon.syvaviaId == 20001 }.backgroundView.performClick()
        var stores: CouponFranchiseDialogFragment? = null
        idleUntil { stores = sheet.childFragmentManager.findFragmentByTag("COUPON_FRANCHISE_DIALOG_FRAGMENT") as CouponFranchiseDialogFragment?; stores?.isResumed == true }
        val list = { stores!!.requireDialog().findViewById<RecyclerView>(R.id.list_usable_store) }
        idleUntil { list().adapter?.itemCount == 2 }
        list().measure(0, 0)
        list().layout(0, 0, 1080, 2000)
        val rows = (0 until 2).map { texts(list().findViewHolderForAdapterPosition(it)!!.itemView) }
        assertTrue(rows.toString(), "강남역점" in rows[0] && "역삼점" in rows[1])
    }

    @Test
    fun theBestChoiceCheckChoosesEveryUsableCouponAndUncheckedDropsThem() = withStandInApp { server, activity ->
        val sheet = openSheet(server, activity)
        val binding = sheet.binding as CouponSelectBinding
        val usable = binding.rows().map { it.couponInfo!!.coupon.id }.toSet()
        binding.disableText.performClick()
        idleUntil { sheet.viewModel.flagState.value == true && sheet.viewModel.deliveryState.value?.usedCouponIds()?.toSet() == usable }
        binding.disableText.performClick()
        idleUntil { sheet.viewModel.flagState.value == false && sheet.viewModel.deliveryState.value?.payableTotal() == 8000 }
        assertEquals(emptyList<String>(), sheet.viewModel.deliveryState.value!!.usedCouponIds())
    }

    @Test
    fun theResetClearsTheChoice() = withStandInApp { server, activity ->
        val sheet = openSheet(server, activity)
        val binding = sheet.binding as CouponSelectBinding
        binding.rows().first { it.couponInfo!!.coupon.syvaviaId == 20003 }.containerLayout.performClick()
        idleUntil { sheet.viewModel.deliveryState.value?.payableTotal() == 7200 }
        binding.mboundView11.performClick()
        idleUntil { sheet.viewModel.deliveryState.value?.payableTotal() == 8000 && sheet.viewModel.busyState.value == false }
        assertEquals(emptyList<String>(), sheet.viewModel.deliveryState.value!!.usedCouponIds())
    }

    @Test
    fun theCouponAndPointGuidesShowTheirAutoApplySetting() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val screen = order.binding as OrderActivityBinding2
        idleUntil { screen.payButton.text.toString() == "8,000 결제하기 (2개)" }
        // no coupon ends by tomorrow and none or no point is used: the expiry, count and point lines stay hidden
        val coupon = screen.includeSyvaviaCoupon as OrderSyvaviaCouponBinding
        assertEquals(listOf(false, false, false), listOf(coupon.textCouponExpiration, coupon.textCouponCount, (screen.includePoint as OrderPointBinding2).pointAmountText).map { it.isShown })
        // the coupon and point switches show a check mark that tells on from off (they had none: both states looked alike)
        for (switch in listOf(coupon.checkSyvaviaCoupon, (screen.includePoint as OrderPointBinding2).selector))
            assertTrue(switch.checkMarkDrawable.let { it != null && it.isStateful && it.intrinsicWidth > 0 })
        // each guide's link shows its word at a size to tap (each was an empty 0-wide text)
        com.cylador.foodproapp.syvavia.ui.order.tapShownRow(coupon.textCouponGuide, "쿠폰 자동 적용 안내")
        idleUntil { (ShadowDialog.getLatestDialog() as? AutoApplyDialog)?.isShowing == true }
        assertEquals(false, (ShadowDialog.getLatestDialog() as AutoApplyDialog).isPointMode)
        ShadowDialog.getLatestDialog().dismiss()
        com.cylador.foodproapp.syvavia.ui.order.tapShownRow((screen.includePoint as OrderPointBinding2).title, "포인트 자동 사용 안내")
        idleUntil { (ShadowDialog.getLatestDialog() as? AutoApplyDialog)?.let { it.isShowing && it.isPointMode } == true }
    }
}
