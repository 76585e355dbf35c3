package com.cylador.foodproapp.syvavia.databinding

/** ActivityPointChargeBinding as PointChargeActivity imports it: the class the build holds as app.databinding.PointChargeBinding. */
typealias ActivityPointChargeBinding = app.databinding.PointChargeBinding
