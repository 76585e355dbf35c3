package com.cylador.foodproapp.syvavia.databinding

/** ActivityMenuBinding as MenuActivity imports it: the class the build holds as app.databinding.MenuActivityBinding. */
typealias ActivityMenuBinding = app.databinding.MenuActivityBinding
