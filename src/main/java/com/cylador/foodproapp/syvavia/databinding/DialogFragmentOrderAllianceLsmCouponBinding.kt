package com.cylador.foodproapp.syvavia.databinding

/** DialogFragmentOrderAllianceLsmCouponBinding as AllianceCouponFragment imports it: the class the build holds as app.databinding.CouponAllianceBinding. */
typealias DialogFragmentOrderAllianceLsmCouponBinding = app.databinding.CouponAllianceBinding
