/*
 * Holds the header view and RecyclerView of a list layout for a subclass binding; it observes no
 * values, so it reserves zero local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final View headerView;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      View headerView, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

}
