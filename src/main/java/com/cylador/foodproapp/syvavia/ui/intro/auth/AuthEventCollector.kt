package com.cylador.foodproapp.syvavia.ui.intro.auth

/**
 * The authentication step's collectors ([IntroAuthStateCollector]: 0 the login results, 1 the
 * stored phone number) under the name the fragment's decompile gives them, as the suspend function
 * that collectLatest takes (the Java suspend lambda is one at run time).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> AuthEventCollector(fragment: IntroAuthenticationFragment, classId: Int): suspend (T) -> Unit =
    IntroAuthStateCollector(fragment, null, classId) as suspend (T) -> Unit
