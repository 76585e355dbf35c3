package z6

/** DateFormats as Coupon and CashReceipt import it: the class the build holds as common.DateFormats. */
typealias DateFormats = common.DateFormats
