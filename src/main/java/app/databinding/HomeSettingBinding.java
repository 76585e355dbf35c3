package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingActivity;
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel;

public abstract class HomeSettingBinding extends androidx.databinding.ViewDataBinding {

  public static final int ZERO;

  public final RecyclerView recyclerView;

  public final View headerView;

  public HomeSettingActivity activity;

  public SettingViewModel adapter;

  static {
    ZERO = 0;
  }

  public HomeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      View layoutNoticeSetting, RecyclerView rcySetting) {
    // Passes 1 as the first argument to the superclass, the same count StoryBinding uses.
    super(bindingComponent, root, 1);
    // The notice layout is kept as a plain View, so callers cast it if they need more.
    this.headerView = layoutNoticeSetting;
    this.recyclerView = rcySetting;
  }

  // The members under the names HomeSettingActivity (another decompile) uses

  /** The layout activity_home_setting inflated and bound (the mapper builds HomeSettingBinding2 for it). */
  public static HomeSettingBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_home_setting, null, false);
  }

  /** The screen's view model (the binding's "adapter" variable). */
  public final SettingViewModel getVm() {
    return adapter;
  }

  public final void setVm(SettingViewModel viewModel) {
    this.adapter = viewModel;
  }

  /** The screen itself, as the layout's click handlers read it. */
  public final HomeSettingActivity getHere() {
    return activity;
  }

  public final void setHere(HomeSettingActivity here) {
    this.activity = here;
  }

  /** The list of the home sections. */
  public final RecyclerView getOrderList() {
    return recyclerView;
  }
}
