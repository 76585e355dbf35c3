package com.cylador.foodproapp.syvavia.databinding

/** FragmentPointBinding as PointFragment imports it: the class the build holds as app.databinding.MembershipPointBinding. */
typealias FragmentPointBinding = app.databinding.MembershipPointBinding
