package app.analytics

/**
 * Main category of a screen log (com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog).
 * The constant's name is what the log sends, so renaming a constant changes the logged keys;
 * [None] is sent as an empty string.
 */
enum class OrderCategory {
    None,
    Login,
    SignUp,
    LeaveMember,
    Home,
    Stamp,
    Coupon,
    Point,
    Store,
    Rcp,
    More,
    Order,
    SimpleOrder,
    DeliveryOrder,
    MenuGift,
    FingerChoice,
    Settings,
}
