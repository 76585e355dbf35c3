package com.cylador.foodproapp.syvavia.ui.menu.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMenuCardBinding
import app.databinding.TitleRecyclerBinding
import app.dialog.MenuItemHolder
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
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

/**
 * The menu detail's recommended sections in the started app: the chosen store's recommendations
 * (the stand-in's "recommend" rows) under the menu, less the menu shown, as menu cards
 * (CountableItemAdapter, MenuItemHolder); a card tapped shows its menu on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class MenuDetailRecommendTest {

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The sections' cards as laid out: the section's title binding and its cards' bindings. */
    private fun MenuDetailActivity.sections(): List<Pair<TitleRecyclerBinding, List<ItemMenuCardBinding>>> {
        val list = binding.lvRecommendAddOns.laidOut()
        return (0 until list.adapter!!.itemCount).map { position ->
            val holder = list.findViewHolderForAdapterPosition(position) as RecommendViewHolder
            val cards = holder.binding.recyclerView.laidOut()
            holder.binding as TitleRecyclerBinding to (0 until cards.adapter!!.itemCount)
                .map { (cards.findViewHolderForAdapterPosition(it) as MenuItemHolder).binding as ItemMenuCardBinding }
        }
    }

    @Test
    fun theStoresRecommendationsShowUnderTheMenuAndACardShowsItsMenu() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1001, 1)
        runBlocking { app.cart!!.deleteMenus(app.orderRepository.loginFlow.value, app.cart!!.getCartItems(app.orderRepository.loginFlow.value)) }
        // the store's menus and recommendations, as the menu screen loads them before a menu is opened
        assertNotNull(runBlocking { app.loadMenuItems(1001, false) })
        val intent = Intent(activity, MenuDetailActivity::class.java)
            .putExtra("ORDER_TYPE", "Basic").putExtra("ID", 101).putExtra("ICE", -1)
        val screen = Robolectric.buildActivity(MenuDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { screen.binding.nameText.text.toString() == "아메리카노" }
        idleUntil { screen.binding.lvRecommendAddOns.adapter!!.itemCount == 1 }

        // store 1001's one recommendation, 201 and 102, with neither sold out
        val (title, cards) = screen.sections().single()
        assertEquals("오늘의 추천", title.mTitle.text.toString())
        assertEquals(listOf("치즈케이크", "카페라떼"), cards.map { it.titleText.text.toString() })

        // a cheesecake chosen with the americano (the card's plus, shown with a store chosen): counted on
        // its card and in the total, and it goes into the cart with the americano; its minus takes it away
        idleUntil { screen.binding.totalText.text.toString() == "3,000원" }
        idleUntil { screen.sections().single().second[0].countLayout.visibility == View.VISIBLE }
        // (its minus and plus show their signs, not two like grey circles, on 48dp squares: they were 40dp)
        val signs = screen.sections().single().second[0].let { listOf(it.decreaseView, it.iconView) }
        assertEquals(listOf(com.cylador.foodproapp.syvavia.R.drawable.ic_minus_ctl, com.cylador.foodproapp.syvavia.R.drawable.ic_plus_ctl),
            signs.map { shadowOf((it as android.widget.ImageView).drawable).createdFromResId })
        assertEquals(true, signs.all { it.width >= 48 * it.resources.displayMetrics.density && it.height >= 48 * it.resources.displayMetrics.density })
        screen.sections().single().second[0].iconView.performClick()
        idleUntil { screen.binding.totalText.text.toString() == "8,500원" }
        assertEquals("1", screen.sections().single().second[0].mQuantityText.text.toString())
        screen.sections().single().second[0].decreaseView.performClick()
        idleUntil { screen.binding.totalText.text.toString() == "3,000원" }
        screen.sections().single().second[0].iconView.performClick()
        idleUntil { screen.binding.totalText.text.toString() == "8,500원" }
        screen.binding.cartButton.performClick()
        val member = app.orderRepository.loginFlow.value
        idleUntil { runBlocking { app.cart!!.getCartItems(member) }.size == 2 }
        assertEquals(listOf(101, 201), runBlocking { app.cart!!.getCartItems(member) }.map { it.itemId }.sorted())

        // the cheesecake's card tapped: the screen shows the cheesecake, and its recommendations
        // the latte only
        screen.sections().single().second[0].mLayout2.performClick()
        idleUntil { screen.binding.nameText.text.toString() == "치즈케이크" }
        idleUntil { screen.sections().singleOrNull()?.second?.map { it.titleText.text.toString() } == listOf("카페라떼") }
        assertEquals(201, screen.viewModel.selectedIdFlow.value)
    }

    /** A card tapped shows its menu without the options chosen for the menu shown before. */
    @Test
    fun aCardTappedShowsItsMenuWithoutThePreviousMenusOptions() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1001, 1)
        val member = app.orderRepository.loginFlow.value
        runBlocking { app.cart!!.deleteMenus(member, app.cart!!.getCartItems(member)) }
        assertNotNull(runBlocking { app.loadMenuItems(1001, false) })
        val intent = Intent(activity, MenuDetailActivity::class.java)
            .putExtra("ORDER_TYPE", "Basic").putExtra("ID", 101).putExtra("ICE", -1)
        val screen = Robolectric.buildActivity(MenuDetailActivity::class.java, intent).setup().get()
        idleUntil { screen.binding.lvRecommendAddOns.adapter!!.itemCount == 1 && screen.viewModel.optionsFlow.value?.isNotEmpty() == true }
        // the americano with a shot (its option row's click)
        screen.onQuantityChanged(1, 11)
        idleUntil { screen.binding.totalText.text.toString() == "3,500원" }
        // the cheesecake's card tapped: its own price, and into the cart without the shot
        screen.sections().single().second[0].mLayout2.performClick()
        idleUntil { screen.binding.nameText.text.toString() == "치즈케이크" && screen.binding.totalText.text.toString() == "5,500원" }
        screen.binding.cartButton.performClick()
        idleUntil { runBlocking { app.cart!!.getCartItems(member) }.size == 1 }
        val row = runBlocking { app.cart!!.getCartItems(member) }.single()
        assertEquals(201, row.itemId)
        assertEquals(false, "11" in row.joinOptionIds.split(";"))
    }

    /** A menu opened before its store's menus are loaded shows no menu and no recommendations (and doesn't fail). */
    @Test
    fun aMenuOpenedBeforeItsStoresMenusAreLoadedShowsNone() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1002, 1)
        val intent = Intent(activity, MenuDetailActivity::class.java)
            .putExtra("ORDER_TYPE", "Basic").putExtra("ID", 202).putExtra("ICE", -1)
        val screen = Robolectric.buildActivity(MenuDetailActivity::class.java, intent).setup().get()
        // the detail's load answered (with none)
        var answered = false
        screen.viewModel.menuDetailFlow.observeForever { answered = true }
        idleUntil { answered }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.viewModel.selectedMenu.value)
        assertEquals("", screen.binding.nameText.text.toString())
        assertEquals(0, screen.binding.lvRecommendAddOns.adapter!!.itemCount)
    }
}
