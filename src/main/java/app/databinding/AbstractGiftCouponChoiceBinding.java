/*
 * Base binding for a gift coupon choice row that keeps the selected flag, the owning fragment and
 * the shown coupon as public fields, with an abstract setFragment for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;
import app.membership.CouponDisplay;

public abstract class AbstractGiftCouponChoiceBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    public Boolean selected;
    public GiftCouponChoiceFragment fragment;
    @Nullable
    public CouponDisplay giftCoupon;
    public abstract void setFragment(@Nullable GiftCouponChoiceFragment fragment);
    public AbstractGiftCouponChoiceBinding(int k, View v, Object o) {
        // Reorders the arguments into the superclass's order: binding component, root view, then
        // the count of observed local fields.
        super(o, v, k);
    }
    public static final int DEFAULT_VALUE = 0;
}
