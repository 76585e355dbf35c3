package handlers

/** MainBackPressedCallback as MainActivity imports it: the class the build holds as app.dispatch.GiftOrderSuccessComponent. */
typealias MainBackPressedCallback = app.dispatch.GiftOrderSuccessComponent
