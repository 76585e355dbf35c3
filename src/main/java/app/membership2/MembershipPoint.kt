package app.membership2

/** MembershipPoint as PointChargeViewModel imports it: the class the build holds as charge.PointCharge. */
typealias MembershipPoint = charge.PointCharge
