package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel;

/**
 * Base binding for a settings row. It observes one field, as passed to super, and exposes two
 * dividers.
 */
public abstract class SettingsItemBinding extends v2.i {
   public static final int DEFAULT_VALUE = 0;
   public final View divider;
   public final View divider2;
   public OrderSettingViewModel settingsViewModel;

   public SettingsItemBinding(v2.d_2 component, View view, View divider, View divider2) {
      super(1, view, component);
      this.divider = divider;
      this.divider2 = divider2;
   }
}
