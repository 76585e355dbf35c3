package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;

/**
 * Base for the menu list layout; subclasses fill in the menu view model.
 */
public abstract class MenuListBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final RecyclerView menuList;

  public MenuViewModel menuViewModel;

  static  {
    DEFAULT_ID = 0;
  }

  public MenuListBaseBinding(DataBindingComponent paramComponent, View paramView, RecyclerView paramRecyclerView) {
    // 1 is the number of observable slots reserved for this binding.
    super(paramComponent, paramView, 1);
    this.menuList = paramRecyclerView;
  }
}
