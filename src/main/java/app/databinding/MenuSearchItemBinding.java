/*
 * Abstract data-binding holder for one menu search result row. It keeps the name TextView, the
 * ItemFeature and the result fragment, and subclasses supply setFragment and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class MenuSearchItemBinding
  extends ViewDataBinding
{
  public static final int ID_DEFAULT = 0;
  public final TextView nameView;
  public ItemFeature item;
  public MenuSearchResultFragment fragment;

  public MenuSearchItemBinding(DataBindingComponent bindingComponent, View view, TextView nameView) {
    // A local field count of zero means this base observes nothing for changes.
    super(bindingComponent, view, 0);
    this.nameView = nameView;
  }

  public abstract void setFragment(MenuSearchResultFragment fragment);
}
