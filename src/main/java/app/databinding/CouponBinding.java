/*
 * Abstract holder for the coupon choice sheet's views and its two layout variables, a fragment and
 * a CouponViewModel; inflate asks DataBindingUtil for the layout and returns the binding it
 * builds.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel;

public abstract class CouponBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CheckedTextView checkBox;

    public final View dimView;

    public final TextView emptyText;

    public final View footerView;

    public final View headerView;

    public final RecyclerView listView;

    /**
     * Holds a SyvaviaCouponListFragment as it stands; this field and mViewModel are layout
     * variables with no setter in this class.
     */
    public SyvaviaCouponListFragment mSelectedCoupon;

    public CouponViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The order's coupon choice sheet (CouponSelectBinding, bound by the mapper under its layout). */
    public static CouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout params; the final null means
        // no DataBindingComponent is used.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_order_choice_syvavia_coupon, parent, attachToParent, null);
    }

    public CouponBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            View headerView, View footerView, View dimView, CheckedTextView checkBox,
            RecyclerView listView, TextView emptyText) {
        // 9 is the number of observable local fields ViewDataBinding keeps slots for; this
        // abstract class declares none of its own.
        super(_bindingComponent, _root, 9);
        this.headerView = headerView;
        this.footerView = footerView;
        this.dimView = dimView;
        this.checkBox = checkBox;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
