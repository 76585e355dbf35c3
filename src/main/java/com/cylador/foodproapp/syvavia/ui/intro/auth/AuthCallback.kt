package com.cylador.foodproapp.syvavia.ui.intro.auth

/**
 * The authentication step's dialog and observer callbacks ([IntroAuthCallback], chosen by index)
 * under the name the fragment's decompile gives them.
 */
typealias AuthCallback = IntroAuthCallback
