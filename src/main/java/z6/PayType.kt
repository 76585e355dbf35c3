package z6

/** PayType as PointChargeViewModel imports it: the class the build holds as model.PayType. */
typealias PayType = model.PayType
