package app.menu;

/**
 * A set menu of a menu detail selection with its count: GiftCouponSuspendAction kind 1 makes each one
 * a line under the order's line (written for the build; its members are the ones kind 1 reads).
 */
public final class MenuCount {
    public final MenuItem menu;
    public final int count;

    public MenuCount(MenuItem menu, int count) {
        this.menu = menu;
        this.count = count;
    }
}
