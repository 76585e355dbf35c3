package com.cylador.foodproapp.syvavia.ui.menu.detail

import app.menu.MenuItem

/** The menu whose price the detail screen computes, at temperature [ice] (0 hot, 1 iced). */
data class MenuSelection(val item: MenuItem, val ice: Int)
