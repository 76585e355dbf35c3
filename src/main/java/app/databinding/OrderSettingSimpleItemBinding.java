/*
 * Abstract binding for one row of the simple order settings list. It holds a checkable layout and
 * image plus position, label, order, checked and fragment variables, and declares only the
 * fragment setter here. No observed slots are reserved (count 0), so the row changes only when its
 * variables are set.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

public abstract class OrderSettingSimpleItemBinding extends androidx.databinding.ViewDataBinding {

  public static final int ZERO;

  public final CheckableImageView imageView;
  public final CheckableConstraintLayout itemLayout;

  public int position;

  public String label;

  public SimpleOrder order;

  public Boolean checked;

  public OrderSettingSimpleFragment fragment;

  static {
    ZERO = 0;
  }

  public OrderSettingSimpleItemBinding(Object bindingComponent, View root,
      CheckableImageView imgSimple, CheckableConstraintLayout viewRoot) {
    super(bindingComponent, root, 0);
    this.imageView = imgSimple;
    this.itemLayout = viewRoot;
  }

  public abstract void setFragment(OrderSettingSimpleFragment fragment);
}
