package com.cylador.foodproapp.syvavia.databinding

/** DialogFragmentNicePayAgreementBinding as NicePayAgreementFragment imports it: the class the build holds as app.databinding.PointAgreementBinding. */
typealias DialogFragmentNicePayAgreementBinding = app.databinding.PointAgreementBinding
