package com.cylador.foodproapp.syvavia.ui.menu.cart

/**
 * The name CartViewModel's init gives the cart's LiveData sources: the decompiled [CartLambda2]
 * (kind 0 loads the cart's menus for a LoadParameter of the order setting and the cart rows, kind 1
 * asks for a new charge for the menus).
 */
typealias CartSourceCallback = CartLambda2
