package app.dialog;

import app.creators.OrderItem;

/**
 * View side of the coupon list screen.
 */
public interface CouponListView {
    void hideProgress();
    void showCouponDetail(OrderItem item);

    /** The drawer's close image (DividerItemBinding names it so): the view's hideProgress, which closes its drawer. */
    default void onButtonClick() {
        hideProgress();
    }
}
