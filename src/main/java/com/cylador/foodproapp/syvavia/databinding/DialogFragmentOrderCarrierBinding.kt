package com.cylador.foodproapp.syvavia.databinding

/** DialogFragmentOrderCarrierBinding as OrderCarrierFragment imports it: the class the build holds as app.databinding.CarrierBindingBase. */
typealias DialogFragmentOrderCarrierBinding = app.databinding.CarrierBindingBase
