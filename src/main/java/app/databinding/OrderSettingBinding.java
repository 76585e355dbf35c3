/*
 * Binds the order settings layout to an OrderSettingViewModel and shows the cart count on
 * titleText through setCartBadgeCount. The count LiveData is observed under local field id 0. A
 * new value sets bit 0x1, setSettingsViewModel sets 0x2 and invalidateAll sets 0x4, and any of the
 * three makes executeBindings read the count again and rewrite the badge.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel;

public final class OrderSettingBinding extends SettingsItemBinding {

  /**
   * Maps six id-only views to slots 2 to 7 of the 8-slot array that mapBindings fills.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // bit 0x1: count value changed, bit 0x4: full rebind
  public long mDirtyFlags = -1L;

  public final TextView titleText;

  static {
    viewIdMap.put(R.id.icon_back, 2);
    viewIdMap.put(R.id.icon_cart, 3);
    viewIdMap.put(R.id.text_title, 4);
    viewIdMap.put(R.id.btn_back, 5);
    viewIdMap.put(R.id.btn_cart, 6);
    viewIdMap.put(R.id.nav_order_setting_host, 7);
  }

  public OrderSettingBinding(View root) {
    this(root, mapBindings(null, root, 8, null, viewIdMap));
  }

  private OrderSettingBinding(View root, Object[] bindings) {
    // Slots 5 and 6 hold btn_back and btn_cart, as viewIdMap places them, and go to
    // SettingsItemBinding.
    super(null, root, (View) bindings[5], (View) bindings[6]);

    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OrderSettingViewModel settingsViewModel = this.settingsViewModel;
    // 0x7 covers all three bits, so every pass with any bit set registers the LiveData again and
    // refreshes the badge.
    long changedFlags = dirtyFlags & 0x7L;
    Integer settingsViewModelCartCount = null;
    if (changedFlags != 0L) {

      androidx.lifecycle.LiveData<Integer> collectJob = settingsViewModel != null ? settingsViewModel.getCartCount() : null;
      // Registering under local id 0 routes later count changes to
      // onChangeSettingsViewModelCartCount and bit 0x1.
      updateLiveDataRegistration(0, collectJob);

      if (collectJob != null) {

        // read the current count value
        settingsViewModelCartCount = collectJob.getValue();
      }
    }
    if (changedFlags != 0L) {

      // With no view model, or a LiveData with no value yet, the badge adapter receives null.
      BindingAdaptersKt.setCartBadgeCount(this.titleText, settingsViewModelCartCount);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 4 drops other pending bits, which does no harm because the single mask 0x7
      // includes 4.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSettingsViewModelCartCount(object, fieldId);
    }
    return false;
  }

  private boolean onChangeSettingsViewModelCartCount(Object settingsViewModelCartCount,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  // The view model set as the screen sets it (the generated setter: flag 2, then a rebind)
  public void setSettingsViewModel(OrderSettingViewModel viewModel) {
    this.settingsViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
