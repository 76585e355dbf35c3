package com.cylador.foodproapp.syvavia.ui.menu.detail

import android.content.Intent
import android.os.Looper
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.address.AppRepository
import app.menu.ItemLoad
import app.menu.menuItem
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.laidOut
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The menu detail's nutrition button opens the menu's nutrition sheet: the stand-in's nutrient
 * rows of the menu (d2md_syvavia_select_menu_ingredient) summed by name and unit, calories first,
 * for the temperature chosen, and the menu's allergies (the latte's sheet from the app's start).
 */
@RunWith(RobolectricTestRunner::class)
class NutritionSheetTest {

    /** The detail of [menu] at store 1001 opened as the menu lists open it, its nutrition sheet opened by its button. */
    private fun openSheet(activity: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity, menu: app.menu.MenuItem, ice: Int): NutritionFragment {
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1001, 1)
        AppRepository.loadItems(app, ItemLoad(1001, false, listOf(menu), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
        val intent = Intent(activity, MenuDetailActivity::class.java)
            .putExtra("ORDER_TYPE", "Basic").putExtra("ID", menu.id).putExtra("ICE", ice)
        val screen = Robolectric.buildActivity(MenuDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { screen.binding.nameText.text.toString() == menu.name && screen.viewModel.selectedDateFlow.value!!.size == 2 }
        screen.binding.nutritionLayout.performClick()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("NutritionFragment")?.view != null }
        return screen.supportFragmentManager.findFragmentByTag("NutritionFragment") as NutritionFragment
    }

    /** The nutrient cells of the sheet's grid, laid out as shown. */
    private fun NutritionFragment.cells(): List<String> {
        val grid = requireView().findViewById<RecyclerView>(R.id.recycler_calorie)
        laidOut(grid)
        return texts(grid)
    }

    @Test
    fun theNutritionButtonShowsTheMenusNutrientsForTheTemperatureChosen() = withStandInApp { server, intro ->
        // the latte's detail as the member reaches it from the app's start, its nutrients loaded with the menu
        val (_, detail) = openLatteFromTheStart(server, intro)
        idleUntil { detail.viewModel.selectedDateFlow.value?.size == 2 }
        detail.binding.nutritionLayout.performClick()
        idleUntil { detail.supportFragmentManager.findFragmentByTag("NutritionFragment")?.view != null }
        val sheet = detail.supportFragmentManager.findFragmentByTag("NutritionFragment") as NutritionFragment
        val hot = sheet.requireView().findViewById<CheckedTextView>(R.id.tab_left)
        val iced = sheet.requireView().findViewById<CheckedTextView>(R.id.tab_right)
        assertEquals(listOf("HOT", "ICED"), listOf(hot.text.toString(), iced.text.toString()))
        assertEquals("우유, 대두", sheet.requireView().findViewById<TextView>(R.id.text_allergy).text.toString())
        // the amounts of the temperature chosen on the detail: calories once for the menu, each nutrient with its unit
        val hotCells = listOf("열량(kcal)", "180", "나트륨(mg)", "115.00", "당류(g)", "12.00")
        val icedCells = listOf("열량(kcal)", "130", "나트륨(mg)", "85.50", "당류(g)", "9.00")
        assertEquals(detail.intent.getIntExtra("ICE", 0) == 1, iced.isChecked)
        idleUntil { sheet.cells() == if (iced.isChecked) icedCells else hotCells }

        // the other tab shows the other amounts
        val wasIced = iced.isChecked
        (if (wasIced) hot else iced).performClick()
        idleUntil { sheet.cells() == if (wasIced) hotCells else icedCells }
        assertTrue(iced.isChecked != wasIced && hot.isChecked == wasIced)
        // its close button closes it
        val manager = sheet.parentFragmentManager
        sheet.requireView().findViewById<TextView>(R.id.btn_close).performClick()
        idleUntil { manager.findFragmentByTag("NutritionFragment") == null }
    }

    @Test
    fun aHotOnlyMenuShowsOneTabWithTheRowsOfANutrientSummed() = withStandInApp { _, activity ->
        // the cheesecake comes hot only; its two sugar rows are one nutrient
        val sheet = openSheet(activity, menuItem(id = 201, name = "치즈케이크", iceItemType = 1), 0)
        idleUntil { sheet.cells() == listOf("열량(kcal)", "420", "당류(g)", "25.50") }
        assertEquals("HOT ONLY", sheet.requireView().findViewById<CheckedTextView>(R.id.tab_left).text.toString())
        assertTrue(!sheet.requireView().findViewById<CheckedTextView>(R.id.tab_right).isShown)
        assertEquals("우유, 밀, 계란", sheet.requireView().findViewById<TextView>(R.id.text_allergy).text.toString())
    }
}
