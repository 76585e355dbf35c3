/*
 * Abstract base for the order-setting history screen's data binding. It holds the RecyclerView,
 * the SwipeRefreshLayout and the empty-state card binding, plus the view model and fragment
 * variables that a concrete subclass sets through setVm and setCallback. inflate creates the
 * binding through DataBindingUtil, and getRv, getVm and getCallback read back the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel;

public abstract class OrderSettingHistoryBinding extends androidx.databinding.ViewDataBinding {
  public static final int UNSET;

  public final BaseCardBinding emptyStateBinding;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public SettingsHistoryViewModel viewModel;

  public OrderSettingHistoryFragment fragment;

  static {
    UNSET = 0;
  }

  public OrderSettingHistoryBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      BaseCardBinding emptyStateBinding) {
    // 4 is the number of observable slots reserved for registrations made through
    // updateRegistration.
    super(_bindingComponent, _root, 4);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyStateBinding = emptyStateBinding;
  }

  // The binding as OrderSettingHistoryFragment uses it (its variables vm and callback, its list rv)

  /** Inflates fragment_order_setting_history through the app's DataBinderMapperImpl (OrderSettingHistoryBinding2). */
  public static OrderSettingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_order_setting_history, root, attachToRoot);
  }

  public final RecyclerView getRv() {
    return recyclerView;
  }

  public final SettingsHistoryViewModel getVm() {
    return viewModel;
  }

  public abstract void setVm(SettingsHistoryViewModel vm);

  public final OrderSettingHistoryFragment getCallback() {
    return fragment;
  }

  public abstract void setCallback(OrderSettingHistoryFragment callback);

    /** {@link #updateLiveDataRegistration}, as this screen's decompiled binding names it for its LiveData fields. */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // localFieldId picks one of the four slots reserved in the constructor; passing null drops
        // that slot's registration.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
