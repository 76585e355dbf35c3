package app.order;

/**
 * Delivery cancel result of type 1 (Barogo, see BarogoCancelRequest): the four positional strings
 * of the cancel select, in order.
 */
public final class DeliveryCancelResult1 implements DeliveryCall {
    public final String url;
    public final String key;
    public final String storeCode;
    public final String orderCode;

    public DeliveryCancelResult1(String url, String key, String storeCode, String orderCode) {
        this.url = url;
        this.key = key;
        this.storeCode = storeCode;
        this.orderCode = orderCode;
    }
}
