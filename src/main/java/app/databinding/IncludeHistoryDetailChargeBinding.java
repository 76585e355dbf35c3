package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

/**
 * The order page's charge include (layout include_history_detail_charge) under the name the page
 * binding ({@link HistoryDetailBinding}) gives it; its generated class is the tree's
 * {@link HistoryDetailBinding7}. The page sets its view model itself (the include's setter, inlined
 * there): the field, its dirty bit, the property change and the rebind.
 */
public abstract class IncludeHistoryDetailChargeBinding extends androidx.databinding.ViewDataBinding {

  public HistoryDetailViewModel viewModel;

  public long dirtyFlags;

  protected IncludeHistoryDetailChargeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /** The page binding (same package) asks the include to rebind after it set the include's view model. */
  @Override
  protected void requestRebind() {
    super.requestRebind();
  }
}
