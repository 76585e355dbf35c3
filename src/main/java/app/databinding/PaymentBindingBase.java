package app.databinding;

import android.view.View;

import app.dialog.CouponActionListener;
import app.membership.CouponDisplay;
import androidx.databinding.ViewDataBinding;

/**
 * Base for payment bindings. It holds the two bound variables, which subclasses set through
 * setCallbacks.
 */
public abstract class PaymentBindingBase extends ViewDataBinding {

    /**
     * Passed as flags when no special binding flags are needed.
     */
    public static final int DEFAULT_FLAG = 0;

    public CouponActionListener agreeAllBinding;
    public CouponDisplay payMethodBinding;

    public PaymentBindingBase(int flags, View root, Object object) {
        super(object, root, flags);
    }

    public abstract void setCallbacks(CouponDisplay viewModel);


    // The coupon row's listener (the coupon page), as the coupon list's adapter sets it.
    public abstract void setFragment(CouponActionListener fragment);
}
