package com.cylador.foodproapp.syvavia.databinding

/** ActivityPointExpiredBinding as PointExpiredActivity imports it: the class the build holds as app.databinding.ListScreenBinding. */
typealias ActivityPointExpiredBinding = app.databinding.ListScreenBinding
