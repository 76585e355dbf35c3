/*
 * Holds the views of an order detail layout as final fields and leaves the binding work to a
 * subclass, which must implement setOrder. The constructor only stores each view it is handed, so
 * a subclass must pass the views in exactly the order of its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import app.menu.Cart;
import app.menu.Menu;

public abstract class OrderDetailBinding4 extends androidx.databinding.ViewDataBinding {

    public final View headerView;
    public final View footerView;
    public final Group detailGroup;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ConstraintLayout container;
    public final RecyclerView listView;
    public final RecyclerView itemList;
    public final LinearLayout amountLayout;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView totalText;
    
    /**
     * Public and nullable with no default, so these stay null until a caller assigns them.
     */
    public @Nullable Cart orderHandler;
    public @Nullable Menu pointHandler;
    
    // Data fields
    public int itemCount;
    public int selectedIndex;
    public @Nullable OrderUpdateListener order;

    public OrderDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, View headerView, View footerView, Group detailGroup, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ConstraintLayout container, RecyclerView listView, RecyclerView itemList, LinearLayout amountLayout, TextView dateText, TextView timeText, TextView amountText, TextView statusText, TextView totalText) {
        // Passes zero as the count of observable fields the base class tracks, so no field change
        // here triggers a rebind by itself.
        super(bindingComponent, root, 0);

        this.headerView = headerView;
        this.footerView = footerView;
        this.detailGroup = detailGroup;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.container = container;
        this.listView = listView;
        this.itemList = itemList;
        this.amountLayout = amountLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.totalText = totalText;
    }
    
    /**
     * Implemented by the concrete binding, which decides how the listener reaches the views; it is
     * the only abstract member this class declares.
     */
    public abstract void setOrder(@Nullable OrderUpdateListener order);
}
