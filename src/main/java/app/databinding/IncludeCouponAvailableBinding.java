package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.CouponActionListener;
import app.membership.CouponDisplay;

/**
 * Base of include_coupon_available's binding (written for the build in the form of the data-binding
 * compiler's classes; CouponAvailableBinding names it so): the coupon's views and
 * its two variables. The binding that fills them is CouponItemBinding2, which the
 * mapper builds for the layout. Its rows are wired as that binding wires them: a tap on
 * {@link #franchiseRow} goes to the listener's onCouponDetail (the coupon's menus), one on
 * {@link #menuRow} to onCouponUse (the stores that take it).
 */
public abstract class IncludeCouponAvailableBinding extends ViewDataBinding {
    public final View franchiseRow;
    public final View menuRow;
    public final TextView etcText;
    public final TextView expirationDateText;
    public final TextView franchiseNameText;
    public final TextView senderLabelText;
    public final TextView titleText;
    /** The screen told of the taps (the coupon page, the gift coupon choice or run page). */
    public CouponActionListener viewModel;
    public CouponDisplay couponState;

    /** The last argument is the binding component, which the decompiled subclass passes as null. */
    protected IncludeCouponAvailableBinding(View root, View franchiseRow, View menuRow, TextView etcText,
            TextView expirationDateText, TextView franchiseNameText, TextView senderLabelText, TextView titleText,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.franchiseRow = franchiseRow;
        this.menuRow = menuRow;
        this.etcText = etcText;
        this.expirationDateText = expirationDateText;
        this.franchiseNameText = franchiseNameText;
        this.senderLabelText = senderLabelText;
        this.titleText = titleText;
    }

    public abstract void setCouponState(CouponDisplay couponState);

    public abstract void setViewModel(CouponActionListener viewModel);
}
