package vc;

/**
 * Type of a push message (the "sType" of the push data, of a push-message list item and of a web
 * page's open request). FcmPushHandler.resolveAction and WebJsCallHandler switch on the ordinal, so
 * the order of the constants matters; each is named from what those switches do with it.
 *
 * The server's type strings are not in the tree: a type resolves to the constant of that name.
 */
public enum TypeResolver {
    None,               // 0: unknown or empty type; the message text (if any) is shown instead
    OrderHistory,       // 1: web: order detail of sValue1, else the order history tab
    Rcp,                // 2: push: order (Rcp) tab with the order id and a value
    Stamp,              // 3: stamp tab
    IssueCoupon,        // 4: push: coupon issue screen without an id
    Coupon,             // 5: push: issue screen of the coupon id, else the coupon tab; web: coupon tab
    Point,              // 6: point tab
    Event,              // 7: push: event screen
    Event2,             // 8: push: event screen (same action as 7)
    Event3,             // 9: push: event screen (same action as 7)
    TodayMenu,          // 10: push: today's menu of the menu id
    Qna,                // 11: 1:1 inquiry
    Calendar,           // 12: push: calendar
    Evaluation,         // 13: evaluation of the order id
    ManageSharePoint,   // 14: push: point register screen
    Story,              // 15: push: official story
    PeachGrown,         // 16: push: peach-grown screen of the id (ValueKey_Int 0)
    PeachGrown2,        // 17: push: peach-grown screen without an id (ValueKey_Int 1)
    WeatherCoupon,      // 18: push: weather coupon of a type and event id
    BadgeComplete,      // 19: push: completed badge
    BadgeQuestDetail,   // 20: push: badge quest detail
    NewMenuCoupon;      // 21: push: new-menu coupon of a type and event id

    /** The type named by sType; None for a null, empty or unknown type. */
    public static TypeResolver resolve(String sType) {
        if (sType != null) {
            for (TypeResolver type : values()) {
                if (type.name().equals(sType)) {
                    return type;
                }
            }
        }
        return None;
    }
}
