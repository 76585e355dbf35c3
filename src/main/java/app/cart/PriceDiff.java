package app.cart;

/**
 * One line of a cart item's price breakdown: a label (an option, a place surcharge or a discount)
 * and the amount it adds to the price; discounts are negative.
 */
public final class PriceDiff {
    public final String name;
    public final int amount;

    public PriceDiff(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }
}
