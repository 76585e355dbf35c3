/*
 * One no-argument callback, onRefresh, that returns nothing.
 */
package app.dialog;

public interface CouponRefreshListener {
    void onRefresh();
}
