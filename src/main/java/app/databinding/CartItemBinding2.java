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

/**
 * Base for cart item bindings; holds the views and the variables that subclasses bind.
 */
public abstract class CartItemBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0; nothing in this class changes it.
     */
    public static final int DEFAULT_INDEX;
    public Cart cartItem;
    public Menu cartOption;
    public int price;
    public int quantity;
    public Boolean selected;
    public CartMarker2 cartOptionItem;
    public final View rootView;
    public final Group optionGroup;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ConstraintLayout itemLayout;
    public final RecyclerView optionList;
    public final RecyclerView subOptionList;
    public final LinearLayout priceLayout;
    public final TextView extraText;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView totalText;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * No locally observed fields; the subclass decides how the variables map to views.
     */
    public CartItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, View rootView, Group optionGroup, ImageView iconOne,
            ImageView iconTwo, ImageView iconThree, ConstraintLayout itemLayout, RecyclerView optionList,
            RecyclerView subOptionList, LinearLayout priceLayout, TextView extraText, TextView nameText,
            TextView priceText, TextView quantityText, TextView totalText) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.optionGroup = optionGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.itemLayout = itemLayout;
        this.optionList = optionList;
        this.subOptionList = subOptionList;
        this.priceLayout = priceLayout;
        this.extraText = extraText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }

    public abstract void setCartOption(CartMarker2 cartOptionItem);
}
