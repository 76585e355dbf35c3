/*
 * Declares the views and variables for the dialog_fragment_order_alliance_lsm_coupon sheet: a
 * submit view, a coupon code EditText, an AllianceCouponFragment handler and an
 * AllianceCouponViewModel. inflate hands creation to the data-binding runtime and casts the result
 * to this type. A concrete subclass implements the two abstract setters. The getters read fragment
 * and allianceViewModel directly, so each returns null until something assigns its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponViewModel;

import androidx.databinding.DataBindingComponent;
import com.cylador.foodproapp.syvavia.R;
import androidx.databinding.ViewDataBinding;

public abstract class CouponAllianceBinding extends ViewDataBinding {
    @NonNull
    public final View submitView;
    @NonNull
    public final EditText couponCodeInput;
    @Nullable
    public AllianceCouponFragment fragment;
    @Nullable
    public AllianceCouponViewModel allianceViewModel;

    public CouponAllianceBinding(DataBindingComponent bindingComponent, @NonNull View root, View submitView, EditText couponCodeInput) {
        // Reserves two observable slots for the subclass's live-data tracking; both views are
        // stored exactly as passed.
        super(bindingComponent, root, 2);
        this.submitView = submitView;
        this.couponCodeInput = couponCodeInput;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(AllianceCouponViewModel viewModel);

    public abstract void setHandler(AllianceCouponFragment handler);

    public AllianceCouponViewModel getViewModel() {
        return allianceViewModel;
    }

    public AllianceCouponFragment getHandler() {
        return fragment;
    }

    /** Inflates the alliance coupon sheet (dialog_fragment_order_alliance_lsm_coupon) with its binding. */
    public static CouponAllianceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CouponAllianceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_order_alliance_lsm_coupon, root, attachToRoot, null);
    }
}
