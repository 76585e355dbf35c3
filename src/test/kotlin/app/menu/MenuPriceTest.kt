/*
 * Builds Menu fixtures around menuItem and checks calcPrice, which returns a charge and a discount
 * for a place. It also checks limit, VisibleItem's price text and name, and divisionName. The
 * cases trace how a place's charge compares with the default, which options count, when package
 * discounts apply, and how sold-out flags decide the limit.
 */
package app.menu

import org.junit.Assert.assertEquals
import org.junit.Test

/** How a cart menu prices itself for a place (0 store, 1 takeout, 2 delivery) and how many can be ordered. */
class MenuPriceTest {
    /**
     * By default the charge is also the option's id, so different charges make different options;
     * status is MenuOption's second argument and decides whether the charge counts.
     */
    private fun option(charge: Int, status: Int = 0, id: Int = charge) =
        MenuOption(Option(id, 1, "shot", "shot", "", charge, 0, false, 0, false, false, false, false, id), status)

    private fun menu(item: MenuItem, ice: Int = 0, free: Boolean = false, options: List<MenuOption> = emptyList(),
                     packages: List<Menu> = emptyList(), id: Long = 1) =
        Menu(id, item, ice, free, true, options, packages, 0)

    /**
     * Rebuilds the result as a Kotlin Pair so it compares equal to the expected charge to
     * discount.
     */
    private fun price(menu: Menu, place: Int) = menu.calcPrice(place).let { it.first to it.second }

    @Test
    fun placePriceAboveTheDefaultIsChargedAndBelowItIsADiscount() {
        val latte = menuItem(id = 7, defaultHotCharge = 4000, takeoutHotCharge = 4500, storeHotCharge = 3800, deliveryHotCharge = 5000)
        assertEquals(4500 to 0, price(menu(latte), 1))
        // The store charge 3800 is below the default 4000, so the default is charged and the 200
        // gap becomes the discount. Takeout 4500 and delivery 5000 are above the default, so they
        // are charged as they are.
        assertEquals(4000 to 200, price(menu(latte), 0))
        assertEquals(5000 to 0, price(menu(latte), 2))
        // options in status 0 or 1 add their charge, others do not; the slot's discounts add up
        val withOptions = menu(latte, options = listOf(option(500), option(300, status = 1), option(700, status = 2)))
        withOptions.takeout.setMenuDiscount = 100
        withOptions.takeout.plusDiscount = 50
        // Takeout is 4500 + 500 + 300 = 5300, leaving out the status 2 option's 700, and the
        // discount is 100 + 50 = 150. The store gives 4000 + 500 + 300 = 4800 with only its 200
        // gap as discount, so the takeout slot's discounts do not carry over to place 0.
        assertEquals(5300 to 150, price(withOptions, 1))
        assertEquals(4800 to 200, price(withOptions, 0))
        // a free menu discounts its whole charge
        assertEquals(4500 to 4500, price(menu(latte, free = true), 1))
    }

    @Test
    fun icedAndTakeoutOnlyItemsPriceTheMatchingSide() {
        val ade = menuItem(iceItemType = 3, defaultHotCharge = 4000, defaultIceCharge = 4500,
            takeoutHotCharge = 4000, takeoutIceCharge = 5000, storeHotCharge = 4000, storeIceCharge = 4500)
        // iceItemType 3 with ice 1 takes the iced takeout charge of 5000, and ice 0 takes the hot
        // charge of 4000.
        assertEquals(5000 to 0, price(menu(ade, ice = 1), 1))
        assertEquals(4000 to 0, price(menu(ade, ice = 0), 1))
        // an item sold for takeout only (eatInStore 1) is priced as takeout when asked for the store
        val toGo = menuItem(eatInStore = 1, defaultHotCharge = 4000, takeoutHotCharge = 4200, storeHotCharge = 3000)
        // The takeout charge of 4200 is used instead of the store's 3000.
        assertEquals(4200 to 0, price(menu(toGo), 0))
    }

    @Test
    fun packageDiscountAppliesOnlyWhenEverySlotIsFilled() {
        fun part(charge: Int, id: Long) = menu(menuItem(defaultHotCharge = charge, takeoutHotCharge = charge, storeHotCharge = charge), id = id)
        val parts = listOf(part(6000, 2), part(6345, 3))
        // 15 % of 12345 is 1851, rounded down to 1800
        val percent = menuItem(packageMenu = true, packageCount = 2, packageDiscount = 2, packageSaleType = 15)
        // The package charge is the sum of its parts, 6000 + 6345 = 12345; packageDiscount 2 reads
        // packageSaleType as a percentage.
        assertEquals(12345 to 1800, price(menu(percent, packages = parts), 1))
        // With only one of the two slots filled there is no discount, and only the filled part's
        // 6000 is charged.
        assertEquals(6000 to 0, price(menu(percent, packages = parts.take(1)), 1))
        val fixed = menuItem(packageMenu = true, packageCount = 2, packageDiscount = 1, packageSaleType = 1000)
        // packageDiscount 1 takes packageSaleType as a fixed amount of 1000, and packageDiscount 3
        // applies no discount.
        assertEquals(12345 to 1000, price(menu(fixed, packages = parts), 1))
        val none = menuItem(packageMenu = true, packageCount = 2, packageDiscount = 3, packageSaleType = 1000)
        assertEquals(12345 to 0, price(menu(none, packages = parts), 1))
    }

    @Test
    fun limitIsZeroWhenSoldOutElseTheStockOrUnlimited() {
        // Only the sold-out flag of the served side matters: a hot item that is sold out but
        // served iced falls back to stockCount 5, and with stockCount 0 the limit is
        // Int.MAX_VALUE.
        assertEquals(0, menu(menuItem(hotSoldOut = true, stockCount = 5), ice = 0).limit)
        assertEquals(5, menu(menuItem(hotSoldOut = true, stockCount = 5), ice = 1).limit)
        assertEquals(0, menu(menuItem(iceSoldOut = true), ice = 1).limit)
        assertEquals(Int.MAX_VALUE, menu(menuItem(iceSoldOut = true), ice = 0).limit)
    }

    @Test
    fun menuRowShowsTheGroupedPriceRangeAndTheIcedName() {
        val ade = menuItem(name = "레몬에이드", iceItemType = 3, defaultHotCharge = 4000, defaultIceCharge = 14500,
            takeoutHotCharge = 4000, takeoutIceCharge = 14500, storeHotCharge = 4000, storeIceCharge = 14500,
            deliveryHotCharge = 4000, deliveryIceCharge = 14500)
        // Without the grouped flag the text is the range from the hot to the iced charge, with
        // thousands separators; with it, only the iced 14,500 is shown, and subName gains the iced
        // prefix.
        assertEquals("4,000~14,500", VisibleItem(ade, 1, false).getIceText(1))
        assertEquals("14,500", VisibleItem(ade, 1, true).getIceText(1))
        assertEquals("아이스 레몬에이드", VisibleItem(ade, 1, true).subName)
        // without a translated name the division is labelled in Korean (AppHelper.toDivisionName)
        assertEquals("커피", menuItem(division = "Coffee").divisionName)
    }
}
