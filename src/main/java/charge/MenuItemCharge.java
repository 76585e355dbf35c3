package charge;

import java.util.List;

import app.cart.PriceDiff;

/**
 * Price summary of one cart menu: the menu it belongs to, the discounted base price, the lines that
 * change it (options, surcharges, discounts) and the total after those lines.
 */
public final class MenuItemCharge {
    public final long menuId;
    public final int price;
    public final List<PriceDiff> items;
    public final int totalPrice;

    public MenuItemCharge(long menuId, int price, List<PriceDiff> items, int totalPrice) {
        this.menuId = menuId;
        this.price = price;
        this.items = items;
        this.totalPrice = totalPrice;
    }
}
