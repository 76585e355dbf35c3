package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;

public abstract class GiftBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * The 1 passed to super is the number of observable fields this binding tracks.
   */
  public GiftBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View root, View contentView) {
    super(dataBindingComponent, root, 1);
    this.contentView = contentView;
  }

  public final View contentView;

  public GiftCouponViewModel giftDialog;

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
