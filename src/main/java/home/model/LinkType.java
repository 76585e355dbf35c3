package home.model;

/** Where a home card or shortcut leads when tapped. */
public enum LinkType {
    NoLink,
    Web,
    Stamp,
    Coupon,
    Menu,
    Gift,
    SimpleOrder,
    MyStore,
    FrequencyStore
}
