package payment

/** LinkType as PointChargeActivity imports it: the class the build holds as charge.PointCharge. */
typealias LinkType = charge.PointCharge
