package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;

public abstract class GiftBindingBase extends v2.i {
  /**
   * The 1 passed to super is the number of observable fields this binding tracks.
   */
  public GiftBindingBase(v2.d_2 dataBindingComponent, View root, View contentView) {
    super(1, root, dataBindingComponent);
    this.contentView = contentView;
  }

  public final View contentView;

  public GiftCouponViewModel giftDialog;

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
