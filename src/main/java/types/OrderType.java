package types;

/**
 * Kind of order being placed: a regular (basic) order, a simple (saved) order or a delivery order.
 * Callers switch on ordinal() in this order (0 basic, 1 simple, 2 delivery).
 */
public enum OrderType {
    Basic,
    Simple,
    Delivery
}
