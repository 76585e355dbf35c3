package z6;

/**
 * Action that the main screen carries out when it is opened with one (by name, in the intent
 * extra "ActionKey_NAME", with its arguments in "ActionKey_ARGUMENT"): from a push, a web page
 * link or another screen. MainActivity calls it MainAction.
 *
 * The order matters: MainActivity switches on the ordinal, and a push notification's id is the
 * ordinal plus 10. Constants that no caller names are kept under placeholder names (Unnamed*) or
 * a name describing what MainActivity does for them, so that the ordinals stay in place.
 */
public enum MainTab {
    None,               // 0: nothing to do
    Logout,             // 1
    IssueCoupon,        // 2: coupons reloaded, coupon tab of membership
    Calendar,           // 3
    LeaveMember,        // 4
    TodayMenu,          // 5
    Message,            // 6: alert with the message of ValueKey_STRING
    Home,               // 7: home tab
    Stamp,              // 8: membership tab 0
    Coupon,             // 9: membership tab 1
    Point,              // 10: membership tab 2
    Menu,               // 11: menu screen of the division in ValueKey_STRING
    Story,              // 12
    Event,              // 13: event screen of ValueKey_ID
    More,               // 14: more tab
    OpenAlarm,          // 15: opens the drawer
    CloseAlarm,         // 16: closes the drawer
    Unnamed17,          // 17
    SimpleOrder,        // 18: order settings, simple-order tab
    Qna,                // 19: 1:1 inquiry page
    Evaluation,         // 20: evaluation dialog of the order in ValueKey_ID
    DeliveryOrder,      // 21: order settings, delivery tab
    Unnamed22,          // 22
    Rcp,                // 23: order detail of ValueKey_ID, else the history tab
    ChargePoint,        // 24: point charge screen
    Unnamed25,          // 25: runs a task for the string id in ValueKey_ID
    ManageSharePoint,   // 26: point register screen
    Cart,               // 27: cart
    OrderStore,         // 28: order settings, store tab
    MyStore,            // 29: order settings, my stores
    PeachGrownFcm,      // 30
    PeachGrownMain,     // 31
    WeatherCoupon,      // 32
    BadgeComplete,      // 33
    BadgeQuestDetail,   // 34
    Profile,            // 35
    Config,             // 36: more tab, then the settings screen
    MyStoreTab,         // 37: store tab showing my stores
    GiftKakao,          // 38: gift screen, ValueKey_Int 1 (page 1: Kakao gift menus)
    GiftPoint,          // 39: gift screen, ValueKey_Int 0 (page 0: mobile gift certificates)
    CreditCardManagement, // 40: more tab, then the card screen
    FranchiseEstimate,  // 41: franchise estimate page in the browser
    Ranking,            // 42: purchase ranking page
    NewMenuCoupon       // 43
}
