package app.model;

import app.companion.CartSourceCompanion;

/**
 * Where the cart screen is opened from, as the order page's binding ({@code HistoryDetailBinding})
 * names it through its companion before it opens the cart ({@link app.cart.CartIntents}).
 */
public final class CartSource {

    public static final CartSourceCompanion Companion = new CartSourceCompanion();

    private CartSource() {
    }
}
