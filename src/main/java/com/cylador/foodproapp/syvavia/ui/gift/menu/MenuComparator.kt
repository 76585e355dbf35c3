package com.cylador.foodproapp.syvavia.ui.gift.menu

import app.menu.MenuOption

/**
 * Orders menu options by [kind]: 8, the options of an order line as the menu lists them (by their
 * option's type, then id), as the home's recent take-outs show them.
 */
class MenuComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        check(kind == 8) { "MenuComparator kind $kind" }
        val first = (a as MenuOption).option
        val second = (b as MenuOption).option
        return compareValuesBy(first, second, { it.type }, { it.id })
    }
}
