package com.cylador.foodproapp.syvavia.databinding

/** DialogFragmentPointAboutBinding as PointAboutFragment imports it: the class the build holds as app.databinding.MembershipAboutBinding. */
typealias DialogFragmentPointAboutBinding = app.databinding.MembershipAboutBinding
