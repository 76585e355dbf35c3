package home.model;

/** Kind of a custom home card (see HomeCustom.getType). */
public enum HomeCustomType {
    Menu,
    Coupon,
    OrderStatus,
    SimpleOrder,
    Store
}
