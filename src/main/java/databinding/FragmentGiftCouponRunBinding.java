package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import app.databinding.GiftCouponRunBinding;

/**
 * fragment_gift_coupon_run's binding (GiftCouponRunBinding2) under the names GiftCouponRunFragment
 * uses: the chosen coupons' list, the notice check box and its expandable notice, and the view model
 * as vm.
 */
public abstract class FragmentGiftCouponRunBinding extends GiftCouponRunBinding {

    public FragmentGiftCouponRunBinding(androidx.databinding.DataBindingComponent component, View root, TextView titleText,
            CheckedTextView checkBox, EditText codeInput, ExpandableLayout expandableLayout, RecyclerView couponList) {
        super(component, root, titleText, checkBox, codeInput, expandableLayout, couponList);
    }

    public static FragmentGiftCouponRunBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gift_coupon_run, parent, attachToParent);
    }

    public final RecyclerView getListView() {
        return couponList;
    }

    public final CheckedTextView getCheckBoxRegular() {
        return checkBox;
    }

    public final ExpandableLayout getRegularSwitch() {
        return expandableLayout;
    }

    public final GiftCouponViewModel getVm() {
        return viewModel;
    }

    /** Binds the view model: its receiver, mobile number and sender fields show and take the inputs. */
    public final void setVm(GiftCouponViewModel vm) {
        this.viewModel = vm;
        invalidateAll();
    }
}
