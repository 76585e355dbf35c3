package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel;

public abstract class CarrierBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * The 2 passed to super is the observable field count.
   */
  public CarrierBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View root, View rootView) {
    super(dataBindingComponent, root, 2);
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
