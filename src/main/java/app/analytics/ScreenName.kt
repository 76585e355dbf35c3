package app.analytics

/**
 * Sub category (screen) of a screen log. As with [OrderCategory], the constant's name is sent and
 * [None] is sent as an empty string.
 */
enum class ScreenName {
    None,
    List,
    Cart,
    Charge,
    Register,
    CouponGift,
    SelectCouponGift,
    PointGift,
    ReceivePointGift,
    SendPointGift,
    MenuDetail,
    MenuList,
    OrderConfirm,
    SelectStore,
}
