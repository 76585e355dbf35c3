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

  /** Inflates activity_refund through the app's binder mapper, as generated bindings do. */
  public static RefundBindingBase inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_refund, null, false);
  }

  public RefundViewModel getViewModel() {
    return refundViewModel;
  }

  /** Binds the screen's view model; its agreed value drives the loading include. */
  public void setViewModel(RefundViewModel viewModel) {
    this.refundViewModel = viewModel;
    invalidateAll();
  }

  /** The back button (btn_back). */
  public View getBtnBack() {
    return rootView;
  }
}
