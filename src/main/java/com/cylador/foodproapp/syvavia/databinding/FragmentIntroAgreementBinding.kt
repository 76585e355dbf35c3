package com.cylador.foodproapp.syvavia.databinding

/**
 * FragmentIntroAgreementBinding as IntroAgreementFragment imports it: the agreement step's data
 * binding, which the decompile holds as app.databinding.IntroAgreementBinding (its layout,
 * fragment_intro_agreement, bound by IntroAgreementBinding2 through DataBinderMapperImpl).
 */
typealias FragmentIntroAgreementBinding = app.databinding.IntroAgreementBinding
