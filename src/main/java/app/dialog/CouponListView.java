package app.dialog;

import app.creators.OrderItem;

/**
 * View side of the coupon list screen.
 */
public interface CouponListView {
    void hideProgress();
    void showCouponDetail(OrderItem item);

    /** The list's header button (the main drawer's close image); a view without one ignores it. */
    default void onButtonClick() {
    }
}
