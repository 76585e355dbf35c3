/*
 * Abstract binding for the coupon franchise sheet that exposes its empty-state text, a coupon
 * list, a franchise list and a FranchiseViewModel field. It inflates
 * dialog_fragment_coupon_franchise through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel;

public abstract class CouponFranchiseBinding extends androidx.databinding.ViewDataBinding {
  public CouponFranchiseBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, TextView emptyText,
      RecyclerView couponList, RecyclerView franchiseList) {
    // Reserves 4 observable local fields for a subclass to register.
    super(dataBindingComponent, root, 4);
    this.emptyText = emptyText;
    this.couponList = couponList;
    this.franchiseList = franchiseList;
  }

  public final TextView emptyText;

  public final RecyclerView couponList;

  public final RecyclerView franchiseList;

  /**
   * Public and without a setter here, so assigning it directly does not request a rebind.
   */
  public FranchiseViewModel viewModel;

  /**
   * Inflates dialog_fragment_coupon_franchise and binds it (the mapper's case builds
   * {@link CouponFranchiseBinding2}); CouponFranchiseDialogFragment's sheet.
   */
  public static CouponFranchiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to its parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_coupon_franchise, root, attachToRoot);
  }

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
