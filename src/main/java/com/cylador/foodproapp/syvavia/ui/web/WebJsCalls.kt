package com.cylador.foodproapp.syvavia.ui.web

import kotlinx.coroutines.CoroutineScope

/**
 * The web page's JS bridge results (WebActivity.AndroidJavaBridge) run as the coroutine
 * [WebJsCallHandler] is: 0 opens the screen the page asks for, 1 the bill key, 2 the NICE
 * payment, 3 the identification.
 */
@Suppress("UNCHECKED_CAST")
internal fun jsCall(handler: WebJsCallHandler): suspend CoroutineScope.() -> Unit =
    handler as suspend CoroutineScope.() -> Unit
