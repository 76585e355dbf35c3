package com.cylador.foodproapp.syvavia.ui.intro.auth

/** The authentication step's view model under the name its fragment's decompile gives it. */
typealias IntroAuthenticationViewModel = AuthViewModel
