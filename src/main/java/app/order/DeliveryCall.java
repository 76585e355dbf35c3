package app.order;

/** Result of a delivery (Vroong) cancel call. */
public interface DeliveryCall {
}
