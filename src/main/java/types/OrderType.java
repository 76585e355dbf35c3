package types;

/**
 * Kind of order being placed: a regular (basic) order, a simple (saved) order or a delivery order.
 * Callers switch on ordinal() in this order (0 basic, 1 simple, 2 delivery).
 */
public enum OrderType {
    Basic,
    Simple,
    Delivery;

    /** The type with this ordinal (the code saved with an order); Basic for an unknown code. */
    public static OrderType fromValue(int value) {
        OrderType[] types = values();
        return value >= 0 && value < types.length ? types[value] : Basic;
    }

    /** The code saved with an order of this type (its ordinal; see fromValue). */
    public int getCode() {
        return ordinal();
    }
}
