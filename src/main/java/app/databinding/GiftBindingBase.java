/*
 * Abstract binding for the gift coupon screen that keeps one content view and a
 * GiftCouponViewModel read through getViewModel, with setViewModel left to subclasses.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;

public abstract class GiftBindingBase extends androidx.databinding.ViewDataBinding {
  public GiftBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View root, View contentView) {
    // One observable local field is reserved.
    super(dataBindingComponent, root, 1);
    this.contentView = contentView;
  }

  public final View contentView;

  protected GiftCouponViewModel viewModel;

  public GiftCouponViewModel getViewModel() {
    return viewModel;
  }

  /** Binds the screen to the gift coupon view model (its loading flag). */
  public abstract void setViewModel(GiftCouponViewModel viewModel);

  public static GiftBindingBase inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root, for instance
    // as an activity's content.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_gift_coupon, null, false);
  }

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
