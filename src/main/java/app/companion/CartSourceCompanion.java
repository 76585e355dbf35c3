package app.companion;

/** The companion of {@link app.model.CartSource}; the cart screen's intent is {@link app.cart.CartIntents#newIntent}. */
public final class CartSourceCompanion {
}
