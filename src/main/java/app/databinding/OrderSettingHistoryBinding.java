package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel;

/**
 * Base binding for the settings history screen. The subclass fills the view and owner fields and
 * applies changes.
 */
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
    // 4 is passed to the base class as the count of locally observed fields.
    super(_bindingComponent, _root, 4);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyStateBinding = emptyStateBinding;
  }
}
