package home.model;

/**
 * Kind of a custom home card (see HomeCustom.getType). The order is the server's sequence number
 * (ContentTypeParser): 1 order status, 2 coupon, 3 simple order, 4 and 5 store cards, 6 menu;
 * code that loads the rows (PositionUpdater) and builds the cards (HomeViewModel) branches on
 * these ordinals, so keep the order.
 */
public enum HomeCustomType {
    None,
    OrderStatus,
    Coupon,
    SimpleOrder,
    MyStore,
    FrequencyStore,
    Menu
}
