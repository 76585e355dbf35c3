package app.dialog;

import app.creators.OrderItem;

/**
 * View side of the coupon list screen.
 */
public interface CouponListView {
    void hideProgress();
    void showCouponDetail(OrderItem item);
}
