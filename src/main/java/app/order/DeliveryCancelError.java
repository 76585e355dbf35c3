package app.order;

/** Delivery cancel select answered with an unknown type: carries sError (or ""). */
public final class DeliveryCancelError implements DeliveryCall {
    public final String error;

    public DeliveryCancelError(String error) {
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }
}
