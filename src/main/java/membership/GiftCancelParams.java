package membership;

/**
 * A gift order to cancel after its payment failed (MultiCaseSuspendLambda case 28,
 * bana_app_gift_order_cancel_err_process): the order's code and the code of the cancel.
 */
public final class GiftCancelParams {
    public final int orderCode;
    public final int cancelCode;

    public GiftCancelParams(int orderCode, int cancelCode) {
        this.orderCode = orderCode;
        this.cancelCode = cancelCode;
    }
}
