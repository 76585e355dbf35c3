/*
 * Abstract binding for the order carrier sheet that holds the root view, the sheet's view model
 * and the OrderCarrierFragment handler, and inflates dialog_fragment_order_carrier through the
 * data binding runtime. Subclasses supply setViewModel, while the handler is stored through
 * setHandler and read back through getHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel;

public abstract class CarrierBindingBase extends androidx.databinding.ViewDataBinding {
  public CarrierBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View root, View rootView) {
    // The 2 is the local field count handed to ViewDataBinding, that is, the number of observable
    // slots a subclass may register.
    super(dataBindingComponent, root, 2);
    this.rootView = rootView;
  }

  public final View rootView;

  public OrderCarrierViewModel carrierViewModel;

  public OrderCarrierFragment carrierAdapter;

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

  public abstract void setViewModel(OrderCarrierViewModel viewModel);

  /** Inflates dialog_fragment_order_carrier, the sheet this binding maps. */
  public static CarrierBindingBase inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The cast holds only if the binding mapped to this layout extends this class.
    return (CarrierBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_order_carrier, root, attachToRoot, null);
  }

  // The names OrderCarrierFragment uses for the sheet's view model and its handler (carrierAdapter).

  public final OrderCarrierViewModel getViewModel() {
    return carrierViewModel;
  }

  public final OrderCarrierFragment getHandler() {
    return carrierAdapter;
  }

  public final void setHandler(OrderCarrierFragment handler) {
    // Only assigns the field; nothing is marked dirty and no rebind is requested here.
    this.carrierAdapter = handler;
  }
}
