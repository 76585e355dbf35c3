/*
 * Abstract data binding base for the coupon list layout, holding its RecyclerView and a
 * CouponViewModel slot. inflate resolves the concrete binding for fragment_coupon through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CouponListBinding extends ViewDataBinding {

	public static final int NONE;

	static {
		NONE = 0;
	}

	public CouponListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
		// The 2 is the number of local observable fields the concrete binding can register.
		super(dataBindingComponent, view, 2);
        this.recyclerView = recyclerView;
	}

	public final RecyclerView recyclerView;

	public CouponViewModel viewModel;


	// The coupon page (CouponFragment) inflates its layout through this class.
	public static CouponListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_coupon, parent, attachToParent);
	}
}
