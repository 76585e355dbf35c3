package app.model;

import app.companion.OrderStatusCompanion;

/**
 * The order's state codes, as the order page's binding ({@code HistoryDetailBinding}) reads them
 * through their companion: the receipts are enabled for a completed order and hidden for a cancelled one.
 */
public final class OrderStatus {

    public static final OrderStatusCompanion Companion = new OrderStatusCompanion();

    private OrderStatus() {
    }
}
