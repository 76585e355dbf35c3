/*
 * Abstract binding base for a coupon row made of four plain views, a title and a nested
 * EditableTextBinding for the coupon button. It carries a MembershipFranchise view model, a
 * CouponFragment and a CouponSort for the layout's expressions. Subclasses must implement
 * setCoupon, which decides how setting the fragment leads to a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponFragment;
import app.membership2.MembershipFranchise;
import app.membership.CouponSort;
import androidx.databinding.ViewDataBinding;

public abstract class CouponItemBinding6 extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public MembershipFranchise viewModel;
    public CouponFragment coupon;
    public CouponSort itemBinding;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final EditableTextBinding couponButton;
    public final TextView titleView;

    static {
        DEFAULT_INDEX = 0;
    }

    public CouponItemBinding6(androidx.databinding.DataBindingComponent component, View view, View firstView, View secondView, View thirdView, View fourthView, EditableTextBinding couponButton, TextView titleView) {
        // The base can watch at most one observable field at a time.
        super(component, view, 1);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.couponButton = couponButton;
        this.titleView = titleView;
    }

    public abstract void setCoupon(CouponFragment coupon);

}
