package callback

/**
 * The back-press callback shared by many screens ([app.dispatch.GiftOrderSuccessComponent], its
 * kind picks the screen's back action) under the name the screens' Kotlin decompiles give it.
 */
typealias BackPressedHandler = app.dispatch.GiftOrderSuccessComponent
