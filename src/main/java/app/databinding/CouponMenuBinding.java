/*
 * Abstract binding for the coupon menu dialog, which holds an empty-state text view and a
 * RecyclerView of coupons. A CouponMenuViewModel is stored through setViewModel, and each new
 * model invalidates the whole binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuViewModel;

public abstract class CouponMenuBinding extends androidx.databinding.ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;
    public final TextView emptyText;
    public final RecyclerView couponList;
    protected CouponMenuViewModel viewModel;

    /**
     * Inflates dialog_fragment_coupon_menu through DataBindingUtil. With attachToRoot true, the
     * view is added to container.
     */
    public static CouponMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_coupon_menu, container, attachToRoot);
    }

    public CouponMenuViewModel getViewModel() {
        return viewModel;
    }

    /** Binds the dialog to the coupon's menus ([viewModel]). */
    public void setViewModel(CouponMenuViewModel viewModel) {
        this.viewModel = viewModel;
        // Marks every binding dirty so the next pass rebinds all views against the new model.
        invalidateAll();
    }

    public CouponMenuBinding(View root, TextView emptyText, RecyclerView couponList, androidx.databinding.DataBindingComponent bindingComponent) {
        // Reserves four observable local-field slots in the base binding.
        super(bindingComponent, root, 4);
        this.emptyText = emptyText;
        this.couponList = couponList;
    }

}
