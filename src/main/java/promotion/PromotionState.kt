package promotion

/** PromotionState as HomeViewModel imports it: the class the build holds as app.membership2.Benefit. */
typealias PromotionState = app.membership2.Benefit
