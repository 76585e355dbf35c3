package back

/** BackDispatchCallback as NormalStoreResultFragment, StoreSearchWordActivity import it: the class the build holds as app.dispatch.GiftOrderSuccessComponent. */
typealias BackDispatchCallback = app.dispatch.GiftOrderSuccessComponent
