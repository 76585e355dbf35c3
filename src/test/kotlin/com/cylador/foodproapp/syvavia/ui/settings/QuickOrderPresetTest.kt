package com.cylador.foodproapp.syvavia.ui.settings

import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import app.model.Config2
import app.order.rcp
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.open
import com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel
import com.cylador.foodproapp.syvavia.ui.settings.simple.fetchIndexes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.shadows.ShadowDialog
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment
import navigation.OrderSettingIntents
import navigation.OrderSettingTab
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel
import com.cylador.foodproapp.syvavia.ui.membership.openMembershipTab
import com.cylador.foodproapp.syvavia.ui.membership.startIntro

/**
 * The quick-order presets against the TLV stand-in: the presets' page of OrderSettingActivity opened
 * from the started app, and the view models of its pages (made by the app's Hilt factory).
 */
@RunWith(RobolectricTestRunner::class)
class QuickOrderPresetTest {
    private val member = Login(1, 5001)

    private fun open(activity: IntroActivity): SettingsHistoryViewModel {
        activity.appRepository.orderRepository.loginFlow.value = member
        val model = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[SettingsHistoryViewModel::class.java]
        model.submitResultLiveData.observeForever {}
        return model
    }

    /** A past order at store 1001 kept as a preset: stored with the back end, listed, and its menus put in the cart. */
    @Test
    fun pastOrderBecomesAPresetAndIsOrderedAgain() = withStandInApp { server, activity ->
        val model = open(activity)
        idleUntil { model.submitResult.value?.map { it.name } == listOf("아침 커피") }

        val past = rcp(id = 6001, joinItemIds = "101,102", joinIce = "1,0", count = 2, fcode = 1001)
        assertEquals("", runBlocking { model.requestOrderSubmission(past, "점심 커피") })
        val stored = server.rows("simple_order").last()
        assertEquals(listOf("1001", "101,102,", "1,0,", "점심 커피"), listOf(stored[1], stored[2], stored[4], stored[6]))

        // the list is read afresh from the back end
        model.startTimeMillis.value = SystemClock.uptimeMillis() + 1
        idleUntil { model.submitResult.value?.size == 2 }
        assertEquals("101,102,", model.submitResult.value!!.last().joinItemId)

        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        assertTrue(runBlocking { model.checkPendingOrders(past) })
        assertEquals(listOf(101, 102), runBlocking { cart.getCartItems(member) }.map { it.itemId })
    }

    /** The simple-order page lists the member's preset with its store and menus, orders it into the cart, and deletes it. */
    @Test
    fun presetIsListedOrderedAndDeleted() = withStandInApp { server, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = member
        app.configFlow.value = Config2(1001, 1)
        val model = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[SimpleOrderSettingViewModel::class.java]
        model.selectedStoreStateView.observeForever {}
        idleUntil { (model.selectedStoreState.value?.singleOrNull() as? SimpleOrder)?.itemTitle?.isNotEmpty() == true }
        val preset = model.selectedStoreState.value!!.single() as SimpleOrder
        assertEquals(listOf("아침 커피", "강남역점", "아메리카노"), listOf(preset.name, preset.storeName, preset.itemSubTitle))
        assertEquals(activity.getString(R.string.word_format_home_simple_order_menu, 1, "아메리카노"), preset.itemTitle)

        val cart = app.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        assertTrue(runBlocking { model.submitOrder(preset) })
        assertEquals(listOf(101 to 1), runBlocking { cart.getCartItems(member) }.map { it.itemId to it.ice })

        // the preset checked on the page is deleted with the back end, and the list is read afresh
        model.storeListState.value = listOf(preset.id)
        runBlocking { model.orderRepository.saveOrders(member, listOf(preset)) }
        assertEquals(listOf(preset.id to 0), runBlocking { model.orderRepository.getOrderPairs(member) })
        runBlocking { model.fetchIndexes() }
        assertTrue(server.rows("simple_order").isEmpty())
        // its saved place (the cart DAO's simple_order_index row) goes with it
        assertEquals(emptyList<Any>(), runBlocking { model.orderRepository.getOrderPairs(member) })
        idleUntil { model.selectedStoreState.value?.isEmpty() == true }
        assertEquals(emptyList<Any>(), model.storeListState.value)
    }

    /** An order whose menus the store no longer sells can't become a preset, nor be ordered again. */
    @Test
    fun orderWithoutMenusOnSaleIsRefused() = withStandInApp { server, activity ->
        val model = open(activity)
        val past = rcp(id = 6002, joinItemIds = "999", joinIce = "0", count = 1, fcode = 1001)
        assertNull(runBlocking { model.requestOrderSubmission(past, "없는 메뉴") })
        assertEquals(1, server.rows("simple_order").size)
        assertFalse(runBlocking { model.checkPendingOrders(past) })
    }

    /** The presets' page (OrderSettingActivity on its Simple tab, as the more tab opens it) from the started app. */
    private fun presetsPage(activity: IntroActivity): OrderSettingSimpleFragment {
        activity.appRepository.orderRepository.loginFlow.value = member
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(activity, OrderSettingTab.Simple)).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is OrderSettingSimpleFragment }
        return host.childFragmentManager.primaryNavigationFragment as OrderSettingSimpleFragment
    }

    /** The page's binding: the decompiled OrderSettingSimpleBinding2, through the mapper's case. */
    private fun page2(page: OrderSettingSimpleFragment) = page.binding as app.databinding.OrderSettingSimpleBinding2

    /** The row of the preset named [name] on [page], once its store and menus are loaded and shown. */
    private fun row(page: OrderSettingSimpleFragment, name: String, menu: String = "아메리카노"): View {
        val list = page.binding.recyclerView
        var found: View? = null
        idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 3000)
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(name) && texts(it).any { t -> t.contains(menu) } }
            found != null
        }
        return found!!
    }

    /** The texts of the dialog shown, once one shows. */
    private fun dialogTexts(): List<String> {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** The presets' page lists the member's preset with its place, store and menus; its order button puts it into the cart. */
    @Test
    fun presetsPageListsThePresetAndOrdersItIntoTheCart() = withStandInApp { _, activity ->
        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        val page = presetsPage(activity)

        val row = row(page, "아침 커피")
        assertTrue(texts(row).containsAll(listOf("테이크아웃", "강남역점")))
        // the page is bound by the decompiled binding: with a preset, its add and delete keys show, its empty state doesn't
        idleUntil { page2(page).group.visibility == View.VISIBLE && page2(page).orderTypeLayout.visibility == View.GONE }
        row.findViewById<View>(R.id.btn_simple_order_order).performClick()
        idleUntil { runBlocking { cart.getCartItems(member) }.isNotEmpty() }
        assertEquals(listOf(101 to 1), runBlocking { cart.getCartItems(member) }.map { it.itemId to it.ice })
        assertTrue(dialogTexts().contains(activity.getString(R.string.message_success_add_cart)))
    }

    /**
     * A preset's card (its texts beside it) asks for a new name, prefilled with its own: cancelled, nothing changes; a name
     * confirmed renames the preset with the back end and the page lists it under that name.
     */
    @Test
    fun presetIsRenamedFromItsCard() = withStandInApp { server, activity ->
        val page = presetsPage(activity)
        val card = { androidx.databinding.DataBindingUtil.getBinding<app.databinding.SimpleOrderSettingBinding>(row(page, "아침 커피"))!!.includedSettingItem.cardView }
        // the row's card is the decompiled binding, showing the preset's name
        val cardBinding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.SimpleOrderSettingBinding>(row(page, "아침 커피"))!!.includedSettingItem as app.databinding.OrderSettingItemBinding3
        assertEquals("아침 커피", cardBinding.textName.text.toString())
        // beside it, not under it: its name, place, store and menus
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(cardBinding.root)
        fun place(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        for (text in listOf(cardBinding.textName, cardBinding.titleView, cardBinding.subtitleView, cardBinding.priceView))
            assertFalse(text.text.toString(), android.graphics.Rect.intersects(place(cardBinding.cardOrder), place(text)))

        card().performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("아침 커피", dialog.findViewById<android.widget.EditText>(R.id.edit_name).text.toString())
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        idleUntil { !dialog.isShowing }
        assertEquals("아침 커피", server.rows("simple_order")[0][6])

        card().performClick()
        idleUntil { ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog()?.isShowing == true }
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<android.widget.EditText>(R.id.edit_name).setText("점심 커피")
        again.findViewById<View>(R.id.btn_ok).performClick()
        idleUntil { server.rows("simple_order")[0][6] == "점심 커피" }
        row(page, "점심 커피")
    }

    /**
     * A member signed out (the main screen's logout) and the next one signed in from the app's start:
     * the presets' page and the coupon page list the new member's, none of the member's before.
     */
    @Test
    fun theNextMemberSeesNoPresetOrCouponOfTheOneSignedOut() = withStandInApp { server, activity ->
        val main = openMembershipTab(server, activity).first
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val before = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(activity, OrderSettingTab.Simple)).setup().get()
        val beforeHost = before.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { beforeHost.childFragmentManager.primaryNavigationFragment is OrderSettingSimpleFragment }
        row(beforeHost.childFragmentManager.primaryNavigationFragment as OrderSettingSimpleFragment, "아침 커피")
        // the coupon page pulled down loads the member's coupons
        val held = ViewModelProvider(main)[CouponViewModel::class.java]
        held.filteredCoupons.observeForever {}
        held.refreshRequested.value = true
        idleUntil { held.filteredCoupons.value?.map { it.syvaviaId } == listOf(20001, 20002) }
        main.handleIntent(Intent().putExtra("ActionKey_NAME", "Logout"))
        idleUntil { main.isFinishing }

        // the next member (the stand-in's second phone) holds a preset and a coupon of its own
        (server.rows("simple_order") as MutableList<List<String>>).apply { clear(); add(listOf("8003", "1001", "101,", "0,", "0,", "1", "저녁 커피", "0,")) }
        server.coupons.clear()
        server.coupons[20003] = "카페라떼 1잔"
        lc.SettingPreference.putValue(activity, "SettingKey_IS_CERTIFICATION", true)
        activity.appRepository.orderRepository.updatePhoneNumber("01098765432")
        val again = startIntro(shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { again.isFinishing }
        assertEquals(5002, activity.appRepository.orderRepository.loginFlow.value.ano)

        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(again, OrderSettingTab.Simple)).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is OrderSettingSimpleFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as OrderSettingSimpleFragment
        row(page, "저녁 커피")
        assertEquals(listOf(8003), page.adapter.items.map { (it as SimpleOrder).id })
        val coupons = ViewModelProvider(screen)[CouponViewModel::class.java]
        coupons.filteredCoupons.observeForever {}
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(coupons.filteredCoupons.value.orEmpty().none { it.syvaviaId == 20001 || it.syvaviaId == 20002 })
    }

    /** A preset dragged on the presets' page keeps its new place: the page opened again lists it there. */
    @Test
    fun presetDraggedKeepsItsPlace() = withStandInApp { server, activity ->
        (server.rows("simple_order") as MutableList<List<String>>).add(listOf("8002", "1001", "101,", "0,", "0,", "1", "점심 커피", "0,"))
        val page = presetsPage(activity)
        val ids = { p: OrderSettingSimpleFragment -> p.adapter.items.map { (it as com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder).id } }
        idleUntil { ids(page) == listOf(8001, 8002) }
        row(page, "점심 커피")
        val list = page.binding.recyclerView
        // the drag of the second row over the first, as the page's touch helper reports it
        page.itemMoveCallback.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        assertEquals(listOf(8002, 8001), ids(page))
        idleUntil { page.viewModel.pendingAction?.isCompleted == true }
        page.requireActivity().finish()

        val again = presetsPage(activity)
        idleUntil { ids(again) == listOf(8002, 8001) }
    }

    /**
     * The first row of [page] pressed long (the page's touch helper starts its drag), then moved down
     * [rows] row pitches in one step and let go, as the member's finger does.
     */
    private fun dragFirstRow(page: OrderSettingSimpleFragment, rows: Float) {
        val list = page.binding.recyclerView
        // pressed near the row's left edge, inside it however wide the screen lays the list out
        val x = 40f
        val y = list.getChildAt(0).run { top + height / 2f }
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100L))
        com.cylador.foodproapp.syvavia.ui.membership.laidOut(list)
        val pitch = list.getChildAt(1).top - list.getChildAt(0).top
        val now = SystemClock.uptimeMillis()
        for ((action, dy) in listOf(android.view.MotionEvent.ACTION_MOVE to 1f, android.view.MotionEvent.ACTION_MOVE to rows * pitch, android.view.MotionEvent.ACTION_UP to rows * pitch)) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, now, action, x, y + dy, 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A preset pressed long and dragged below the next one is kept there: the page opened again lists it there. */
    @Test
    fun presetPressedLongIsDraggedToItsNewPlace() = withStandInApp { server, activity ->
        (server.rows("simple_order") as MutableList<List<String>>).add(listOf("8002", "1001", "101,", "0,", "0,", "1", "점심 커피", "0,"))
        val page = presetsPage(activity)
        val ids = { p: OrderSettingSimpleFragment -> p.adapter.items.map { (it as SimpleOrder).id } }
        idleUntil { ids(page) == listOf(8001, 8002) }
        row(page, "점심 커피")
        dragFirstRow(page, 1.5f)
        assertEquals(listOf(8002, 8001), ids(page))
        idleUntil { page.viewModel.pendingAction?.isCompleted == true }
        page.requireActivity().finish()

        val again = presetsPage(activity)
        idleUntil { ids(again) == listOf(8002, 8001) }
    }

    /**
     * A preset dragged past two presets in one step (the touch helper asks to move it from 0 to 2) is
     * kept where the list shows it, after the two it passed, which keep their order.
     */
    @Test
    fun presetDraggedPastTwoAtOnceIsSavedWhereItIsShown() = withStandInApp { server, activity ->
        (server.rows("simple_order") as MutableList<List<String>>).apply {
            add(listOf("8002", "1001", "101,", "0,", "0,", "1", "점심 커피", "0,"))
            add(listOf("8003", "1001", "101,", "0,", "0,", "1", "저녁 커피", "0,"))
        }
        val page = presetsPage(activity)
        val ids = { p: OrderSettingSimpleFragment -> p.adapter.items.map { (it as SimpleOrder).id } }
        idleUntil { ids(page) == listOf(8001, 8002, 8003) }
        row(page, "저녁 커피")
        dragFirstRow(page, 2.5f)
        idleUntil { page.viewModel.pendingAction?.isCompleted == true }
        page.requireActivity().finish()

        val again = presetsPage(activity)
        idleUntil { ids(again).size == 3 }
        assertEquals(listOf(8002, 8003, 8001), ids(again))
    }

    /** The start tab checked on the presets' page: the order settings opened again open on this page. */
    @Test
    fun startTabCheckedOpensTheSettingsOnThePresetsPage() = withStandInApp { _, activity ->
        val page = presetsPage(activity)
        val check = page.binding.selectedCheck
        idleUntil { !check.isChecked }
        check.performClick()
        idleUntil { check.isChecked && preference.PreferenceUtil.read(activity, "SettingKey_ORDER_SETTING_START_TAB", "Store") == "Simple" }
        page.requireActivity().finish()

        val again = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(activity)).setup().get()
        val host = again.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is OrderSettingSimpleFragment }
    }

    /** A delivery preset isn't ordered from the presets' page: the member is told so and the cart stays empty. */
    @Test
    fun deliveryPresetIsNotOrderedFromThePage() = withStandInApp { server, activity ->
        (server.rows("simple_order") as MutableList<List<String>>)[0] = listOf("8001", "1001", "101,", "0,", "1,", "2", "아침 커피", "0,")
        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        val page = presetsPage(activity)

        row(page, "아침 커피").findViewById<View>(R.id.btn_simple_order_order).performClick()
        assertTrue(dialogTexts().contains(activity.getString(R.string.message_order_check_simple_order_not_delivery)))
        assertTrue(runBlocking { cart.getCartItems(member) }.isEmpty())
    }

    /** The page's add button opens the store choice for a preset; the store picked there opens its menus for it. */
    @Test
    fun addButtonPicksAStoreThenItsMenus() = withStandInApp { _, activity ->
        val page = presetsPage(activity)
        row(page, "아침 커피")
        page.binding.topDivider.performClick()
        val screen = shadowOf(page.requireActivity())
        val choice = screen.nextStartedActivityForResult
        assertEquals(StoreResultActivity::class.java.name, choice.intent.component!!.className)
        assertEquals("Simple", choice.intent.getStringExtra("ORDER_TYPE"))

        screen.receiveResult(choice.intent, Activity.RESULT_OK, Intent().putExtra("FCODE", 1002))
        idleUntil { screen.peekNextStartedActivity() != null }
        val menus = screen.nextStartedActivity
        assertEquals(MenuActivity::class.java.name, menus.component!!.className)
        assertEquals("Simple", menus.getStringExtra("ORDER_TYPE"))
        assertEquals(1002, activity.appRepository.configFlow.value.fcode)
    }

    /** The page's delete mode: its rows check a preset, its delete key deletes the checked ones with the back end and leaves the mode. */
    @Test
    fun deleteModeDeletesTheCheckedPreset() = withStandInApp { server, activity ->
        val page = presetsPage(activity)
        row(page, "아침 커피")
        page.binding.bottomDivider.performClick()
        idleUntil { page.binding.recyclerView.adapter === page.clickListener && page2(page).storeCard.visibility == View.VISIBLE }

        row(page, "아침 커피").findViewById<View>(R.id.image_simple_order_check).performClick()
        idleUntil { page.viewModel.selectedIds.value.isNotEmpty() }
        page2(page).refreshText.performClick()
        idleUntil { server.rows("simple_order").isEmpty() && page.binding.recyclerView.adapter === page.adapter }
        assertEquals(View.GONE, page2(page).storeCard.visibility)
        idleUntil { page.adapter.itemCount == 0 }
    }

    /** The delete mode's check of a row looks checked once tapped, apart from the unchecked one. */
    @Test
    fun deleteModesCheckShowsWhetherThePresetIsChecked() = withStandInApp { _, activity ->
        val page = presetsPage(activity)
        row(page, "아침 커피")
        page.binding.bottomDivider.performClick()
        idleUntil { page.binding.recyclerView.adapter === page.clickListener }
        val check = { row(page, "아침 커피").findViewById<android.widget.ImageView>(R.id.image_simple_order_check) }
        val shown = { (check().drawable.current as android.graphics.drawable.GradientDrawable).color?.defaultColor }
        val unchecked = shown()
        check().performClick()
        idleUntil { (check() as android.widget.Checkable).isChecked }
        org.junit.Assert.assertNotEquals(unchecked, shown())
    }

    /** The delete mode's cancel leaves it: nothing is deleted, and the checks are cleared. */
    @Test
    fun deleteModeCancelledDeletesNothing() = withStandInApp { server, activity ->
        val page = presetsPage(activity)
        row(page, "아침 커피")
        page.binding.bottomDivider.performClick()
        idleUntil { page.binding.recyclerView.adapter === page.clickListener }
        row(page, "아침 커피").findViewById<View>(R.id.image_simple_order_check).performClick()
        idleUntil { page.viewModel.selectedIds.value.isNotEmpty() }

        page2(page).noneOptionText.performClick()
        idleUntil { page.binding.recyclerView.adapter === page.adapter && page.viewModel.selectedIds.value.isEmpty() }
        assertEquals(1, server.rows("simple_order").size)
        assertEquals(View.GONE, page2(page).storeCard.visibility)
    }
    /**
     * The preset job as a member does it: the more tab's quick order opens the presets' page, whose add
     * button picks a store and opens its menus; a menu put in the cart there, the cart keeps it as a
     * preset with the back end; back on the page the preset is listed, and its order button puts it
     * into the cart.
     */
    @Test
    fun presetMadeFromAStoreAndItsMenusIsListedAndOrdered() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        val app = more.mainViewModel.appRepository
        val member = app.orderRepository.loginFlow.value
        val cart = app.cart!!
        val settings = Robolectric.buildActivity(OrderSettingActivity::class.java, more.open("PlaceTemporarySimpleDelivery")).setup().get()
        val host = settings.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is OrderSettingSimpleFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as OrderSettingSimpleFragment
        row(page, "아침 커피")

        // the add button: the store choice's store 1001, whose menus open for a preset
        page.binding.topDivider.performClick()
        val choice = shadowOf(settings).nextStartedActivityForResult
        shadowOf(settings).receiveResult(choice.intent, Activity.RESULT_OK, Intent().putExtra("FCODE", 1001))
        idleUntil { shadowOf(settings).peekNextStartedActivity()?.component?.className == MenuActivity::class.java.name }
        val menus = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals("Simple", menus.intent.getStringExtra("ORDER_TYPE"))
        assertEquals(1001, app.configFlow.value.fcode)

        // the menus' drinks tab, its latte's detail: one cup into the cart
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        val menuHost = menus.supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!
        val pager = { menuHost.childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment>().single() }
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
        pager().binding.tabLayout.getTabAt(2)!!.select()
        val section = { pager().childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment>().single { it.isResumed } }
        com.cylador.foodproapp.syvavia.ui.menu.detail.latteCard(section).getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity::class.java, shadowOf(menus).nextStartedActivity).setup().get()
        idleUntil { detail.binding.nameText.text.toString() == "카페라떼" }
        idleUntil { detail.viewModel.chosenMenus().size == 1 && detail.binding.totalText.text.toString() == "3,500원" }
        detail.binding.cartButton.performClick()
        idleUntil { runBlocking { cart.getCartItems(member) }.map { it.itemId } == listOf(102) }
        detail.finish()

        // the menu screen's cart keeps the chosen menu as a preset: its place, then its name
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.MenuActivityBinding>(
            menus.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.cartView.performClick()
        val cartScreen = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity::class.java, shadowOf(menus).nextStartedActivity).setup().get()
        val cartRow = {
            val list = cartScreen.binding.recyclerCart
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (list.findViewHolderForAdapterPosition(0) as? com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewHolder)?.binding as? app.databinding.CartItemBinding3
        }
        idleUntil { cartRow() != null }
        cartRow()!!.mboundView0.performClick()
        idleUntil { cartScreen.binding.buttonSimpleOrder.isEnabled }
        cartScreen.binding.buttonSimpleOrder.performClick()
        val place = ShadowDialog.getLatestDialog() as app.dialog.PickupChoiceDialog
        place.binding!!.option2Layout.performClick()
        place.binding!!.subtitleText.performClick()
        val name = (ShadowDialog.getLatestDialog() as app.dialog.DialogContentFactory).binding as viewbinding.NameDialogBinding
        name.input.setText("점심 라떼")
        (name.okButton as View).performClick()
        assertEquals("간편주문에 추가했습니다.", com.cylador.foodproapp.syvavia.ui.membership.alertOver(null))
        assertEquals(listOf("1001", "102,", "점심 라떼"), server.rows("simple_order").last().let { listOf(it[1], it[2], it[6]) })

        // back on the presets' page: listed, and ordered into the emptied cart
        cartScreen.finish()
        menus.finish()
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        // the list pulled down (the layout's refresh listener, as the widget calls it)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(page.binding.refreshLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        page.binding.executePendingBindings()
        assertTrue(page.binding.refreshLayout.isRefreshing)
        val listed = row(page, "점심 라떼", "카페라떼")
        listed.findViewById<View>(R.id.btn_simple_order_order).performClick()
        idleUntil { runBlocking { cart.getCartItems(member) }.map { it.itemId } == listOf(102) }
        assertFalse(page.binding.refreshLayout.isRefreshing)
    }
}
