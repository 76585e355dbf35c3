/*
 * Abstract binding base for the store screen. It stores a nested HeaderBindingBase plus seven
 * views passed in by a subclass, declares three variable fields, and exposes the nested binding
 * through getHeader.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class StoreBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int includeDefault;
  static {
    includeDefault = 0;
  }
  public final HeaderBindingBase headerBinding;
  public final android.view.View topView;
  public final android.view.View middleView;
  public final android.view.View bottomView;
  public final android.view.View footerView;
  public final androidx.viewpager2.widget.ViewPager2 pager;
  public final androidx.recyclerview.widget.RecyclerView list;
  public final android.widget.TextView titleText;

  public com.cylador.foodproapp.syvavia.ui.main.MainViewModel mainViewModel;
  public com.cylador.foodproapp.syvavia.ui.store.StoreViewModel storeViewModel;
  public com.cylador.foodproapp.syvavia.ui.store.StoreFragment storeFragment;

  // The store tab (StoreFragment) names the bottom bar its header
  public final HeaderBindingBase getHeader() {
    // Returns the object stored in the final headerBinding field. There is no null check, so this
    // is null only if the subclass passed null.
    return headerBinding;
  }

  public StoreBindingBase(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final HeaderBindingBase headerBinding,
      final View topView, final View middleView,
      final View bottomView, final View footerView, final ViewPager2
      pager, final RecyclerView list, final TextView titleText) {
    // Local field count 7 reserves seven observable slots for a subclass to register; the views
    // are stored as given.
    super(bindingComponent, root, 7);
    this.headerBinding = headerBinding;
    this.topView = topView;
    this.middleView = middleView;
    this.bottomView = bottomView;
    this.footerView = footerView;
    this.pager = pager;
    this.list = list;
    this.titleText = titleText;
  }
}
