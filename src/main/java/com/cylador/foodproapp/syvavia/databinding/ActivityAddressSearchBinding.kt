package com.cylador.foodproapp.syvavia.databinding

/** ActivityAddressSearchBinding as AddressSearchActivity imports it: the class the build holds as app.databinding.AddressSearchBinding. */
typealias ActivityAddressSearchBinding = app.databinding.AddressSearchBinding
