package com.cylador.foodproapp.syvavia.databinding

/** ActivityPrivateConfirmBinding as PrivateConfirmActivity imports it: the class the build holds as app.databinding.WebViewDialogBinding. */
typealias ActivityPrivateConfirmBinding = app.databinding.WebViewDialogBinding
