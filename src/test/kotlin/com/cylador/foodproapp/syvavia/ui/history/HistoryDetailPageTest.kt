package com.cylador.foodproapp.syvavia.ui.history

import app.databinding.HistoryBinding3
import app.databinding.OrderItemBinding6
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the history tab of the started app, an order's row opens its detail screen
 * (HistoryDetailActivity), whose order page (HistoryDetailFragment, on the decompiled binding HistoryDetailBinding)
 * shows the order's store (the store include), its cart include (the menus' count, its cart line, its requests),
 * amount and total (the charge include); its card receipt text opens the card receipt page. A delivery order placed in
 * the app totals its delivery fee once, and lists the alliance coupon it was paid with.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailPageTest {

    @Test
    fun anOrdersRowOpensItsDetailWithItsMenusAndAmount() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        val list = binding.recyclerView
        ((list.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6).containerLayout.performClick()
        val opened = shadowOf(activity).nextStartedActivity

        val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, opened).setup().get()
        // the order page (the decompiled page binding, HistoryDetailBinding): its store and the order's amount
        idleUntil { texts(detail.window.decorView).containsAll(listOf("강남역점", "총 주문 금액")) }
        assertFalse(detail.isFinishing)
        // its cart: a line for each menu (the same menu with the same options together), how many and their amount:
        // the order's americano and latte, not the americano twice
        idleUntil { texts(detail.window.decorView).containsAll(listOf("아메리카노", "카페라떼", "3,000원", "3,500원", "6,500원")) }
        assertFalse(texts(detail.window.decorView).contains("총 2개"))
        // its price, not discounted: no cost struck through beside it
        assertFalse(detail.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.history_cart_cost).isShown)
        // its requests: the pickup's time as the member asked it
        idleUntil { texts(detail.window.decorView).containsAll(listOf("픽업 예정시간", "바로 찾으러 갈게요!")) }
        // (each value drawn apart from its title, not run together as "픽업 예정시간바로 찾으러 갈게요!")
        val requests = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(com.cylador.foodproapp.syvavia.R.id.list_history_detail_request)
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(requests)
        for (i in 0 until requests.childCount) androidx.databinding.DataBindingUtil.getBinding<app.databinding.SummaryItemBinding>(requests.getChildAt(i))!!.let {
            org.junit.Assert.assertTrue(it.splitView.text.toString(), it.splitView.left + it.splitView.layout.getLineLeft(0) - it.subtitleView.right >= 8 * detail.resources.displayMetrics.density)
        }
        // its charge rows: the order's amount, less the free americano coupon it used (the member's coupon history names it)
        val page = texts(detail.window.decorView)
        assertEquals("6,500원", page[page.indexOf("총 주문 금액") + 1])
        assertEquals("-3,000원", page[page.indexOf("쿠폰 사용") + 1])
        // the charge include's total: the order's charge with its delivery charge (none for a pickup), less its coupon
        idleUntil { detail.findViewById<android.widget.TextView>(com.cylador.foodproapp.syvavia.R.id.text_history_detail_total).text.toString() == "3,500원" }

        // the bar's title, and the state's title: the order's first menu and how many more (the menus' names the detail sends)
        assertEquals("주문 상세", detail.findViewById<android.widget.TextView>(com.cylador.foodproapp.syvavia.R.id.text_title).text.toString())
        idleUntil { detail.findViewById<android.widget.TextView>(com.cylador.foodproapp.syvavia.R.id.text_history_detail_state_page_title).text.toString() == "아메리카노 외 1개" }
        // the cart's fold toggle shows (48dp), up while the cart is open; the header's tap folds the cart and turns it down, and opens it again
        val toggle = detail.findViewById<com.cylador.foodproapp.syvavia.widget.CheckableImageView>(com.cylador.foodproapp.syvavia.R.id.icon_expandable_cart)
        val cart = detail.findViewById<com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout>(com.cylador.foodproapp.syvavia.R.id.layout_expandable_cart)
        idleUntil { toggle.isShown && toggle.drawable != null && toggle.height >= (48 * detail.resources.displayMetrics.density).toInt() }
        org.junit.Assert.assertTrue(toggle.isChecked && cart.isExpanded)
        (toggle.parent as android.view.View).performClick()
        idleUntil { !cart.isExpanded && !toggle.isChecked }
        (toggle.parent as android.view.View).performClick()
        idleUntil { cart.isExpanded && toggle.isChecked }

        // the page binding hands the cart include its view model: the include's header counts the order's menus
        idleUntil { texts(detail.window.decorView).contains("주문 메뉴 2개") }
        val pageBinding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.HistoryDetailBinding>(
            detail.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.scroll).parent as android.view.View)!!
        // its card receipt text opens the order's card receipt page (the binding's onItemClick case 4)
        pageBinding.textCardReceipt.performClick()
        idleUntil { (detail.supportFragmentManager.fragments.first() as androidx.navigation.fragment.NavHostFragment)
            .navController.currentDestination?.id == com.cylador.foodproapp.syvavia.R.id.card_receipt }
        androidx.navigation.fragment.NavHostFragment.findNavController(detail.supportFragmentManager.fragments.first()).popBackStack()
        idleUntil { true }

        // the store's call: an order whose store gave no phone number asks nothing and calls no one
        val orderPage = (detail.supportFragmentManager.fragments.first() as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.fragments.first() as HistoryDetailFragment
        // (the store include shows neither its phone nor its map then)
        assertFalse(detail.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.text_history_detail_store_phone).isShown)
        assertFalse(detail.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.text_history_detail_store_map).isShown)
        orderPage.callBranchStore()
        idleUntil { true }
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    /** A delivery order the member places in the app (two lattes, store 1001's fee 3,000, an alliance coupon of 1,500, the rider paid in cash): its total counts the fee once, its coupon has its row. */
    @Test
    fun aDeliveryOrdersTotalIsItsChargeWithItsDeliveryFeeOnce() = withStandInApp { server, activity ->
        val order = com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes(server, activity)
        val screen = order.binding as app.databinding.OrderActivityBinding2
        idleUntil { screen.payButton.text.toString() == "8,000 결제하기 (2개)" }
        val address = com.cylador.foodproapp.syvavia.data.common.Address(position = com.cylador.foodproapp.syvavia.data.common.Position(127028000, 37498500),
            jibunAddress = "서울 강남구 역삼동 858", roadAddress = "서울 강남구 강남대로 396")
        val areas = kotlinx.coroutines.runBlocking { activity.appRepository.orderRepository.fetchDeliveryFranchises(address) }!!
        activity.appRepository.cartBenefits.value = delivery.DeliveryConfig(address, delivery.DeliveryAvailability(), areas)
        activity.appRepository.configFlow.value = app.model.Config2(1001, 2)
        idleUntil { screen.payButton.text.toString() == "11,000 결제하기 (2개)" }
        // with an alliance coupon of 1,500 on it (as its number typed on the order's alliance coupon sheet)
        val alliance = com.cylador.foodproapp.syvavia.data.membership.Coupon(allianceId = "AL100", type = com.cylador.foodproapp.syvavia.data.membership.Coupon.TYPE_ALLIANCE, applyValue = 1500)
        activity.appRepository.allianceCoupons.value = listOf(alliance)
        order.selectCoupon(alliance)
        idleUntil { screen.payButton.text.toString() == "9,500 결제하기 (2개)" }
        com.cylador.foodproapp.syvavia.ui.order.payTheRiderInCash(order)
        // the pay button: no cash receipt for the discounted order, the address confirmed, the payment screen places the order at once
        screen.payButton.performClick()
        com.cylador.foodproapp.syvavia.ui.order.OrderScreenTest().noCashReceipt(order)
        var confirm: dialogs.AddressConfirmDialog? = null
        idleUntil { confirm = order.supportFragmentManager.findFragmentByTag("ORDER_DELIVERY_ADDRESS_CONFIRM_DIALOG_FRAGMENT") as dialogs.AddressConfirmDialog?; confirm?.isResumed == true }
        confirm!!.binding.priceView.performClick()
        var payment: android.content.Intent? = null
        idleUntil { payment = shadowOf(order).nextStartedActivityForResult?.intent?.takeIf { it.component?.className?.endsWith("OrderPaymentActivity") == true } ?: payment; payment != null }
        val paid = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity::class.java, payment).setup().get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }

        // its detail, as the home's current order opens it (ORDER_ID): 9,500 in all, not the fee twice (12,500)
        val opened = android.content.Intent(activity, HistoryDetailActivity::class.java).putExtra("ORDER_ID", server.orders.keys.max())
        val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, opened).setup().get()
        val total = { detail.findViewById<android.widget.TextView>(com.cylador.foodproapp.syvavia.R.id.text_history_detail_total)?.text?.toString() }
        idleUntil { total() != null && total() != "0원" && total() != "" }
        assertEquals("9,500원", total())
        // its amount: the lattes with their shots as the order charged them (two at 4,000), not the menus' prices alone (7,000)
        idleUntil { texts(detail.window.decorView).let { it.indexOf("총 주문 금액") >= 0 && it[it.indexOf("총 주문 금액") + 1] == "8,000원" } }
        // and the alliance coupon's row between the two
        idleUntil { texts(detail.window.decorView).let { it.indexOf("제휴사 쿠폰 사용") >= 0 && it[it.indexOf("제휴사 쿠폰 사용") + 1] == "-1,500원" } }
    }

    /**
     * The detail's back button shows its arrow and can be hit (its frame wraps the icon: empty, it had no size); the
     * order's actions under the page (card receipt, cash receipt, add to the cart, simple order) are 48dp high, apart,
     * level and on the screen (drawn with real text: the add to the cart's two lines are not aligned on their baseline).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theDetailsBackButtonShowsAndCanBeHit() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        ((binding.recyclerView.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6).containerLayout.performClick()
        val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idleUntil { texts(detail.window.decorView).contains("총 주문 금액") }
        val back = detail.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.icon_back).parent as android.view.View
        idleUntil { back.width > 0 && back.height > 0 }
        val actions = listOf(com.cylador.foodproapp.syvavia.R.id.text_history_detail_card_receipt, com.cylador.foodproapp.syvavia.R.id.text_history_detail_cash_receipt,
            com.cylador.foodproapp.syvavia.R.id.button_history_detail_order_action, com.cylador.foodproapp.syvavia.R.id.button_history_detail_menu_info)
            .map { detail.findViewById<android.widget.TextView>(it) }
        val high = (48 * detail.resources.displayMetrics.density).toInt()
        // (laid out once the order's load shows them)
        runCatching { idleUntil { actions.all { it.isShown && it.width > 0 } } }
        org.junit.Assert.assertTrue(actions.map { "${it.text} ${it.width}x${it.height}" }.toString(),
            actions.all { it.isShown && it.width > 0 && it.height >= high } && actions.zipWithNext().all { (a, b) -> a.right <= b.left })
        fun bottom(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height
        val screen = detail.findViewById<android.view.View>(android.R.id.content)
        org.junit.Assert.assertTrue(actions.map { "${it.text} ${it.top} ${bottom(it)}/${bottom(screen)}" }.toString(),
            actions.all { it.top == actions[0].top && bottom(it) <= bottom(screen) })
    }
}
