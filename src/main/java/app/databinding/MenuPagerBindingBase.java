/*
 * Abstract binding base for the menu list section layout. It keeps thirteen views passed in by a
 * subclass as final fields and declares three variable fields. inflate builds the layout through
 * the app's mapper and returns the result cast to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.widget.NestedHorizontalScrollableHost;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;

public abstract class MenuPagerBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int includeDefault;
  static {
    includeDefault = 0;
  }
  public final android.view.View headerView;
  public final android.view.View tabView;
  public final android.view.View contentView;
  public final com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout expandableLayout;
  public final androidx.constraintlayout.widget.Group groupFirst;
  public final androidx.constraintlayout.widget.Group groupSecond;
  public final com.cylador.foodproapp.syvavia.widget.NestedHorizontalScrollableHost nestedScrollHost;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView gravitySnapList;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.view.View dividerView;

  public com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel menuViewModel;
  public com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment pagerSectionViewModel;
  public com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel sectionViewModel;

  /**
   * Four of the parameters are plain Views, so swapping headerView, tabView, contentView or
   * dividerView at the call site still compiles; the order must match the layout.
   */
  public MenuPagerBindingBase(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final View headerView,
      final View tabView, final View contentView,
      final ExpandableLayout expandableLayout,
      final Group groupFirst, final Group groupSecond,
      final NestedHorizontalScrollableHost nestedScrollHost, final RecyclerView recyclerView,
      final GravitySnapRecyclerView gravitySnapList, final SwipeRefreshLayout refreshLayout,
      final TextView titleText, final TextView subtitleText, final View dividerView) {
    // Local field count 5 reserves five observable slots for a subclass to register; the views are
    // stored as given, with no null check.
    super(bindingComponent, root, 5);
    this.headerView = headerView;
    this.tabView = tabView;
    this.contentView = contentView;
    this.expandableLayout = expandableLayout;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.nestedScrollHost = nestedScrollHost;
    this.recyclerView = recyclerView;
    this.gravitySnapList = gravitySnapList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  /** Inflates fragment_menu_list_section through the app's binding mapper (as the data-binding compiler's inflate does). */
  public static MenuPagerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed. If the mapper returns a binding of another class for this
    // layout, the cast throws ClassCastException.
    return (MenuPagerBindingBase) inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_menu_list_section, root, attachToRoot, null);
  }
}
