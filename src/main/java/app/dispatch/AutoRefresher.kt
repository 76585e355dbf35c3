package app.dispatch

/** AutoRefresher as DeliveryStoreResultFragment imports it: the class the build holds as app.dispatch.GiftOrderSuccessComponent. */
typealias AutoRefresher = app.dispatch.GiftOrderSuccessComponent
