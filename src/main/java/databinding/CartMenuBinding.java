package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;

/**
 * The decompiled GiftCardOrderAdapter's name for the order screen's menu row binding
 * (item_order_cart_menu, viewType 14): the row is the decompiled OrderDetailBinding4, bound by
 * OrderCartItemBinding; viewType 14 still reads {@link #NO_ID} here.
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
