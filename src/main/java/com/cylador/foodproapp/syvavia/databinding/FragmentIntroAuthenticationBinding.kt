package com.cylador.foodproapp.syvavia.databinding

/** The authentication step's binding (layout fragment_intro_authentication) under its layout's name. */
typealias FragmentIntroAuthenticationBinding = app.databinding.IntroAuthBinding
