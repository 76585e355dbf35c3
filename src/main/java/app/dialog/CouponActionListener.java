/*
 * Callback pair taking a Coupon: one for its detail, one for using it.
 */
package app.dialog;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;

public interface CouponActionListener {
    void onCouponDetail(Coupon coupon);
    void onCouponUse(Coupon coupon);
}
