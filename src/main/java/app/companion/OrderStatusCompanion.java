package app.companion;

/** The companion of {@link app.model.OrderStatus}: the codes the order page's binding compares an order's state with. */
public final class OrderStatusCompanion {

    /** Taken out: the order is completed (its receipts can be opened). */
    public static final int COMPLETED = 40;

    /** Cancelled (no receipt is shown). */
    public static final int CANCELLED = 50;
}
