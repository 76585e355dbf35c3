/*
 * Abstract binding base for one cart row. It holds the row's views, which a subclass's constructor
 * hands in. It also keeps public fields for the cart, the chosen option, the quantity and its
 * maximum, and the selection state. It observes no fields itself, so moving these variables into
 * the views is up to the subclass, which must implement setCartOption.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.Cart;
import app.menu.Menu;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartMarker2;

public abstract class CartItemBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public Cart cartItem;
    public Menu cartOption;
    public int maxQuantity;
    public int quantity;
    /**
     * Boxed, so it can hold null as well as true or false.
     */
    public Boolean selected;
    public CartMarker2 cartOptionItem;
    public final View optionChangeView;
    public final Group iconGroup;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ConstraintLayout itemLayout;
    public final RecyclerView optionList;
    public final RecyclerView subOptionList;
    public final LinearLayout priceLayout;
    public final TextView text4;
    public final TextView text5;
    public final TextView text1;
    public final TextView text2;
    public final TextView text6;

    static {
        DEFAULT_INDEX = 0;
    }

    public CartItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, View optionChangeView, Group iconGroup, ImageView iconOne,
            ImageView iconTwo, ImageView iconThree, ConstraintLayout itemLayout, RecyclerView optionList,
            RecyclerView subOptionList, LinearLayout priceLayout, TextView text4, TextView text5,
            TextView text1, TextView text2, TextView text6) {
        // Zero local observable fields: nothing in this base registers observers.
        super(bindingComponent, root, 0);
        this.optionChangeView = optionChangeView;
        this.iconGroup = iconGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.itemLayout = itemLayout;
        this.optionList = optionList;
        this.subOptionList = subOptionList;
        this.priceLayout = priceLayout;
        this.text4 = text4;
        this.text5 = text5;
        this.text1 = text1;
        this.text2 = text2;
        this.text6 = text6;
    }

    /**
     * The only abstract variable setter declared here. Each subclass decides how the new option
     * reaches the views.
     */
    public abstract void setCartOption(CartMarker2 cartOptionItem);
}
