package com.cylador.foodproapp.syvavia.databinding

/** DialogFragmentOptionChangeBinding as CartOptionDialogFragment imports it: the class the build holds as app.databinding.CartOptionBinding. */
typealias DialogFragmentOptionChangeBinding = app.databinding.CartOptionBinding
