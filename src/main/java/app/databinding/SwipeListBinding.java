/*
 * Holds ten views of a layout, among them a snapping list inside a SwipeRefreshLayout. Each view
 * is received once by the constructor and kept in a final field under the parameter's name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.widget.NestedHorizontalScrollableHost;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;

public abstract class SwipeListBinding extends androidx.databinding.ViewDataBinding {

  public final View headerBackground;
  public final View headlineBackground;
  public final View deleteAll;
  public final Group group8;
  public final NestedHorizontalScrollableHost scrollableHost;
  public final GravitySnapRecyclerView list;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final TextView title;
  public final TextView num;
  public final View divider;
  public SwipeListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
    , View headerBackground, View headlineBackground, View deleteAll, Group group8,
      NestedHorizontalScrollableHost scrollableHost, GravitySnapRecyclerView list,
      SwipeRefreshLayout swipeRefreshLayout, TextView title, TextView num, View divider) {
    // 5 is the count of local observable fields the base class tracks; this class defines no
    // setters and registers none itself.
    super(_bindingComponent, _root, 5);
    this.headerBackground = headerBackground;
    this.headlineBackground = headlineBackground;
    this.deleteAll = deleteAll;
    this.group8 = group8;
    this.scrollableHost = scrollableHost;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.num = num;
    this.divider = divider;
  }
}
