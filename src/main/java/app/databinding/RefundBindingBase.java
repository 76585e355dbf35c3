package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundViewModel;

public abstract class RefundBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * The 1 passed to super is the observable field count this binding tracks.
   */
  public RefundBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View root, View rootView) {
    super(dataBindingComponent, root, 1);
    this.rootView = rootView;
  }

  public final View rootView;

  public RefundViewModel refundViewModel;

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
