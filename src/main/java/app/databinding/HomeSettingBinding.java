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
}
