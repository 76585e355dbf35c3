package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundViewModel;

public abstract class RefundBindingBase extends v2.i {
  /**
   * The 1 passed to super is the observable field count this binding tracks.
   */
  public RefundBindingBase(v2.d_2 dataBindingComponent, View root, View rootView) {
    super(1, root, dataBindingComponent);
    this.rootView = rootView;
  }

  public final View rootView;

  public RefundViewModel refundViewModel;

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
