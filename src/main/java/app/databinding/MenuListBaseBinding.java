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

  /** The menu list, as the group page names it ({@link #menuList}). */
  public final RecyclerView getRecyclerView() {
    return menuList;
  }

  /** Inflates fragment_menu_list_group through the app's binding mapper (as the data-binding compiler's inflate does). */
  public static MenuListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return (MenuListBaseBinding) inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_menu_list_group, root, attachToRoot, null);
  }
}
