/*
 * Holds the coupon list, a text view and the fragment variable for the gift coupon choice screen.
 * Each of the two views is exposed under two field names, and the binding observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GiftCouponChoiceBindingBase extends ViewDataBinding {

    public final RecyclerView couponList;

    public final TextView emptyMessageView;

    public GiftCouponChoiceFragment choiceFragment;

    /** The list and the clear button under the names the screen and the binding use. */
    public final RecyclerView listView;
    public final TextView clearButton;

    public GiftCouponChoiceBindingBase(View root, TextView emptyMessageView, RecyclerView couponList, DataBindingComponent bindingComponent) {
        // A count of 0 tells ViewDataBinding that no observable field slots are needed.
        super(bindingComponent, root, 0);
        this.emptyMessageView = emptyMessageView;
        this.couponList = couponList;
        // listView aliases couponList and clearButton aliases emptyMessageView, so each pair is
        // the same view object.
        this.listView = couponList;
        this.clearButton = emptyMessageView;
    }

    public static final int DEFAULT_SELECTION;

    static {
        DEFAULT_SELECTION = 0;
    }
}
