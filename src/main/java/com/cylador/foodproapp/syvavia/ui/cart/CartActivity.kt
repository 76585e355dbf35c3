package com.cylador.foodproapp.syvavia.ui.cart

/** CartActivity as AddToCartCoroutine imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity. */
typealias CartActivity = com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity
