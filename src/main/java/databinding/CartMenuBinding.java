package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;

/**
 * One menu group of the order screen's menu list (item_order_cart_menu, GiftCardOrderAdapter
 * viewType 14): the menu's name, its cups and what the group costs at the order's place, over the
 * lists of its options and set menus.
 */
public abstract class CartMenuBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView nameText;
    public final TextView countText;
    public final TextView priceText;
    public final RecyclerView optionList;
    public final RecyclerView menuList;
    public OrderActivity order;

    protected CartMenuBinding(View root, TextView nameText, TextView countText, TextView priceText,
                              RecyclerView optionList, RecyclerView menuList) {
        super(null, root, 0);
        this.nameText = nameText;
        this.countText = countText;
        this.priceText = priceText;
        this.optionList = optionList;
        this.menuList = menuList;
    }

    public abstract void setOrder(OrderActivity order);
}
