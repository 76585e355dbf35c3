package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuViewModel;

/**
 * Abstract binding for the coupon menu list and its empty text.
 */
public abstract class CouponMenuBinding extends androidx.databinding.ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;
    public final TextView emptyText;
    public final RecyclerView couponList;
    public CouponMenuViewModel viewModel;

    public CouponMenuBinding(View root, TextView emptyText, RecyclerView couponList, androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 is the number of observable fields the layout tracks.
        super(bindingComponent, root, 4);
        this.emptyText = emptyText;
        this.couponList = couponList;
    }

}
