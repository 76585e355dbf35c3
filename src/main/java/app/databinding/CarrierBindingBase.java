package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel;

public abstract class CarrierBindingBase extends v2.i {
  /**
   * The 2 passed to super is the observable field count.
   */
  public CarrierBindingBase(v2.d_2 dataBindingComponent, View root, View rootView) {
    super(2, root, dataBindingComponent);
    this.rootView = rootView;
  }

  public final View rootView;

  public OrderCarrierViewModel carrierViewModel;

  /**
   * carrierAdapter is typed as the fragment, so binding expressions call methods on the fragment
   * itself.
   */
  public OrderCarrierFragment carrierAdapter;

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
