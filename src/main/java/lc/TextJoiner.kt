package lc

/** TextJoiner as Address, Banner, Coupon, ScreenAnalyticsLog and StoryActivity import it: the class the build holds as app.core2.TextJoiner. */
typealias TextJoiner = app.core2.TextJoiner
