/*
 * Declares the abstract binding holder for a gift-coupon screen. It keeps typed references to a
 * check box, title text, coupon list, code input and expandable section, plus fragment and
 * viewModel slots that a concrete subclass fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class GiftCouponRunBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingIndex;
    public final CheckedTextView checkBox;
    public final TextView titleText;
    public final RecyclerView couponList;
    public final EditText codeInput;
    public final ExpandableLayout expandableLayout;
    public GiftCouponRunFragment fragment;
    public GiftCouponViewModel viewModel;

    public GiftCouponRunBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, CheckedTextView checkedTextView, EditText editText, ExpandableLayout expandableLayout, RecyclerView recyclerView) {
        // The 3 tells ViewDataBinding how many observable local slots, ids 0 to 2, a subclass may
        // register through calls such as updateLiveDataRegistration.
        super(dataBindingComponent, view, 3);
        this.titleText = textView;
        this.checkBox = checkedTextView;
        this.codeInput = editText;
        this.expandableLayout = expandableLayout;
        this.couponList = recyclerView;
    }

    static {
        bindingIndex = 0;
    }
}
