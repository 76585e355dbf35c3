package app.order;

/**
 * Delivery cancel result of type 3 (Baedalyo): the four positional strings of the cancel select,
 * used to build BaedalyoCancelRequest (key in the header, store and order codes in the body).
 */
public final class DeliveryCancelResult3 implements DeliveryCall {
    public final String url;
    public final String key;
    public final String storeCode;
    public final String orderCode;

    public DeliveryCancelResult3(String url, String key, String storeCode, String orderCode) {
        this.url = url;
        this.key = key;
        this.storeCode = storeCode;
        this.orderCode = orderCode;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getStoreCode() {
        return this.storeCode;
    }

    public final String getOrderCode() {
        return this.orderCode;
    }
}
