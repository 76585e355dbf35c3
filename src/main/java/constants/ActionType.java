package constants;

/**
 * Kind of a message of the main drawer's message list (the "type" of a push message row), as its
 * row (app.databinding.OrderStatusItemBinding) tells them apart: an order's state change gets the
 * order state's icon, a coupon, point, stamp or coupon stamp message the benefit icon, any other
 * the notice icon. Written for the build (the class is not in the decompile); the server's type strings
 * are not in the tree either: a type resolves to the constant of that name
 * ({@link resolver.TypeResolver#fromValue}).
 */
public enum ActionType {
    NONE,
    STATE_CHANGE,
    COUPON,
    POINT,
    STAMP,
    COUPON_STAMP
}
