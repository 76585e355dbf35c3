package com.cylador.foodproapp.syvavia.databinding

/** ActivityCardBinding as CardActivity imports it: the class the build holds as app.databinding.CardActivityBinding. */
typealias ActivityCardBinding = app.databinding.CardActivityBinding
