/*
 * Base binding for the order settings layout, holding the settings view-model variable and two
 * views, each also exposed under a second name.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel;

public abstract class SettingsItemBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final View divider;
   public final View divider2;
   public OrderSettingViewModel settingsViewModel;

   // The header's back and cart keys, as the order settings screen names them
   public final View settingTabStore;
   public final View settingTabSimple;

   public SettingsItemBinding(Object component, View view, View divider, View divider2) {
      super(component, view, 1);
      this.divider = divider;
      this.divider2 = divider2;
      // settingTabStore is the same view as divider, and settingTabSimple is the same view as
      // divider2.
      this.settingTabStore = divider;
      this.settingTabSimple = divider2;
   }
}
