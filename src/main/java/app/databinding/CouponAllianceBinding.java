package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the alliance coupon screen: the submit view and the code input field.
 */
public abstract class CouponAllianceBinding extends ViewDataBinding {
    @NonNull
    public final View submitView;
    @NonNull
    public final EditText couponCodeInput;
    /**
     * The name does not match the type: this holds the fragment, which the layout uses as the
     * click target.
     */
    @Nullable
    public AllianceCouponFragment couponViewModel;
    @Nullable
    public AllianceCouponViewModel allianceViewModel;

    public CouponAllianceBinding(DataBindingComponent bindingComponent, @NonNull View root, View submitView, EditText couponCodeInput) {
        // Two observed field slots; listener ids from a subclass must stay below 2.
        super(bindingComponent, root, 2);
        this.submitView = submitView;
        this.couponCodeInput = couponCodeInput;
    }
}
