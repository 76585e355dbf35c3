package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingComponent;
import binding.LayoutBinding;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;

/**
 * Base for the menu list layout; subclasses fill in the menu view model.
 */
public abstract class MenuListBaseBinding extends LayoutBinding {
  public static final int DEFAULT_ID;

  public final RecyclerView menuList;

  public MenuViewModel menuViewModel;

  static  {
    DEFAULT_ID = 0;
  }

  public MenuListBaseBinding(BindingComponent paramComponent, View paramView, RecyclerView paramRecyclerView) {
    // 1 is the number of observable slots reserved for this binding.
    super(1, paramView, paramComponent);
    this.menuList = paramRecyclerView;
  }
}
