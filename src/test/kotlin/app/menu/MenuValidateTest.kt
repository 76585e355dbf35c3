package app.menu

import org.junit.Assert.assertEquals
import org.junit.Test

/** Whether a menu may go into the cart as chosen: temperature, package slots, pending option changes, item state. */
class MenuValidateTest {
    private fun option(id: Int, status: Int) =
        MenuOption(Option(id, 1, "shot", "shot", "", 500, 0, false, 0, false, false, false, false, id), status)

    private fun menu(item: MenuItem, ice: Int = 0, options: List<MenuOption> = emptyList(),
                     packages: List<Menu> = emptyList(), exists: Boolean = true) =
        Menu(1, item, ice, false, exists, options, packages, 0)

    @Test
    fun requiredOptionLeftOpenOrOptionToRemoveRefusesTheMenu() {
        val latte = menuItem(id = 7, defaultHotCharge = 4000)
        assertEquals(0, menu(latte, options = listOf(option(1, 0))).validate(false, false))
        // status 1: an option the menu still needs; status 2: one the store no longer offers
        assertEquals(300, menu(latte, options = listOf(option(1, 0), option(2, 1))).validate(false, false))
        assertEquals(301, menu(latte, options = listOf(option(3, 2))).validate(false, false))
        assertEquals(300, menu(latte, options = listOf(option(3, 2), option(2, 1))).validate(false, false))
        // the stock check skips the option states and asks only the item
        assertEquals(0, menu(latte, options = listOf(option(2, 1))).validate(false, true))
    }

    @Test
    fun temperatureAndItemStateDecideAPlainMenu() {
        val ade = menuItem(iceItemType = 3)
        assertEquals(100, menu(ade, ice = 2).validate(false, false))
        assertEquals(100, menu(ade, ice = -1).validate(false, false))
        assertEquals(0, menu(ade, ice = 1).validate(false, false))
        assertEquals(3, menu(menuItem(iceItemType = 3, iceSoldOut = true, hotSoldOut = true), ice = 1).validate(false, false))
    }

    @Test
    fun packageNeedsEveryDeclaredSlotFilledWithValidMenus() {
        val set = menuItem(packageMenu = true, packageCount = 2)
        val part = menu(menuItem(id = 2))
        assertEquals(0, menu(set, packages = listOf(part, part)).validate(false, false))
        assertEquals(102, menu(set).validate(false, false))
        assertEquals(103, menu(set, packages = listOf(part)).validate(false, false))
        assertEquals(104, menu(set, packages = listOf(part, menu(menuItem(id = 3), ice = 2))).validate(false, false))
        // a slot whose menu no longer exists makes the whole tree invalid
        assertEquals(101, menu(set, packages = listOf(part, menu(menuItem(id = 3), exists = false))).validate(false, false))
        // a plain item carrying package slots is refused
        assertEquals(105, menu(menuItem(id = 4), packages = listOf(part)).validate(false, false))
    }
}
