package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment;

import v2.ViewDataBinding;
import v2.d_2;

public abstract class MenuSearchItemBinding
  extends ViewDataBinding
{
  public static final int ID_DEFAULT = 0;
  public final TextView nameView;
  public ItemFeature item;
  public MenuSearchResultFragment fragment;

  public MenuSearchItemBinding(d_2 bindingComponent, View view, TextView nameView) {
    super(0, view, bindingComponent);
    this.nameView = nameView;
  }

  public abstract void setFragment(MenuSearchResultFragment fragment);
}
