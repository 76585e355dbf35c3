package app.order

// Test fixture: builds an Rcp through its full constructor with only the named fields set
// (the others take their plain defaults; bit 0x80000 gives deliveryPosition its default).
fun rcp(
    id: Int = 0,
    customerId: Int = 0,
    joinItemIds: String = "",
    joinItemNames: String = "",
    count: Int = 0,
    charge: Int = 0,
    joinOptionIds: String = "",
    state: Int = 0,
    dateRcp: String = "",
    dateConfirmation: String = "",
    dateComplete: String = "",
    dateTakeout: String = "",
    dateCancel: String = "",
    joinIce: String = "",
    rcpType: Int = 0,
    deliveryCharge: Int = 0,
    joinCharge: String = "",
    joinChargeDis: String = "",
    eatInStore: Int = 0,
    joinOptionCharge: String = "",
    joinChargeDisReason: String = "",
    joinChargeDisDetail: String = "",
    spidorState: Int = 0,
    joinPackageIds: String = "",
    joinAllianceCouponIds: String = "",
    arriveMinute: Int = 0,
    delayCoupon: Int = 0,
    hasReceipt: Boolean = false,
    hasCashReceipt: Boolean = false,
    fcode: Int = 0,
): Rcp = Rcp(
    id, 0, customerId, joinItemIds, joinItemNames, count, charge, joinOptionIds, state, dateRcp, dateConfirmation, dateComplete, dateTakeout, dateCancel, joinIce, rcpType, "", "", "", null, deliveryCharge, "", "", 0, fcode, joinCharge, joinChargeDis, "", false, 0, eatInStore, joinOptionCharge, joinChargeDisReason, joinChargeDisDetail, 0, false, "", "", "", "", 0, "", "", false, "", "", spidorState, joinPackageIds, joinAllianceCouponIds, "", "", "", "", "", "", 0, "", false, arriveMinute, delayCoupon, hasReceipt, hasCashReceipt, 0x80000, 0
)
