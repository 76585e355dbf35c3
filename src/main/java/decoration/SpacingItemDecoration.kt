package decoration

/** SpacingItemDecoration as GiftMenuFragment imports it: the class the build holds as app.ui.divider.SpacingItemDecoration. */
typealias SpacingItemDecoration = app.ui.divider.SpacingItemDecoration
