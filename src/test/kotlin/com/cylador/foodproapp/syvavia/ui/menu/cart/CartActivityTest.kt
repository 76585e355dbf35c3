package com.cylador.foodproapp.syvavia.ui.menu.cart

import com.cylador.foodproapp.syvavia.ui.membership.shownColour
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.address.AppRepository
import app.databinding.CartItemBinding3
import app.databinding.CartOptionItemBinding
import app.databinding.InfoRowBinding
import app.databinding.MenuActivityBinding
import app.databinding.MenuOptionBinding
import app.menu.ItemLoad
import app.menu.Option
import app.menu.menuItem
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionDialogFragment
import com.cylador.foodproapp.syvavia.ui.menu.detail.HomeBannerViewHolder
import com.cylador.foodproapp.syvavia.ui.menu.detail.HomeViewHolder
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel
import com.cylador.foodproapp.syvavia.ui.menu.detail.openLatteFromTheStart
import com.cylador.foodproapp.syvavia.ui.menu.detail.PointFlowViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The cart screen of the started app over the member's Room cart that the menu detail screen adds to:
 * a row's plus and minus change the cups, the row chosen gives the totals the app computes, and
 * the row's delete (confirmed) takes the menu out of the cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {
    private val member = Login(1, 5001)

    /** Signed in, store 1001 chosen for take-out, its menus loaded ([stock] cups left, 0: not counted); two lattes with a shot added from the menu detail. */
    private fun addLattes(activity: IntroActivity, stock: Int = 0, tumbler: Boolean = false, takeout: Int = 3500, defaults: String = "") {
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = member
        app.configFlow.value = Config2(1001, 1)
        runBlocking { app.cart!!.deleteMenus(member, app.cart!!.getCartItems(member)) }
        val latte = menuItem(id = 102, name = "카페라떼", iceItemType = 3, userOption = if (tumbler) "1,2;1,2" else "1;1", defaultIceCharge = 3500,
            takeoutIceCharge = takeout, storeIceCharge = 3500, stockCount = stock, defaultOption = defaults)
        val shot = Option(11, 1, "추가", "샷 추가", "", 500, 3, false, 0, false, false, false, false, 1)
        val cup = Option(12, 2, "텀블러", "개인 텀블러", "", -300, 1, false, 0, false, false, false, false, 2)
        AppRepository.loadItems(app, ItemLoad(1001, false, listOf(latte), if (tumbler) listOf(shot, cup) else listOf(shot), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf("ID" to 102, "ICE" to 1)
        val detail = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[MenuDetailViewModel::class.java]
        detail.summaryFlow.observeForever {}
        detail.priceSummaryFlow.observeForever {}
        idleUntil { detail.optionsFlow.value?.size == if (tumbler) 2 else 1 }
        detail.updateGiftItemOption(11, 0)
        detail.quantityState.value = 2
        idleUntil { detail.priceSummaryFlow.value?.total == 2 * (takeout + 500) }
        assertEquals(true, runBlocking { detail.addToCart(detail.chosenMenus()) })
    }

    /** The menu detail's row of option [name] (its option groups' rows), laid out as shown. */
    private fun MenuDetailActivity.optionRow(name: String): MenuOptionBinding {
        val groups = binding.lvOptions.laidOut()
        return (0 until groups.adapter!!.itemCount)
            .map { (groups.findViewHolderForAdapterPosition(it) as PointFlowViewHolder).binding.recyclerView.laidOut() }
            .flatMap { rows -> (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it) } }
            .filterIsInstance<HomeViewHolder>().map { it.binding }.first { it.priceView.text.toString() == name }
    }

    /** The first row of the list, laid out as the screen shows it. */
    private fun CartActivity.row(): CartItemBinding3? {
        val list = binding.recyclerCart
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(0) as? CartViewHolder ?: return null
        return (holder.binding as CartItemBinding3).also { it.executePendingBindings() }
    }

    private fun CartItemBinding3.count() = mboundView5.text.toString()

    /** The list laid out as the screen shows it. */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    private fun open(activity: IntroActivity): CartActivity {
        val intent = Intent(activity, CartActivity::class.java).putExtra("ORDER_TYPE", "Basic")
        val screen = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * The member's way from the app's start to a menu in the cart: the latte's detail reached from the
     * sign-in ([openLatteFromTheStart]), where the shot and two cups go into the cart; the menu
     * screen's cart button opens the cart.
     */
    private fun addLatteFromTheStart(server: standin.tlv.TlvStandInServer, intro: IntroActivity): CartActivity {
        val (menu, detail) = openLatteFromTheStart(server, intro)
        runBlocking { intro.appRepository.cart!!.deleteMenus(member, intro.appRepository.cart!!.getCartItems(member)) }
        // the detail: the shot, two cups (one more than it opens with), into the cart
        detail.optionRow("샷 추가").rootView.performClick()
        detail.binding.plusButton.performClick()
        idleUntil { detail.binding.quantityText.text.toString() == "2" && detail.binding.totalText.text.toString() == "8,000원" }
        detail.binding.cartButton.performClick()
        idleUntil { runBlocking { intro.appRepository.cart!!.getCartItems(member) }.size == 2 }
        detail.finish()

        // the menu screen's cart button (MenuActivityBinding case 3)
        DataBindingUtil.getBinding<MenuActivityBinding>(menu.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.cartView.performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(CartActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theCartChangesAQuantityShowsItsTotalsAndRemovesTheMenu() = withStandInApp { server, activity ->
        val screen = addLatteFromTheStart(server, activity)
        // the loading overlay is the decompiled ToggleLayoutBinding (the mapper's LoadingBinding): shown only while loading
        screen.binding.loadingLayout.setChecked(true)
        screen.binding.loadingLayout.executePendingBindings()
        assertEquals(View.VISIBLE, screen.binding.loadingLayout.root.visibility)
        screen.binding.loadingLayout.setChecked(false)
        screen.binding.loadingLayout.executePendingBindings()
        assertEquals(View.GONE, screen.binding.loadingLayout.root.visibility)

        // the group of two lattes with its total
        idleUntil { screen.row()?.count() == "2" }
        assertEquals("카페라떼", screen.row()!!.text6.text.toString())
        assertEquals("8,000", screen.row()!!.text2.text.toString())
        // the options' price (the shot's) shows with the options chosen
        assertEquals(true to "500", screen.row()!!.mboundView9Text3.let { it.isShown to it.text.toString() })
        // the shot chosen on the menu detail, listed under the menu with its charge
        val option = screen.row()!!.optionList.findViewHolderForAdapterPosition(0) as BindingViewHolder
        option.binding.executePendingBindings()
        assertEquals("샷 추가", option.binding.labelView.text.toString())
        assertEquals("+500원", option.binding.priceView.text.toString())

        // the list's controls are taps of 48dp: select all, the change and the delete of the chosen, the footer's menu adding, the row's option change
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(screen.binding.buttonSelectAll)
        val dp48 = 48 * screen.resources.displayMetrics.density
        assertTrue(listOf(screen.binding.buttonSelectAll, screen.binding.buttonCartOption, screen.binding.buttonDeleteSelected,
            screen.findViewById<View>(com.cylador.foodproapp.syvavia.R.id.text_add_menu), screen.findViewById<View>(com.cylador.foodproapp.syvavia.R.id.button_change_option)).all { it.height >= dp48 })
        // one cup more, then chosen for the order: the totals of the three cups
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(screen.row()!!.mboundView8)
        idleUntil { screen.row()?.count() == "3" && screen.row()?.text2?.text.toString() == "12,000" }
        screen.row()!!.mboundView0.performClick()
        idleUntil { screen.binding.textCharge.text.toString() == "12,000원" }
        assertEquals("3개 12,000원 주문하기", screen.binding.buttonOrder.text.toString())
        assertEquals(true, screen.binding.buttonOrder.isEnabled)
        // the row shows the choice: the groups chosen reach the adapter (CartUpdateAction kind 1), its rows
        // the groups (CartEventHandler kinds 3, 4) and the menus (its default kind)
        assertEquals(true, screen.row()!!.mboundView0.isChecked)

        // one cup less
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(screen.row()!!.mboundView7)
        idleUntil { screen.row()?.count() == "2" && screen.binding.textCharge.text.toString() == "8,000원" }
        assertEquals(2, runBlocking { activity.appRepository.cart!!.getCartItems(member) }.size)

        // the menu taken out of the cart, once the delete is confirmed
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(screen.row()!!.mboundView9View)
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<ViewGroup>(android.R.id.content)!!
        val buttons = DataBindingUtil.getBinding<InfoRowBinding>(content.getChildAt(0))!!
        buttons.executePendingBindings()
        buttons.linkView.performClick()
        idleUntil { runBlocking { activity.appRepository.cart!!.getCartItems(member) }.isEmpty() }
        idleUntil { screen.binding.layoutCartList.visibility == View.GONE }
    }

    /** The chosen menus kept as a simple order: the place chosen (its rows showing their words), then the name (prefilled with the menu's), saved with the back end. */
    @Test
    fun theChosenMenusAreKeptAsASimpleOrder() = withStandInApp { server, activity ->
        addLattes(activity)
        val screen = open(activity)
        idleUntil { screen.row()?.count() == "2" }
        screen.row()!!.mboundView0.performClick()
        idleUntil { screen.binding.buttonSimpleOrder.isEnabled }
        screen.binding.buttonSimpleOrder.performClick()
        val place = ShadowDialog.getLatestDialog() as app.dialog.PickupChoiceDialog
        // the two places offered show their words (store, take-out) on rows with a size
        val rows = listOf(place.binding!!.option2Layout, place.binding!!.option3Layout)
        idleUntil { rows.all { it.isShown && it.width > 0 && it.height > 0 } }
        assertEquals(listOf(listOf("매장"), listOf("포장")), rows.map { row -> com.cylador.foodproapp.syvavia.ui.membership.texts(row).filter { it.isNotEmpty() } })
        place.binding!!.option2Layout.performClick()
        place.binding!!.subtitleText.performClick()
        val name = ShadowDialog.getLatestDialog() as app.dialog.DialogContentFactory
        val input = name.binding as viewbinding.NameDialogBinding
        assertEquals("카페라떼 외 1개", input.input.text.toString())
        input.input.setText("아침 라떼")
        (input.okButton as View).performClick()
        assertEquals("간편주문에 추가했습니다.", com.cylador.foodproapp.syvavia.ui.membership.alertOver(null))
        val saved = server.rows("simple_order").last()
        assertEquals(listOf("1001", "0", "아침 라떼"), listOf(saved[1], saved[5], saved[6]))
        assertEquals("102,102", saved[2].trimEnd(','))
    }

    @Test
    fun theRowsOptionSheetChangesTheGroupsOptions() = withStandInApp { server, activity ->
        val screen = addLatteFromTheStart(server, activity)
        idleUntil { screen.row()?.count() == "2" && screen.row()?.text2?.text.toString() == "8,000" }
        // the row's option button opens the option sheet on the row's menu and cups
        screen.row()!!.optionChangeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("OPTION_CHANGE_DIALOG_FRAGMENT") as CartOptionDialogFragment
        val binding = DataBindingUtil.getBinding<CartOptionItemBinding>(sheet.requireView())!!
        binding.executePendingBindings()
        assertEquals("카페라떼 (2잔)", binding.priceView.text.toString())
        assertEquals("HOT", binding.titleView.text.toString())
        // its header's close shows the dark cross (not an empty box)
        assertEquals(com.cylador.foodproapp.syvavia.R.drawable.ic_close,
            shadowOf(sheet.requireView().findViewById<android.widget.ImageView>(com.cylador.foodproapp.syvavia.R.id.icon_close).drawable).createdFromResId)
        // the option list: the shot's group ("추가") with its none choice and the shot, chosen
        val group = binding.optionList.laidOut().findViewHolderForAdapterPosition(0) as PointFlowViewHolder
        val rows = group.binding.recyclerView.laidOut()
        val none = (rows.findViewHolderForAdapterPosition(0) as HomeBannerViewHolder).binding
        val shot = (rows.findViewHolderForAdapterPosition(1) as HomeViewHolder).binding
        assertEquals(listOf("추가", "샷 추가", "+500원"), listOf(none.checkedView, shot.priceView, shot.nameView).map { it.text.toString() })
        assertEquals(listOf(false, true), listOf(none.checkedView.isChecked, shot.selected))
        // none of the group chosen, then the change button
        none.checkedView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, (group.binding.recyclerView.laidOut().findViewHolderForAdapterPosition(0) as HomeBannerViewHolder).binding.checkedView.isChecked)
        binding.countText.performClick()
        idleUntil { runBlocking { activity.appRepository.cart!!.getCartItems(member) }.all { it.joinOptionIds == "0" } }
        assertEquals(2, runBlocking { activity.appRepository.cart!!.getCartItems(member) }.size)
        // the row stays, two cups without the shot
        idleUntil { screen.row()?.count() == "2" && screen.row()?.text2?.text.toString() == "7,000" }
        assertEquals(0, screen.row()!!.optionList.adapter?.itemCount ?: 0)
        // with no option, no options' price (not a bare 0)
        assertEquals(false, screen.row()!!.mboundView9Text3.isShown)
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("OPTION_CHANGE_DIALOG_FRAGMENT"))
    }

    /** On the row's option sheet, an option the chosen shot can be taken with (neither's dupOption names the other) is chosen with it. */
    @Test
    fun theOptionSheetKeepsTheChosenOptionsANewOneCanBeTakenWith() = withStandInApp { server, activity ->
        val screen = addLatteFromTheStart(server, activity)
        idleUntil { screen.row()?.count() == "2" }
        screen.row()!!.optionChangeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("OPTION_CHANGE_DIALOG_FRAGMENT") as CartOptionDialogFragment
        // the soy milk row (one a menu takes once, of the shot's type)
        sheet.onQuantityChanged(1, 13)
        assertEquals(listOf(11, 13), sheet.viewModel.optionList.value!!.map { it.id })
    }

    /** A chosen row whose options change on its sheet stays chosen (CartViewModel.updateGroups keeps its new group's key): the order counts it. */
    @Test
    fun aChosenRowStaysChosenWhenItsOptionsChange() = withStandInApp { server, activity ->
        val screen = addLatteFromTheStart(server, activity)
        idleUntil { screen.row()?.count() == "2" }
        screen.row()!!.mboundView0.performClick()
        idleUntil { screen.binding.buttonOrder.text.toString() == "2개 8,000원 주문하기" }
        // the sheet: the shot's group set to none, then the change button
        screen.row()!!.optionChangeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("OPTION_CHANGE_DIALOG_FRAGMENT") as CartOptionDialogFragment
        val binding = DataBindingUtil.getBinding<CartOptionItemBinding>(sheet.requireView())!!
        binding.executePendingBindings()
        val group = binding.optionList.laidOut().findViewHolderForAdapterPosition(0) as PointFlowViewHolder
        (group.binding.recyclerView.laidOut().findViewHolderForAdapterPosition(0) as HomeBannerViewHolder).binding.checkedView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        binding.countText.performClick()
        idleUntil { screen.row()?.text2?.text.toString() == "7,000" }
        idleUntil { screen.binding.buttonOrder.text.toString() == "2개 7,000원 주문하기" }
        assertEquals(true, screen.row()!!.mboundView0.isChecked)
    }

    /** The chosen menus' delete (the bar's button, ActionHandler case 11): refused, the cart keeps them; confirmed, they go at once. */
    @Test
    fun theChosenMenusAreDeletedAtOnceOnceConfirmed() = withStandInApp { _, activity ->
        addLattes(activity)
        val screen = open(activity)
        idleUntil { screen.row()?.count() == "2" }
        screen.row()!!.mboundView0.performClick()
        idleUntil { screen.binding.buttonOrder.isEnabled }
        fun answer(confirm: Boolean) {
            screen.binding.buttonDeleteSelected.performClick()
            val dialog = ShadowDialog.getLatestDialog() as app.dialog.MessageDialogFactory
            assertEquals("선택한 메뉴를 삭제하시겠습니까?", dialog.message)
            val buttons = DataBindingUtil.getBinding<InfoRowBinding>(dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            buttons.executePendingBindings()
            (if (confirm) buttons.linkView else buttons.titleView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        answer(confirm = false)
        assertEquals(2, runBlocking { activity.appRepository.cart!!.getCartItems(member) }.size)
        answer(confirm = true)
        idleUntil { runBlocking { activity.appRepository.cart!!.getCartItems(member) }.isEmpty() }
        idleUntil { screen.binding.layoutCartList.visibility == View.GONE }
    }

    /** The option sheet's tumbler card (ActionHandler case 12): its notice refused chooses nothing, confirmed chooses the tumbler; tapped again, the tumbler goes without a notice. */
    @Test
    fun theTumblerCardAsksBeforeTheTumblerIsChosen() = withStandInApp { _, activity ->
        addLattes(activity, tumbler = true)
        val screen = open(activity)
        idleUntil { screen.row()?.count() == "2" }
        screen.row()!!.optionChangeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("OPTION_CHANGE_DIALOG_FRAGMENT") as CartOptionDialogFragment
        val binding = DataBindingUtil.getBinding<CartOptionItemBinding>(sheet.requireView())!!
        fun tapCard(answer: Boolean?) {
            val before = ShadowDialog.getLatestDialog()
            binding.executePendingBindings()
            binding.cardView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val note = ShadowDialog.getLatestDialog()
            if (answer == null) {
                assertEquals(before, note)
                return
            }
            val buttons = DataBindingUtil.getBinding<app.databinding.TitleBaseBinding>(note.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            (if (answer) buttons.subtitleText else buttons.titleText).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun chosen() = sheet.viewModel.optionList.value!!.map { it.id }
        tapCard(answer = false)
        assertEquals(listOf(11), chosen())
        tapCard(answer = true)
        assertEquals(listOf(11, 12), chosen())
        assertEquals(true, sheet.viewModel.tumblerChecked.value)
        tapCard(answer = null)
        assertEquals(listOf(11), chosen())
    }

    /** The option sheet's reset (SuspendTaskLambda case 6): the options go back to those the menu comes with; the tumbler chosen on its card stays. */
    @Test
    fun theOptionSheetsResetGoesBackToTheMenusOptions() = withStandInApp { _, activity ->
        addLattes(activity, tumbler = true, defaults = "11")
        val screen = open(activity)
        idleUntil { screen.row()?.count() == "2" }
        screen.row()!!.optionChangeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("OPTION_CHANGE_DIALOG_FRAGMENT") as CartOptionDialogFragment
        val binding = DataBindingUtil.getBinding<CartOptionItemBinding>(sheet.requireView())!!
        binding.executePendingBindings()
        // the tumbler chosen on its card, the shot taken away on its group's row
        binding.cardView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val note = ShadowDialog.getLatestDialog()
        DataBindingUtil.getBinding<app.databinding.TitleBaseBinding>(note.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.subtitleText.performClick()
        sheet.onQuantityChanged(1, 0)
        assertEquals(listOf(12), sheet.viewModel.optionList.value!!.map { it.id })
        // the reset: the shot the menu comes with is back, the tumbler stays, and the list marks them
        binding.titleText.performClick()
        idleUntil { sheet.viewModel.optionList.value!!.map { it.id } == listOf(12, 11) }
        assertEquals(listOf(12, 11), sheet.viewModel.checkedItems.value!!.map { (it as Option).id })
        idleUntil { sheet.viewModel.loading.value == false }
    }

    /** The discount card (CartFragmentBinding case 7) opens the discount sheet: the chosen menu with its take-out discount; its close button closes it. */
    @Test
    fun theDiscountSheetListsTheChosenMenusDiscounts() = withStandInApp { _, activity ->
        addLattes(activity, takeout = 3000)
        val screen = open(activity)
        idleUntil { screen.row()?.count() == "2" }
        // nothing chosen: no discount to show
        assertEquals(View.GONE, screen.binding.cardDiscount.visibility)
        screen.row()!!.mboundView0.performClick()
        idleUntil { screen.binding.cardDiscount.visibility == View.VISIBLE }
        screen.binding.cardDiscount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("DISCOUNT_LIST_DIALOG_FRAGMENT") as app.dialog.DiscountListFragment
        val header = sheet.binding as app.databinding.CartMenuHeaderBinding
        header.executePendingBindings()
        assertEquals("할인 메뉴 2개 총 1,000원 할인", header.emptyText.text.toString())
        val menu = (header.recyclerView.laidOut().findViewHolderForAdapterPosition(0) as app.viewholder.GiftCardDetailHolder).binding
        assertEquals("카페라떼", menu.titleView.text.toString())
        val line = (menu.recyclerView.laidOut().findViewHolderForAdapterPosition(0) as app.viewholder.GiftCardHolder).binding
        assertEquals(listOf("포장할인", "-500원"), listOf(line.labelView, line.valueView).map { it.text.toString() })
        header.headerView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("DISCOUNT_LIST_DIALOG_FRAGMENT"))
    }

    /** The discount sheet's close button shows its cross (the icon under its touch area). */
    @Test
    fun theDiscountSheetsCloseButtonShowsItsCross() = withStandInApp { _, activity ->
        addLattes(activity, takeout = 3000)
        val screen = open(activity)
        idleUntil { screen.row()?.count() == "2" }
        screen.row()!!.mboundView0.performClick()
        idleUntil { screen.binding.cardDiscount.visibility == View.VISIBLE }
        screen.binding.cardDiscount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("DISCOUNT_LIST_DIALOG_FRAGMENT") as app.dialog.DiscountListFragment
        assertNotNull(sheet.requireView().findViewById<android.widget.ImageView>(com.cylador.foodproapp.syvavia.R.id.icon_close).drawable)
    }

    /**
     * A chosen row deleted, on its own delete (CartViewModel.removeCartItems) or with the chosen menus
     * (removeMenus), leaves the choice: the same menu put into the cart again comes back unchosen.
     */
    @Test
    fun aDeletedChosenRowAddedAgainComesBackUnchosen() = withStandInApp { _, activity ->
        addLattes(activity)
        val screen = open(activity)
        // the menu detail still open under the cart, its two lattes with the shot
        val detail = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory,
            MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { this[DEFAULT_ARGS_KEY] = bundleOf("ID" to 102, "ICE" to 1) })[MenuDetailViewModel::class.java]
        for (chosenMenus in listOf(true, false)) {
            idleUntil { screen.row()?.count() == "2" }
            screen.row()!!.mboundView0.performClick()
            idleUntil { screen.binding.buttonOrder.text.toString() == "2개 8,000원 주문하기" }
            // deleted with the chosen menus (the bar's delete), then on its own (the row's), confirmed
            (if (chosenMenus) screen.binding.buttonDeleteSelected else screen.row()!!.mboundView9View).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            DataBindingUtil.getBinding<InfoRowBinding>(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
                .also { it.executePendingBindings() }.linkView.performClick()
            idleUntil { screen.binding.layoutCartList.visibility == View.GONE }
            // the same lattes into the cart again
            assertEquals(true, runBlocking { detail.addToCart(detail.chosenMenus()) })
            idleUntil { screen.row()?.count() == "2" }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, screen.row()!!.mboundView0.isChecked)
            assertEquals("0개 0원 주문하기", screen.binding.buttonOrder.text.toString())
        }
    }

    @Test
    fun noMoreCupsThanTheStoreHasCanBeAddedOnTheRow() = withStandInApp { _, activity ->
        addLattes(activity, stock = 2)
        val screen = open(activity)
        idleUntil { screen.row()?.count() == "2" }
        // the store has two cups left: plus is off, minus still on
        assertEquals(false, screen.row()!!.mboundView8.isEnabled)
        assertEquals(true, screen.row()!!.mboundView7.isEnabled)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theOrderWithoutAStoreAsksForOne() = withStandInApp { _, activity ->
        addLattes(activity)
        val screen = open(activity)
        idleUntil { screen.row()?.count() == "2" }
        screen.row()!!.mboundView0.performClick()
        idleUntil { screen.binding.buttonOrder.isEnabled }
        // the order setting lost its store (fcode 0): the order button asks for one and opens no order
        activity.appRepository.configFlow.value = Config2(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.buttonOrder.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("매장을 먼저 선택해 주세요.", (ShadowDialog.getLatestDialog() as app.dialog.MessageDialogFactory).message)
        assertEquals(null, shadowOf(screen).nextStartedActivity)

        // its store choice opens the store result screen; the store picked there (its result, as
        // NormalStoreResultTest gets it) becomes the order's store, and the order goes on to the place sheet
        val ask = ShadowDialog.getLatestDialog() as app.dialog.MessageDialogFactory
        DataBindingUtil.getBinding<InfoRowBinding>(ask.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .also { it.executePendingBindings() }.linkView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val stores = shadowOf(screen).nextStartedActivityForResult
        assertEquals(com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity::class.java.name, stores.intent.component!!.className)
        shadowOf(screen).receiveResult(stores.intent, android.app.Activity.RESULT_OK, Intent().putExtra("FCODE", 1001))
        idleUntil { activity.appRepository.configFlow.value.fcode == 1001 }
        assertEquals(1, activity.appRepository.configFlow.value.place)
        screen.binding.buttonOrder.performClick()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT") != null }
        (screen.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT") as androidx.fragment.app.DialogFragment).dismissNow()

        // the store's change button opens the store choice too, the home button the main screen, the back button closes the cart
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(screen.binding.buttonStoreSelect)
        assertEquals(com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(screen.binding.buttonHome)
        assertEquals(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(screen.binding.buttonBack)
        assertTrue(screen.isFinishing)
    }

    /**
     * The cart's location-settings check (checkLocationSettings) fails with settings the member
     * can turn on: their dialog is asked for through the screen's launcher, and its answer is
     * kept (no second ask) and told; settings that can't be turned on ask nothing.
     */
    @Test
    fun locationSettingsThatCanBeTurnedOnAreAskedForAndTheAnswerIsTold() = withStandInApp { _, activity ->
        val screen = open(activity)
        // what the location services hand the check's failure listener (CartLocationResultHandler)
        CartLocationResultHandler(screen, 1).onFailure(com.google.android.gms.common.api.ApiException(
            com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.API_NOT_CONNECTED)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(screen).lastIntentSenderRequest)

        val settings = android.app.PendingIntent.getActivity(screen, 0, Intent("android.settings.LOCATION_SOURCE_SETTINGS"), android.app.PendingIntent.FLAG_IMMUTABLE)
        CartLocationResultHandler(screen, 1).onFailure(com.google.android.gms.common.api.ResolvableApiException(
            com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED, null, settings)))
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(screen).lastIntentSenderRequest!!
        assertEquals(settings.intentSender, asked.intentSender)
        screen.activityResultRegistry.dispatchResult(asked.requestCode, android.app.Activity.RESULT_OK, null)
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "위치 서비스가 실행 중입니다." }
        assertEquals(true, preference.PreferenceUtil.getValue(screen, "SettingKey_IS_CHECK_LOCATION_SERVICE", false))

        // asked again and turned down: told that the location services can't be used
        CartLocationResultHandler(screen, 1).onFailure(com.google.android.gms.common.api.ResolvableApiException(
            com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED, null, settings)))
        shadowOf(Looper.getMainLooper()).idle()
        screen.activityResultRegistry.dispatchResult(shadowOf(screen).lastIntentSenderRequest!!.requestCode, android.app.Activity.RESULT_CANCELED, null)
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Google 위치 서비스를 사용할 수 없습니다." }
    }

    /** A disabled button (the cart's orders and counts, the sign-up's auth and start, the point charge's pay, the withdraw, gift card, card, identification, label and mobile pay confirms) is drawn apart from an enabled one. */
    @Test
    fun disabledButtonsLookDisabled() {
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.cylador.foodproapp.syvavia.R.style.Theme_Syvavia)
        val buttons = listOf(com.cylador.foodproapp.syvavia.R.layout.activity_cart to "binding_30", com.cylador.foodproapp.syvavia.R.layout.activity_cart to "binding_31",
            com.cylador.foodproapp.syvavia.R.layout.fragment_intro_agreement to "binding_23", com.cylador.foodproapp.syvavia.R.layout.activity_point_charge to "binding_19",
            com.cylador.foodproapp.syvavia.R.layout.fragment_intro_authentication to "binding_3", com.cylador.foodproapp.syvavia.R.layout.fragment_intro_authentication to "binding_6",
            com.cylador.foodproapp.syvavia.R.layout.fragment_withdraw to "binding_9", com.cylador.foodproapp.syvavia.R.layout.fragment_gift_card_order to "binding_16",
            com.cylador.foodproapp.syvavia.R.layout.activity_card to "binding_10", com.cylador.foodproapp.syvavia.R.layout.activity_order_disabale_menu to "binding_14",
            com.cylador.foodproapp.syvavia.R.layout.activity_identification to "binding_12", com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_order_label_message to "binding_13",
            com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_order_mobile_pay to "binding_4",
            com.cylador.foodproapp.syvavia.R.layout.item_cart_menu to "binding_22", com.cylador.foodproapp.syvavia.R.layout.item_cart_menu to "binding_23")
        for ((layout, tag) in buttons) {
            val button = android.view.LayoutInflater.from(context).inflate(layout, null).findViewWithTag<android.view.View>(tag)
            button.isEnabled = true
            val enabled = shownColour(button)
            button.isEnabled = false
            org.junit.Assert.assertNotEquals("${context.resources.getResourceEntryName(layout)} $tag", enabled, shownColour(button))
        }
    }

}
