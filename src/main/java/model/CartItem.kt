package model

import app.menu.MenuItem

/** A menu that the menu detail screen offers to put into the cart, as it reads it ([menu]). */
data class CartItem(val menu: MenuItem)
