package com.cylador.foodproapp.syvavia.ui.menu.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuOptionBinding
import app.databinding.MenuOptionItemBinding
import app.address.AppRepository
import app.dialog.MessageDialogFactory
import app.menu.ItemLoad
import app.menu.Option
import app.menu.menuItem
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The menu detail screen of the started app: the chosen store's menu with its options, its price
 * for the options and cups chosen, and adding it to the member's cart (Room).
 */
@RunWith(RobolectricTestRunner::class)
class MenuDetailCartTest {
    private val member = Login(1, 5001)

    private fun prepare(app: AppRepository, store: Int, defaults: String = "", userOption: String = "1;1", shotDup: String = "") {
        // signed in and a store chosen, as the sign-in and the store screens leave them
        app.orderRepository.loginFlow.value = member
        app.configFlow.value = Config2(store, 1)
        runBlocking { app.cart!!.deleteMenus(member, app.cart!!.getCartItems(member)) }
        // the store's menus as a finished menu load hands them to the repository
        val latte = menuItem(id = 102, name = "카페라떼", iceItemType = 3, userOption = userOption,
            defaultIceCharge = 3500, defaultHotCharge = 3500, takeoutIceCharge = 3500, takeoutHotCharge = 3500,
            storeIceCharge = 3500, storeHotCharge = 3500, defaultOption = defaults)
        val options = listOf(
            Option(11, 1, "추가", "샷 추가", shotDup, 500, 3, false, 0, false, false, false, false, 1),
            Option(13, 1, "추가", "두유 변경", "", 300, 3, false, 0, false, false, false, false, 2),
            Option(21, 9, "사이즈", "사이즈 업", "", 700, 1, false, 0, false, false, false, false, 3),
        )
        AppRepository.loadItems(app, ItemLoad(store, false, listOf(latte), options, emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
    }

    /** Opens the menu's detail as the menu lists do (MenuNavigator: ORDER_TYPE, ID, ICE). */
    private fun open(activity: IntroActivity, menuId: Int, ice: Int): MenuDetailActivity {
        val intent = Intent(activity, MenuDetailActivity::class.java)
            .putExtra("ORDER_TYPE", "Basic").putExtra("ID", menuId).putExtra("ICE", ice)
        val screen = Robolectric.buildActivity(MenuDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun MenuDetailActivity.total() = binding.totalText.text.toString()

    /** The row of option [name] in the screen's option list (its groups' rows), laid out as shown. */
    private fun MenuDetailActivity.optionRow(name: String): MenuOptionBinding {
        fun RecyclerView.laidOut() = apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        val groups = binding.lvOptions.laidOut()
        return (0 until groups.adapter!!.itemCount)
            .map { (groups.findViewHolderForAdapterPosition(it) as PointFlowViewHolder).binding.recyclerView.laidOut() }
            .flatMap { rows -> (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it) } }
            .filterIsInstance<HomeViewHolder>().map { it.binding }.first { it.priceView.text.toString() == name }
    }

    /** The first row of option group [group] ("none" of its options), laid out as shown. */
    private fun MenuDetailActivity.noneRow(group: Int): android.widget.CheckedTextView {
        optionRow("샷 추가")
        val rows = (binding.lvOptions.findViewHolderForAdapterPosition(group) as PointFlowViewHolder).binding.recyclerView
        return (rows.findViewHolderForAdapterPosition(0) as HomeBannerViewHolder).binding.checkedView
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theMenuWithTheOptionsChosenGoesIntoTheCartAtItsComputedTotal() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001)
        val screen = open(activity, 102, 1)
        idleUntil { screen.binding.nameText.text.toString() == "카페라떼" }
        // the options of the menu's types only ("1;1": type 1 hot and iced)
        idleUntil { screen.viewModel.optionsFlow.value?.size == 2 }
        assertEquals(listOf("샷 추가", "두유 변경"), screen.viewModel.optionsFlow.value!!.map { it.name })

        // the option list's row of the shot chosen (its click sends its type and id); two cups (one more than the detail opens with)
        val none = com.cylador.foodproapp.syvavia.ui.membership.shownColour(screen.noneRow(0))
        screen.optionRow("샷 추가").rootView.performClick()
        // the group's "none" row, checked while none of its options was chosen, looks unchecked now
        idleUntil { !screen.noneRow(0).isChecked }
        // the none row is a 48dp tap, as the option rows beside it
        org.junit.Assert.assertTrue(screen.noneRow(0).height >= 48 * screen.resources.displayMetrics.density)
        org.junit.Assert.assertNotEquals(none, com.cylador.foodproapp.syvavia.ui.membership.shownColour(screen.noneRow(0)))
        screen.binding.plusButton.performClick()
        idleUntil { screen.total() == "8,000원" }
        assertEquals("2", screen.binding.quantityText.text.toString())
        // the price to pay shows whole on the screen, beside the quantity's and the buttons' bar
        val total = screen.binding.totalText
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(total)
        org.junit.Assert.assertTrue(total.isShown && total.width >= total.paint.measureText("8,000원") + total.totalPaddingLeft + total.totalPaddingRight)
        // the count's minus and plus are 48dp squares, as a main control's tap needs
        val dp48 = 48 * total.resources.displayMetrics.density
        org.junit.Assert.assertTrue(listOf(screen.binding.minusButton, screen.binding.plusButton).all { it.width >= dp48 && it.height >= dp48 })
        // the cart and order buttons stand whole on a phone's screen, each word on one line
        for (button in listOf(screen.binding.cartButton, screen.binding.orderButton)) {
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            org.junit.Assert.assertTrue("${at[0] + button.width} > ${button.rootView.width}", at[0] + button.width <= button.rootView.width && button.lineCount == 1)
        }
        // no wordless control that does nothing stands at the end of the content (the switch the screen only copies into the check box)
        org.junit.Assert.assertFalse(screen.binding.checkBox.isShown || screen.binding.switchView.isShown)
        // taking the option back, and one cup less, lower the price
        idleUntil { screen.optionRow("샷 추가").selected }
        screen.optionRow("샷 추가").rootView.performClick()
        idleUntil { screen.total() == "7,000원" }
        screen.onQuantityChanged(1, 11)
        screen.binding.minusButton.performClick()
        idleUntil { screen.total() == "4,000원" }
        screen.binding.plusButton.performClick()
        idleUntil { screen.total() == "8,000원" }

        screen.binding.cartButton.performClick()
        idleUntil { runBlocking { app.cart!!.getCartItems(member) }.size == 2 }
        val cart = runBlocking { app.cart!!.getCartItems(member) }
        assertEquals(listOf(102, 102), cart.map { it.itemId })
        assertEquals(listOf(1, 1), cart.map { it.ice })
        assertEquals(listOf("11", "11"), cart.map { it.joinOptionIds.trimEnd(';') })
        idleUntil { ShadowToast.getTextOfLatestToast() == "장바구니에 담았습니다." }
    }

    /** A menu whose iced and hot options differ ("1;9": type 1 iced, type 9 hot) offers those of the temperature shown. */
    @Test
    fun theOptionsOfferedAreThoseOfTheTemperatureShown() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001, userOption = "1;9")
        val screen = open(activity, 102, 1)
        idleUntil { screen.viewModel.optionsFlow.value?.isNotEmpty() == true }
        assertEquals(listOf("샷 추가", "두유 변경"), screen.viewModel.optionsFlow.value!!.map { it.name })
        // the menu comes hot and iced: both are offered, the iced one it opened with checked
        val (hot, iced) = screen.binding.hotButton to screen.binding.iceButton
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(hot)
        assertEquals(listOf("HOT", "ICED"), listOf(hot, iced).map { it.text.toString() })
        assertEquals(listOf(true, true, false, true), listOf(hot.isShown, iced.isShown, hot.isChecked, iced.isChecked))
        org.junit.Assert.assertTrue(hot.height >= 48 * hot.resources.displayMetrics.density)
        // hot chosen: the detail loads again with the hot options
        hot.performClick()
        idleUntil { screen.viewModel.optionsFlow.value!!.map { it.name } == listOf("사이즈 업") && hot.isChecked && !iced.isChecked }
    }

    @Test
    fun beforeAStoreIsChosenAnOptionAsksForTheStoreAndNothingGoesIntoTheCart() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 0)
        val screen = open(activity, 102, 0)
        idleUntil { screen.viewModel.optionsFlow.value?.size == 2 }
        screen.onQuantityChanged(1, 11)
        assertEquals("매장을 먼저 선택해 주세요.", (ShadowDialog.getLatestDialog() as MessageDialogFactory).message)
        assertEquals(emptyList<Option>(), screen.viewModel.itemModifierOptions.value)

        screen.binding.plusButton.performClick()
        screen.binding.cartButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "장바구니에 담지 못했습니다." }
        assertEquals(emptyList<Any>(), runBlocking { app.cart!!.getCartItems(member) })
    }

    /**
     * Ordering the menu chosen on its detail (its order button: MenuCartSyncLambda's menu detail
     * case asks the place on the pickup sheet, whose answer CartCallbackLambda takes): the menu
     * becomes the member's pending order at that store and place (CartLoadContinuation kind 1) and
     * the order screen opens; with no store it becomes no order and the screen says so.
     */
    @Test
    fun theMenuOrderedOnItsDetailBecomesThePendingOrderAndOpensTheOrderScreen() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001)
        val screen = open(activity, 102, 1)
        idleUntil { screen.viewModel.optionsFlow.value?.size == 2 }
        idleUntil { screen.total() == "3,500원" && screen.viewModel.chosenMenus().size == 1 }
        fun order(store: Int) {
            app.configFlow.value = Config2(store, 1)
            idleUntil { screen.viewModel.store.value.storeId == store }
            screen.binding.orderButton.performClick()
            idleUntil { screen.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT")?.view != null }
            val sheet = screen.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT")!!
            (sheet.requireView().findViewById<View>(com.cylador.foodproapp.syvavia.R.id.text_takeout).parent as View).performClick()
        }

        order(0)
        idleUntil { ShadowToast.getTextOfLatestToast() == "매장을 먼저 선택해 주세요." }
        assertEquals(emptyList<Any>(), app.orderItems.value)
        assertEquals(null, shadowOf(screen).nextStartedActivity)

        order(1001)
        idleUntil { app.orderItems.value.isNotEmpty() }
        assertEquals(listOf(102), app.orderItems.value.map { it.itemId })
        assertEquals(Config2(1001, common.PickupType.TakeOut.code), app.configFlow.value)
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(com.cylador.foodproapp.syvavia.ui.order.OrderActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * Ordering on the detail while the member's cart holds menus (MenuDetailRunnable kind 0) asks
     * first whether to order them too, with the total count: yes orders the cart's menus with the
     * menu, no the menu alone (MenuDetailRetryAction's answer).
     */
    @Test
    fun orderingWithMenusInTheCartAsksWhetherToOrderThemToo() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001)
        val screen = open(activity, 102, 1)
        idleUntil { screen.viewModel.optionsFlow.value?.size == 2 }
        idleUntil { screen.total() == "3,500원" && screen.viewModel.chosenMenus().size == 1 }
        // one latte into the cart first (the cart button)
        screen.binding.cartButton.performClick()
        idleUntil { screen.viewModel.menuItemsFlow.value == 1 }

        fun order(together: Boolean) {
            screen.binding.orderButton.performClick()
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val ask = ShadowDialog.getLatestDialog()
            val question = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CartOrderBinding>(
                (ask.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!
            question.executePendingBindings()
            assertEquals("예 (총 2개)", question.confirmText.text.toString())
            (if (together) question.confirmText else question.cancelText).performClick()
            idleUntil { screen.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT")?.view != null }
            val sheet = screen.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT")!!
            (sheet.requireView().findViewById<View>(com.cylador.foodproapp.syvavia.R.id.text_takeout).parent as View).performClick()
        }

        order(together = false)
        idleUntil { app.orderItems.value.isNotEmpty() }
        assertEquals(listOf(102), app.orderItems.value.map { it.itemId })

        app.orderItems.value = emptyList()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT") == null }
        order(together = true)
        idleUntil { app.orderItems.value.isNotEmpty() }
        assertEquals(listOf(102, 102), app.orderItems.value.map { it.itemId })
    }

    /**
     * Ordered on the detail with the cart's menus (yes on the question) and paid, the order takes
     * those menus out of the cart, as the cart's own order does.
     */
    @Test
    fun theCartsMenusOrderedWithTheMenuLeaveTheCartOncePaid() = withStandInApp { server, intro ->
        // the member's points pay the two lattes whole
        server.points.getValue(4).current = 10000
        val detail = openLatteFromTheStart(server, intro).second
        val rooms = intro.appRepository.cart!!
        val login = intro.appRepository.orderRepository.loginFlow.value
        runBlocking { rooms.deleteMenus(login, rooms.getCartItems(login)) }
        idleUntil { detail.viewModel.chosenMenus().size == 1 }
        detail.binding.cartButton.performClick()
        idleUntil { detail.viewModel.menuItemsFlow.value == 1 }
        detail.binding.orderButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.CartOrderBinding>((ShadowDialog.getLatestDialog()
            .findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!.confirmText.performClick()
        idleUntil { detail.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT")?.view != null }
        (detail.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT") as com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment).selectPickupType(common.PickupType.TakeOut)
        idleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val order = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.order.OrderActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val screen = order.binding as app.databinding.OrderActivityBinding2
        idleUntil { screen.payButton.text.toString().endsWith("(2개)") && order.viewModel.isPointDisabled.value == false }
        (screen.includePoint as app.databinding.OrderPointBinding2).selector.performClick()
        idleUntil { screen.payButton.text.toString().startsWith("0 ") }
        // the points' cash receipt asked first: the member's business receipt
        val payment = com.cylador.foodproapp.syvavia.ui.order.OrderScreenTest().payFromOrder(order) {
            var sheet: com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment? = null
            idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT") as
                com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment?; sheet?.isResumed == true }
            val form = sheet!!.binding as app.databinding.CashOrderFormBinding
            form.businessOption.performClick()
            idleUntil { form.businessOption.isChecked }
            form.numberInput.setText("1234567890")
            form.policyLink.performClick()
            idleUntil { !sheet!!.isAdded }
        }
        val paid = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity::class.java, payment).setup().get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        idleUntil { runBlocking { rooms.getCartItems(login) }.isEmpty() }
    }

    /**
     * The menu's liked options (the recommend list, its own rows: GiftCardOrderAdapter viewType 7,
     * MenuOptionItemBinding): a row's tap chooses the option, which the price then counts, and its
     * check takes it away again.
     */
    /** The cart dialog's place, then its name (MenuDetailAction cases 0 and 1): the chosen menu is kept as a simple order of the store (MenuPlaceCoroutine). */
    @Test
    fun theChosenMenuIsKeptAsASimpleOrderUnderTheNameTyped() = withStandInApp { server, activity ->
        prepare(activity.appRepository, 1001)
        val screen = open(activity, 102, 1)
        idleUntil { screen.binding.nameText.text.toString() == "카페라떼" }
        idleUntil { screen.viewModel.chosenMenus().isNotEmpty() }
        screen.confirmAddItems(screen.viewModel.chosenMenus(), false)
        idleUntil { (ShadowDialog.getLatestDialog() as? app.dialog.PickupChoiceDialog)?.isShowing == true }
        val place = ShadowDialog.getLatestDialog() as app.dialog.PickupChoiceDialog
        place.binding.option2Layout.performClick()
        place.binding.subtitleText.performClick()
        idleUntil { (ShadowDialog.getLatestDialog() as? app.dialog.DialogContentFactory)?.isShowing == true }
        val name = ShadowDialog.getLatestDialog()
        name.findViewById<android.widget.EditText>(com.cylador.foodproapp.syvavia.R.id.edit_name).setText("라떼 한 잔")
        name.findViewById<android.widget.TextView>(com.cylador.foodproapp.syvavia.R.id.btn_ok).performClick()
        assertEquals("간편주문에 추가했습니다.", com.cylador.foodproapp.syvavia.ui.membership.alertOver(name))
        val kept = server.rows("simple_order").last()
        assertEquals(listOf("1001", "0", "라떼 한 잔"), listOf(kept[1], kept[5], kept[6]))
    }

    private fun MenuDetailActivity.likedRow(): MenuOptionItemBinding? {
        val list = binding.lvRecommend
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (list.findViewHolderForAdapterPosition(0) as? GiftCardOrderViewHolder)?.binding
    }

    @Test
    fun theLikedOptionRowsChooseAndTakeAwayTheirOption() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001, defaults = "11")
        val screen = open(activity, 102, 1)
        idleUntil { screen.viewModel.optionsFlow.value?.size == 2 }
        idleUntil { screen.total() == "3,500원" }
        fun row() = screen.likedRow()
        idleUntil { row()?.nameText?.text.toString() == "샷 추가 추가" }
        assertEquals(1, screen.binding.lvRecommend.adapter!!.itemCount)
        assertEquals("(+500원)", row()!!.priceCheck.text.toString())

        row()!!.rootLayout.performClick()
        idleUntil { screen.total() == "4,000원" && row()!!.selected }
        assertEquals(listOf(11), screen.viewModel.selectedOptionsFlow.value!!.map { it.id })

        row()!!.checkBox.performClick()
        idleUntil { screen.total() == "3,500원" && !row()!!.selected }
        assertEquals(emptyList<Int>(), screen.viewModel.selectedOptionsFlow.value!!.map { it.id })
    }

    /**
     * A liked option that a chosen one can't be taken with (the chosen shot's dupOption names the soy
     * milk) is not added, as the option rows take either one's dupOption: the toast names the shot.
     */
    @Test
    fun aLikedOptionThatAChosenOneExcludesIsNotAdded() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001, defaults = "13", shotDup = "13")
        val screen = open(activity, 102, 1)
        idleUntil { screen.viewModel.optionsFlow.value?.size == 2 }
        idleUntil { screen.likedRow()?.nameText?.text.toString() == "두유 변경 추가" }
        screen.optionRow("샷 추가").rootView.performClick()
        idleUntil { screen.total() == "4,000원" }
        screen.likedRow()!!.rootLayout.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "샷 추가 옵션과 함께 선택할 수 없습니다." }
        assertEquals(listOf(11), screen.viewModel.selectedOptionsFlow.value!!.map { it.id })
    }

    @Test
    fun beforeAStoreIsChosenALikedOptionIsNotAdded() = withStandInApp { _, activity ->
        prepare(activity.appRepository, 0, defaults = "11")
        val screen = open(activity, 102, 1)
        idleUntil { screen.likedRow()?.nameText?.text.toString() == "샷 추가 추가" }
        screen.likedRow()!!.rootLayout.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "매장을 먼저 선택해 주세요." }
        assertEquals(emptyList<Option>(), screen.viewModel.selectedOptionsFlow.value)
    }
    /**
     * The detail's add-on lists take the order setting (the store and place chosen) and follow a new one (UiSuspendAction case 14);
     * opened, the detail clears the takeout place (99) for the order's sheet to ask (MenuDetailCallback's default case, once).
     */
    @Test
    fun theAddOnListsFollowTheStoreChosen() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001)
        val screen = open(activity, 102, 1)
        idleUntil { screen.addOnAdapter.charge == Config2(1001, 99) && screen.recommendAdapterSection.charge == Config2(1001, 99) }
        assertEquals(Config2(1001, 99), app.configFlow.value)
        app.configFlow.value = Config2(1002, 2)
        idleUntil { screen.addOnAdapter.charge == Config2(1002, 2) && screen.recommendAdapterSection.charge == Config2(1002, 2) }
    }

    /** A delivery member's order button orders for delivery at once, as the cart's does: no place asked (MenuCartSyncLambda's menu detail case). */
    @Test
    fun aDeliveryMembersOrderButtonOrdersForDelivery() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001)
        app.configFlow.value = Config2(1001, 2)
        val screen = open(activity, 102, 1)
        idleUntil { screen.viewModel.orderTypeFlow.value == types.OrderType.Delivery && screen.viewModel.optionsFlow.value?.size == 2 }
        idleUntil { screen.viewModel.chosenMenus().size == 1 }
        screen.binding.orderButton.performClick()
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null || screen.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT") != null }
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT"))
        assertEquals(listOf(102), app.orderItems.value.map { it.itemId })
        assertEquals(Config2(1001, 2), app.configFlow.value)
        assertEquals("Delivery", shadowOf(screen).nextStartedActivity.getStringExtra("ORDER_TYPE"))
    }

    /** A basic order's detail opened at a delivery place becomes a delivery order, the place kept (MenuDetailCallback's default case). */
    @Test
    fun aDetailOpenedAtADeliveryPlaceOrdersForDelivery() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001)
        app.configFlow.value = Config2(1001, 2)
        val screen = open(activity, 102, 1)
        idleUntil { screen.viewModel.orderTypeFlow.value == types.OrderType.Delivery }
        assertEquals(Config2(1001, 2), app.configFlow.value)
    }

    /** The detail opens with one cup: the cart button without a plus puts one menu into the cart. */
    @Test
    fun theDetailOpensWithOneCup() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001)
        val screen = open(activity, 102, 1)
        idleUntil { screen.binding.nameText.text.toString() == "카페라떼" }
        screen.binding.cartButton.performClick()
        idleUntil { runBlocking { app.cart!!.getCartItems(member) }.size == 1 }
        assertEquals("1", screen.binding.quantityText.text.toString())
    }

    /**
     * Options that don't exclude each other (neither one's dupOption names the other) are both kept,
     * whatever the order they are tapped in: the stand-in's 두유 변경 is one a menu takes once
     * (totalOptionCount 1), of the shot's type.
     */
    @Test
    fun optionsOfOneTypeTappedOneAfterTheOtherAreBothKept() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = member
        app.configFlow.value = Config2(1001, 1)
        assertNotNull(runBlocking { app.loadMenuItems(1001, false) })
        val screen = open(activity, 102, 1)
        idleUntil { screen.viewModel.optionsFlow.value?.size == 2 }
        screen.optionRow("샷 추가").rootView.performClick()
        idleUntil { screen.optionRow("샷 추가").selected }
        screen.optionRow("두유 변경").rootView.performClick()
        idleUntil { screen.optionRow("두유 변경").selected }
        idleUntil { screen.total() == "4,300원" }
        assertEquals(listOf(11, 13), screen.viewModel.selectedOptionsFlow.value!!.map { it.id })
    }

    /** A delivery member's detail doesn't offer the options the delivery store takes no order for now (the stand-in's disable_option of 1001: the shot). */
    @Test
    fun theOptionsTheDeliveryStoreSwitchedOffAreNotOffered() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = member
        app.configFlow.value = Config2(1001, 2)
        assertNotNull(runBlocking { app.loadMenuItems(1001, true) })
        val screen = open(activity, 102, 1)
        idleUntil { screen.binding.nameText.text.toString() == "카페라떼" && screen.viewModel.optionsFlow.value?.isNotEmpty() == true }
        assertEquals(listOf("두유 변경"), screen.viewModel.optionsFlow.value!!.map { it.name })
    }
}
