package app.menu

// Test fixture: builds a MenuItem through its full constructor with only the named fields set.
fun menuItem(
    id: Int = 0,
    name: String = "",
    iceItemType: Int = 0,
    userOption: String = "",
    division: String = "",
    iceImage: String = "",
    hotImage: String = "",
    iceThumbnail: String = "",
    hotThumbnail: String = "",
    defaultIceCharge: Int = 0,
    defaultHotCharge: Int = 0,
    takeoutIceCharge: Int = 0,
    takeoutHotCharge: Int = 0,
    storeIceCharge: Int = 0,
    storeHotCharge: Int = 0,
    deliveryIceCharge: Int = 0,
    deliveryHotCharge: Int = 0,
    iceSoldOut: Boolean = false,
    hotSoldOut: Boolean = false,
    stockCount: Int = 0,
    packageMenu: Boolean = false,
    packageCount: Int = 0,
    packageSaleType: Int = 0,
    packageDiscount: Int = 0,
    eatInStore: Int = 0,
    kakaoGiftUrl: String = "",
    defaultOption: String = "",
    todayNotSale: Boolean = false,
    giftCert: Boolean = false,
): MenuItem = MenuItem(
    0, id, name, "", "", defaultOption, iceItemType, userOption, division, "", "", "", 0, iceImage, hotImage, iceThumbnail, hotThumbnail, defaultIceCharge, defaultHotCharge, takeoutIceCharge, takeoutHotCharge, storeIceCharge, storeHotCharge, deliveryIceCharge, deliveryHotCharge, iceSoldOut, hotSoldOut, todayNotSale, "", "", 0, "", "", 0, "", "", "", false, false, false, false, false, 0, 0, 0, "", 0, false, false, 0, 0, "", "", "", false, false, 0, "", "", stockCount, giftCert, packageMenu, "", packageCount, packageSaleType, packageDiscount, false, eatInStore, "", kakaoGiftUrl, "", "", "", "", false, false, "", "", "", "", "", false, 0, 0, 0
)
