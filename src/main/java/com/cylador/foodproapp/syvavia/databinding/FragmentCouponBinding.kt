package com.cylador.foodproapp.syvavia.databinding

/** FragmentCouponBinding as CouponFragment imports it: the class the build holds as app.databinding.CouponListBinding. */
typealias FragmentCouponBinding = app.databinding.CouponListBinding
