/*
 * Abstract base for a header binding that holds an icon ImageView, a nested
 * MainBottomNavBindingImpl and a title TextView, exposing each under two field names. It also
 * declares variable fields with abstract setters for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import navigation.MainTab;
import navigation.MoreState;

public abstract class HeaderBindingBase extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView iconImage;
  public final MainBottomNavBindingImpl tabBinding;
  public final android.widget.TextView titleText;

  public com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener mainItem;
  public MainTab statusItem;
  public MoreState storeItem;

  public HeaderBindingBase(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final
      android.widget.ImageView iconImage, final MainBottomNavBindingImpl tabBinding,
      final android.widget.TextView titleText) {
    // Local field count 1 reserves one observable slot for a subclass to register.
    super(bindingComponent, root, 1);
    this.iconImage = iconImage;
    this.tabBinding = tabBinding;
    this.titleText = titleText;
    // Each alias is the same object as its counterpart above, so either name reaches the same view
    // or nested binding.
    this.statusIcon = iconImage;
    this.contentBinding = tabBinding;
    this.statusText = titleText;
  }

  // The bottom bar's binding (HeaderBinding, another decompile) names the views, the values and
  // their setters so.
  public final android.widget.ImageView statusIcon;
  public final MainBottomNavBindingImpl contentBinding;
  public final android.widget.TextView statusText;
  public MoreState moreState;
  public MainTab selectedTab;
  public com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener navigationListener;
  /**
   * None of the six setters is implemented here.
   */
  public abstract void setMoreState(final MoreState moreState);
  public abstract void setSelectedTab(final MainTab selectedTab);
  public abstract void setNavigationListener(final com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener navigationListener);
  public abstract void setMainItem(final com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener mainItem);
  public abstract void setStatusItem(final MainTab statusItem);
  public abstract void setStoreItem(final MoreState storeItem);
}
