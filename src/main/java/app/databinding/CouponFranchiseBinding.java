package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseCouponViewModel;

public abstract class CouponFranchiseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The 4 passed to super is the observable field count; the two RecyclerViews have to be passed
   * in coupon-then-franchise order.
   */
  public CouponFranchiseBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, TextView emptyText,
      RecyclerView couponList, RecyclerView franchiseList) {
    super(dataBindingComponent, root, 4);
    this.emptyText = emptyText;
    this.couponList = couponList;
    this.franchiseList = franchiseList;
  }

  public final TextView emptyText;

  public final RecyclerView couponList;

  public final RecyclerView franchiseList;

  public FranchiseCouponViewModel franchiseViewModel;

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
