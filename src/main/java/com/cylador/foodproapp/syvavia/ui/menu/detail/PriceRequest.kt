package com.cylador.foodproapp.syvavia.ui.menu.detail

import app.menu.Option
import app.menu.VisibleItem

/**
 * What the price of the detail screen is computed from (AppRepository.calculatePrice): the menu
 * and temperature, the quantity, the options chosen, the extras, and the menus added alongside.
 * Compared by value, so the same inputs are not computed twice.
 */
data class PriceRequest(
    val selection: MenuSelection,
    val quantity: Int,
    val options: List<Option>,
    val extras: List<Any>,
    val cartVisibleItems: List<VisibleItem>,
    val hiddenItems: List<VisibleItem>,
)
