package app.dispatch

/** BackCallback as StoryActivity imports it: the class the build holds as app.dispatch.GiftOrderSuccessComponent. */
typealias BackCallback = app.dispatch.GiftOrderSuccessComponent
